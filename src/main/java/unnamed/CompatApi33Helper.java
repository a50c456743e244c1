/*
 * Wrappers around Android 13 framework calls: back-callback registration at two priorities, fixed
 * PackageManager flag objects, and typed parcelable extras read from an Intent.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatApi33Helper {
    public static void registerBackCallback(OnBackInvokedDispatcher backInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        backInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The class-typed overload returns null when no extra exists under this key.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher backInvokedDispatcher, androidx.appcompat.app.b overlayCallback) {
        // Priority 1000000 is above the 0 used in registerBackCallback, so the dispatcher invokes
        // this callback ahead of default-priority ones.
        backInvokedDispatcher.registerOnBackInvokedCallback(1000000, overlayCallback);
    }

    public static Object getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }
}
