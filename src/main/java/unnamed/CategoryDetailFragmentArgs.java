/*
 * Carries the three string arguments of the category-detail destination. fromBundle reads title,
 * categoryCode and contentType and rejects any that is absent or null. toBundle writes them back
 * under the same keys, and the getters expose them. A bundle made by toBundle therefore always
 * passes fromBundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The arguments of categoryDetailFragment, in the form Safe Args generates (written by hand: no
 * Safe Args plugin runs in this build). navArgs() finds fromBundle by reflection.
 */
public final class CategoryDetailFragmentArgs implements NavArgs {
    @NonNull
    private final String title;
    @NonNull
    private final String categoryCode;
    @NonNull
    private final String contentType;

    public CategoryDetailFragmentArgs(@NonNull String title, @NonNull String categoryCode,
            @NonNull String contentType) {
        this.title = title;
        this.categoryCode = categoryCode;
        this.contentType = contentType;
    }

    @NonNull
    public static CategoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(CategoryDetailFragmentArgs.class.getClassLoader());
        return new CategoryDetailFragmentArgs(required(bundle, "title"), required(bundle, "categoryCode"),
                required(bundle, "contentType"));
    }

    /**
     * There are two distinct failures, each an IllegalArgumentException naming the key: the key is
     * missing, or it is present but maps to null, as after putString("title", null). An empty
     * string passes.
     */
    private static String required(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getCategoryCode() {
        return categoryCode;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @NonNull
    public Bundle toBundle() {
        // Uses the same three keys that fromBundle reads, so a round trip gives back equal
        // strings.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("categoryCode", categoryCode);
        bundle.putString("contentType", contentType);
        return bundle;
    }
}
