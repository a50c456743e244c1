/*
 * Turns fragment_download into typed fields. inflate builds the view tree and hands it to bind,
 * which looks up the top bar, list, tips text and banner slot by id and passes them to the private
 * constructor. bind and inflate are therefore the only ways to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.lanlator.base.view.CommonTopBar;

/**
 * View binding for fragment_download (written by hand: no binding generator runs in this build).
 */
public final class FragmentDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonTopBar topBar;
    @NonNull
    public final RecyclerView dfRv;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final FrameLayout bannerAd;

    private FragmentDownloadBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar topBar,
            @NonNull RecyclerView dfRv, @NonNull TextView tvTips, @NonNull FrameLayout bannerAd) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.dfRv = dfRv;
        this.tvTips = tvTips;
        this.bannerAd = bannerAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets LayoutInflater build layout params from
        // the parent. The view is then added by hand only when asked, so bind always receives the
        // layout's own root. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. Each lookup's result is typed by the
        // constructor parameter it fills, so a view of another class under that id throws
        // ClassCastException here. An id missing from the layout gives null, which is stored as
        // is.
        return new FragmentDownloadBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top_bar),
                ViewBindings.findChildViewById(rootView, R.id.df_rv),
                ViewBindings.findChildViewById(rootView, R.id.tv_tips),
                ViewBindings.findChildViewById(rootView, R.id.banner_ad));
    }
}
