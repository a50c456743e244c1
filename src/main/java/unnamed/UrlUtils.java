package unnamed;

import android.net.Uri;

/**
 * Download links: which are usable, and the file name they end in.
 */
public final class UrlUtils {
    public static final String TAG = "UrlUtils";

    private UrlUtils() {
    }

    /** The link itself when it is an http(s) URL, else null. */
    public static String resolveUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        String scheme = Uri.parse(trimmed).getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) ? trimmed : null;
    }

    /** The last path segment of the URL (the query left out), or null when there is none. */
    public static String fileName(String url) {
        String resolved = resolveUrl(url);
        if (resolved == null) {
            return null;
        }
        String name = Uri.parse(resolved).getLastPathSegment();
        return name == null || name.isEmpty() ? null : name;
    }
}
