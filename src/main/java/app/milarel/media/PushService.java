/*
 * Turns incoming Firebase data messages into Android notifications and reacts to push-token
 * refreshes. onMessageReceived first fills in the message's string data map if it is still null.
 * It then requires a chatId and branches: a type of "call" posts an ongoing call notification on
 * the "calls" channel, and any other type posts a message notification on the "messages" channel.
 * Both branches create their channel on first use, open MainActivity with the chatId as an extra,
 * and derive notification ids and PendingIntent request codes from hashes of the chatId.
 * onNewToken hands a new token to a background coroutine only while a session user is present.
 */
package app.milarel.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.milarel.MainActivity;
import app.milarel.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppRegistry;
import unnamed.PushTask;

public final class PushService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Build the data payload once from the message extras, skipping reserved keys.
        if (message.data == null) {
            BaseBundle extras = message.bundle;
            ArrayMap<String, String> filtered = new ArrayMap<>(0);
            // Only String values are kept, and keys with the google. or gcm. prefix or the names
            // from, message_type and collapse_key are dropped; for example, extras chatId=42,
            // google.sent_time and from leave just chatId=42.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        filtered.put(key, stringValue);
                    }
                }
            }
            // Storing the map back on the message means later reads of message.data skip this
            // rebuild.
            message.data = filtered;
        }
        Map<String, String> data = message.data;
        String chatId = data.get("chatId");
        // Without a chatId there is nothing to route to, so the message is ignored and no
        // notification is posted.
        if (chatId == null) return;

        if ("call".equals(data.get("type"))) {
            String caller = data.get("caller");
            if (caller == null) caller = "Incoming call";
            // Only the exact string "1" marks a video call; a missing or different value gives the
            // voice-call text.
            boolean isVideo = "1".equals(data.get("video"));

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // getNotificationChannel returns null until the channel exists, so the name,
            // description and importance here are applied only on first creation.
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
            PendingIntent openPi = PendingIntent.getActivity(
                    this,
                    ("call" + chatId).hashCode(),
                    mainIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "calls");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setColor(-14244198);
            builder.setContentTitle(caller);
            builder.setContentText(isVideo
                    ? "🔒 Incoming video call"
                    : "🔒 Incoming voice call");
            builder.setCategory("call");
            builder.setPriority(2);
            // Ongoing keeps the call notification from being swiped away, while auto-cancel
            // removes it once the user taps it.
            builder.setOngoing(true);
            builder.setAutoCancel(true);
            builder.setContentIntent(openPi);
            // The full-screen intent is the same PendingIntent, shown at high priority.
            builder.setFullScreenIntent(openPi, true);
            Notification notification = builder.build();

            NotificationManagerCompat notifier = NotificationManagerCompat.from(this);
            // Posting is skipped entirely when the user has turned notifications off for the app.
            if (notifier.areNotificationsEnabled()) {
                try {
                    // Using the same hashed value as the request code means a repeat call push for
                    // one chat replaces the earlier call notification instead of stacking; for
                    // chat "42" the id is the hash of "call42".
                    notifier.notify(("call" + chatId).hashCode(), notification);
                } catch (SecurityException ignored) {
                    // Notification permission missing; the notification is dropped.
                }
            }
            return;
        }

        String title = data.get("title");
        if (title == null) title = "MilaRel";

        String body = data.get("body");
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

        // Keyed by the bare chatId hash, so each chat gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its chatId extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                chatId.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "messages");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(-9683969);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // BigTextStyle shows the full body when the notification is expanded, while setContentText
        // supplies the one-line collapsed view.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setCategory("msg");
        builder.setPriority(1);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();

        NotificationManagerCompat notifier = NotificationManagerCompat.from(this);
        if (notifier.areNotificationsEnabled()) {
            try {
                // One id per chat means a newer message replaces the previous notification for
                // that chat rather than adding another.
                notifier.notify(chatId.hashCode(), notification);
            } catch (SecurityException ignored) {
                // Notification permission missing; the notification is dropped.
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Tokens that arrive while no user is signed in are not forwarded.
        if (AppRegistry.requireRepo().session.user.getValue() == null) return;

        // The task runs in a fresh scope on the IO dispatcher, so this callback returns at once
        // and nothing here cancels the work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushTask(token, null, 1));
    }
}
