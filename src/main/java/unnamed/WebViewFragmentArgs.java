package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The arguments of webViewFragment, in the form Safe Args generates (written by hand: no Safe Args
 * plugin runs in this build). navArgs() finds fromBundle by reflection.
 */
public final class WebViewFragmentArgs implements NavArgs {
    @NonNull
    private final String url;

    public WebViewFragmentArgs(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new WebViewFragmentArgs(url);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }
}
