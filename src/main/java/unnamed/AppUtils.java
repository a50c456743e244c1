package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded packages are kept.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The folder for downloaded packages ("apk" in the app's external files, else in its files),
     * made if missing; also kept in FileUtils.basePath.
     */
    public static String getApkPath(Context context) {
        // Null when external storage is unavailable, which is why the app's internal files folder
        // is the fallback.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        // mkdirs also returns false when the folder already exists, so its result alone cannot
        // show failure.
        dir.mkdirs();
        FileUtils.basePath = dir.getAbsolutePath();
        return FileUtils.basePath;
    }
}
