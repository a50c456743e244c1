package unnamed;

import android.os.SystemClock;

import java.io.File;

/**
 * Shared state of the open-file count check in MultiTypeAdapter (coil's file descriptor counter):
 * the listing of this process's open files and when it was last taken.
 */
public final class FileCountCache {
    public static final Object LOCK = new Object();
    public static final File DIRECTORY = new File("/proc/self/fd");
    // Starts at the 30-check limit, so the first check lists the directory.
    public static int CHECK_COUNT = 30;
    /**
     * This is taken at class load, so the first interval counts from first use of this class, not
     * from process start.
     */
    public static long LAST_CHECK_TIME = SystemClock.uptimeMillis();
    public static boolean HAS_FEW_FILES = true;

    private FileCountCache() {
    }
}
