// Stand-in for Firebase's FirebaseInstanceIdReceiver (Play services' cloud-messaging receiver), whose R8-named statics
// AckRunnable reads: a wrapped intent's handling (a) and the soft reference to the ack executor (b). No Play services
// run here, so a wrapped intent (a notification's open or dismissal) has no service to go to.
package com.google.firebase.iid;

import android.content.Intent;

import java.lang.ref.SoftReference;

public final class FirebaseInstanceIdReceiver {
    public static SoftReference b;

    // 500, the code of a broadcast that was not handled.
    public static int a(Intent wrapped) {
        return 500;
    }

    private FirebaseInstanceIdReceiver() {
    }
}
