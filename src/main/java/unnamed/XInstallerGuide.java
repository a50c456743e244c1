/*
 * Opens the Play Store listing of an installer app through a view intent, logging the outcome and
 * swallowing any failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提供跳转到Google Play的功能
 */
public final class XInstallerGuide {
    /**
     * 打开Google Play商店下载XInstaller
     */
    public static void openPlayStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        Log.d("XInstallerHelper", "Opening Play Store for XInstaller");
        
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, 
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.xinstaller"));
            // NEW_TASK is required when the context is not an Activity; starting an activity from
            // such a context without it throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Log.d("XInstallerHelper", "Play Store opened successfully");
        } catch (Throwable th) {
            Log.e("XInstallerHelper", "Failed to open Play Store", th);
        }
    }
}
