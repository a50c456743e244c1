/*
 * Holds the views of the category page once the caller has found them. The constructor stores each
 * one as passed, and getRoot returns the root as the view the fragment shows. The class has no
 * inflate or bind of its own, so the ids and view classes are checked only by the caller that
 * looks the views up.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanlator.base.view.CommonTopBar;

/**
 * View binding for fragment_category (written by hand: no binding generator runs in this build;
 * CategoryFragment.inflateBinding finds the views and calls the constructor).
 */
public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ChipGroup cgTypeFilter;
    @NonNull
    public final Chip chipGame;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CommonTopBar topBar;

    /**
     * The root comes first, then the seven views in this order, all stored without a null check.
     * Each parameter has a different view class, so a view passed in the wrong slot fails to
     * compile rather than landing in the wrong field.
     */
    public FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
            @NonNull ChipGroup cgTypeFilter, @NonNull Chip chipGame, @NonNull LinearLayout llError,
            @NonNull ProgressBar pbLoading, @NonNull RecyclerView rv, @NonNull CommonTopBar topBar) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.cgTypeFilter = cgTypeFilter;
        this.chipGame = chipGame;
        this.llError = llError;
        this.pbLoading = pbLoading;
        this.rv = rv;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returning ConstraintLayout instead of ViewBinding's View lets callers use the root as a
        // ConstraintLayout without a cast.
        return rootView;
    }
}
