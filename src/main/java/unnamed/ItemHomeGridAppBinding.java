/*
 * Holds the views of one grid app card: the card root, the icon, and the name, rating and version
 * texts, each stored exactly as passed. Unlike the private roots elsewhere, rootView is public, so
 * callers can reach the card directly as well as through getRoot.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for item_home_grid_app (written by hand; AppListAdapter finds the views and builds
 * it).
 */
public final class ItemHomeGridAppBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvVersion;

    /**
     * tvName, tvRating and tvVersion share the TextView type, so passing them in the wrong order
     * compiles and fills the wrong fields.
     */
    public ItemHomeGridAppBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivIcon,
            @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // The MaterialCardView return type lets callers use card methods without a cast.
        return rootView;
    }
}
