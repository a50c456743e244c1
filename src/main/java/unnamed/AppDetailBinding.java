/*
 * Binds the app-detail screen's layout. inflate creates the view tree from fragment_app_detail,
 * and bind wraps its root, which must be a CoordinatorLayout. The constructor then looks up each
 * of the 26 child views by id once. Pages read these public fields instead of searching the tree
 * again. inflate always goes through bind, so both entry points give the same lookups and the same
 * cast rules.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.lanlator.base.view.HorizontalRecyclerview;
import com.lanlator.base.view.XCollapsingToolbarLayout;

/**
 * View binding for fragment_app_detail (written by hand: no binding generator runs in this build).
 */
public final class AppDetailBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns the same object every time.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final XCollapsingToolbarLayout ctl;
    @NonNull
    public final Toolbar topToolbar;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDeveloperName;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvDownloads;
    @NonNull
    public final TextView tvLatestVersion;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvScreenshotsTitle;
    /**
     * A HorizontalRecyclerview rather than a plain RecyclerView, so the screenshot strip scrolls
     * sideways inside the collapsing layout.
     */
    @NonNull
    public final HorizontalRecyclerview hrvScreenshot;
    @NonNull
    public final TextView tvFeaturesTitle;
    @NonNull
    public final RecyclerView rvFeatures;
    @NonNull
    public final TextView tvDescription;
    /**
     * Typed as View, so callers can show or hide the editorial block without knowing its layout
     * class.
     */
    @NonNull
    public final View clEditorial;
    @NonNull
    public final TextView tvEditorialReview;
    @NonNull
    public final TextView tvFaqTitle;
    @NonNull
    public final RecyclerView rvFaq;
    @NonNull
    public final TextView tvContactUs;
    /**
     * Both contact rows are plain Views, because they are only tapped or hidden and none of their
     * own methods are needed.
     */
    @NonNull
    public final View clDiscordMsg;
    @NonNull
    public final View clTelegramMsg;
    /**
     * This field and the next four make up the download control: container, progress bar, icon,
     * label and open button.
     */
    @NonNull
    public final View clDownload;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final Button butOpen;

    /**
     * findChildViewById searches all descendants of the root and returns null when no view has the
     * id. Nothing here checks for null, so the layout is expected to contain every listed id.
     */
    private AppDetailBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        // The lookup's generic type comes from the field, so a view of another class under the
        // same id throws ClassCastException when the binding is built.
        this.ctl = ViewBindings.findChildViewById(rootView, R.id.ctl);
        this.topToolbar = ViewBindings.findChildViewById(rootView, R.id.top_toolbar);
        this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        this.tvDeveloperName = ViewBindings.findChildViewById(rootView, R.id.tv_developer_name);
        this.tvRating = ViewBindings.findChildViewById(rootView, R.id.tv_rating);
        this.tvDownloads = ViewBindings.findChildViewById(rootView, R.id.tv_downloads);
        this.tvLatestVersion = ViewBindings.findChildViewById(rootView, R.id.tv_latest_version);
        this.tvUpdateTime = ViewBindings.findChildViewById(rootView, R.id.tv_update_time);
        this.tvScreenshotsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_screenshots_title);
        this.hrvScreenshot = ViewBindings.findChildViewById(rootView, R.id.hrv_screenshot);
        this.tvFeaturesTitle = ViewBindings.findChildViewById(rootView, R.id.tv_features_title);
        this.rvFeatures = ViewBindings.findChildViewById(rootView, R.id.rv_features);
        this.tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
        this.clEditorial = ViewBindings.findChildViewById(rootView, R.id.cl_editorial);
        this.tvEditorialReview = ViewBindings.findChildViewById(rootView, R.id.tv_editorial_review);
        this.tvFaqTitle = ViewBindings.findChildViewById(rootView, R.id.tv_faq_title);
        this.rvFaq = ViewBindings.findChildViewById(rootView, R.id.rv_faq);
        this.tvContactUs = ViewBindings.findChildViewById(rootView, R.id.tv_contact_us);
        this.clDiscordMsg = ViewBindings.findChildViewById(rootView, R.id.cl_discord_msg);
        this.clTelegramMsg = ViewBindings.findChildViewById(rootView, R.id.cl_telegram_msg);
        this.clDownload = ViewBindings.findChildViewById(rootView, R.id.cl_download);
        this.progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        this.ivDownload = ViewBindings.findChildViewById(rootView, R.id.iv_download);
        this.tvDownload = ViewBindings.findChildViewById(rootView, R.id.tv_download);
        this.butOpen = ViewBindings.findChildViewById(rootView, R.id.but_open);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated detached, so its layout params still come from parent, and
        // it is added separately below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_app_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Sends the freshly inflated root through the same bind path an existing view would take.
        return bind(root);
    }

    @NonNull
    public static AppDetailBinding bind(@NonNull View rootView) {
        // The cast requires the root to be a CoordinatorLayout; any other root class throws
        // ClassCastException here.
        return new AppDetailBinding((CoordinatorLayout) rootView);
    }
}
