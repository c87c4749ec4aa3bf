package app.milarel.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;

import app.milarel.MainActivity;
import app.milarel.R;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.AppRegistry;
import unnamed.g80;
import unnamed.gy0;
import unnamed.ix2;
import unnamed.kx2;
import unnamed.ms0;
import unnamed.nj0;
import unnamed.px2;
import unnamed.r54;
import unnamed.sk3;
import unnamed.st0;
import unnamed.vz3;
import unnamed.wl;

public final class PushService extends FirebaseMessagingService {

    @Override
    public final void c(sk3 message) {
        // Build the data payload once from the message extras, skipping reserved keys.
        if (message.b == null) {
            BaseBundle extras = message.a;
            wl filtered = new wl(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Only string values are kept, and transport keys with these prefixes or names
                    // are left out of the payload.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        filtered.put(key, stringValue);
                    }
                }
            }
            message.b = filtered;
        }
        vz3 data = message.b;
        String chatId = (String) data.get("chatId");
        // Without a chat id there is nothing to open, so neither calls nor messages are shown.
        if (chatId == null) return;

        if ("call".equals(data.get("type"))) {
            String caller = (String) data.get("caller");
            if (caller == null) caller = "Incoming call";
            // Only the exact value "1" means video; a missing or other value is treated as voice.
            boolean isVideo = "1".equals(data.get("video"));

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // The channel is created only when absent, so the settings of an existing channel are
            // left as they are.
            if (notificationManager.getNotificationChannel("calls") == null) {
                NotificationChannel callChannel = new NotificationChannel(
                        "calls",
                        "Calls",
                        NotificationManager.IMPORTANCE_HIGH
                );
                callChannel.setDescription("Incoming voice calls");
                notificationManager.createNotificationChannel(callChannel);
            }

            Intent mainIntent = new Intent(this, MainActivity.class)
                    .putExtra("chatId", chatId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code and notification id are hashes of "call" plus the chat id, not of
            // the chat id alone, so a call alert and a message alert for the same chat usually
            // don't replace each other.
            PendingIntent openPi = PendingIntent.getActivity(
                    this,
                    ("call" + chatId).hashCode(),
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );

            kx2 builder = new kx2(this, "calls");
            builder.u.icon = R.drawable.ic_notification;
            builder.q = -14244198;
            builder.e = kx2.b(caller);
            builder.f = kx2.b(isVideo
                    ? "🔒 Incoming video call"
                    : "🔒 Incoming voice call");
            builder.o = "call";
            builder.k = 2;
            builder.c(2, true);
            builder.c(16, true);
            builder.g = openPi;
            builder.h = openPi;
            builder.c(128, true);
            Notification notification = builder.a();

            px2 notifier = new px2(this);
            if (notifier.b.areNotificationsEnabled()) {
                try {
                    notifier.a(("call" + chatId).hashCode(), notification);
                } catch (SecurityException ignored) {
                    // Notification permission missing; the notification is dropped.
                }
            }
            // Return here so a call push never also posts a message notification.
            return;
        }

        String title = (String) data.get("title");
        if (title == null) title = "MilaRel";

        String body = (String) data.get("body");
        if (body == null) body = "New message";

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager.getNotificationChannel("messages") == null) {
            NotificationChannel channel = new NotificationChannel(
                    "messages",
                    "Messages",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("New chat messages");
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, MainActivity.class)
                .putExtra("chatId", chatId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Intents for different chats differ only in extras, which don't count when matching
        // PendingIntents. A per-chat request code keeps them apart, and FLAG_UPDATE_CURRENT
        // refreshes the extras of a reused one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                chatId.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        kx2 builder = new kx2(this, "messages");
        builder.u.icon = R.drawable.ic_notification;
        builder.q = -9683969;
        builder.e = kx2.b(title);
        builder.f = kx2.b(body);
        ix2 style = new ix2();
        style.b = kx2.b(body);
        builder.e(style);
        builder.o = "msg";
        builder.k = 1;
        builder.c(16, true);
        builder.g = pendingIntent;
        Notification notification = builder.a();

        px2 notifier = new px2(this);
        if (notifier.b.areNotificationsEnabled()) {
            try {
                // Reusing the chat hash as the id makes a newer message replace the older
                // notification for that chat.
                notifier.a(chatId.hashCode(), notification);
            } catch (SecurityException ignored) {
                // Notification permission missing; the notification is dropped.
            }
        }
    }

    @Override
    public final void d(String token) {
        // The token is passed on only while a user is signed in.
        if (((r54) AppRegistry.getInstance().session.user).getValue() == null) return;

        st0 dispatcher = gy0.a;
        nj0.I(nj0.b(ms0.c), null, new g80(token, null, 1), 3);
    }
}
