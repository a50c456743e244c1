package unnamed;

import java.io.File;

/**
 * The local file of a download: AppUtils.getApkPath's folder + the URL's file name. Downloads are
 * created with this path (Aria's setFilePath), and the rows look for the finished file there.
 */
public final class FileUtils {
    /** The folder of downloaded packages, once AppUtils.getApkPath has run. */
    public static String basePath;

    private FileUtils() {
    }

    /** The file path for a download URL, or null when the URL has no file name. */
    public static String resolvePath(String url) {
        // A nameless URL returns null before the folder is resolved. Two URLs with the same file
        // name map to the same path.
        String name = UrlUtils.fileName(url);
        if (name == null) {
            return null;
        }
        return AppUtils.getApkPath(AppGlobals.getAppContext()) + File.separator + name;
    }
}
