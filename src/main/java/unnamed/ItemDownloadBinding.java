/*
 * Binds one download row. inflate builds item_download, and bind finds the icon, name, speed text,
 * progress bar, action button and delete icon by id, then passes them to the private constructor.
 * The constructor takes a single TextView for the action button and stores it in two fields, so
 * progress text and the action label share one view and the last write wins.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;

/**
 * View binding for item_download (written by hand: no binding generator runs in this build).
 * R has no tv_percent or button id: the row's one action button, but_open, is both tvPercent (the
 * listener proxy writes the progress into it) and button (AppActionRunnable writes Install / percent
 * / Open / Updates into it).
 */
public final class ItemDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final ImageView ivDelete;

    /**
     * There is no separate tvPercent parameter: the six views after the root fill seven fields.
     */
    private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvSpeed, @NonNull ProgressBar progressBar, @NonNull TextView button,
            @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvSpeed = tvSpeed;
        this.progressBar = progressBar;
        this.button = button;
        // Both fields refer to the same view object, so text set through tvPercent replaces text
        // set through button, and the reverse. Giving the percent its own view would need a new
        // parameter here and a new lookup in bind.
        this.tvPercent = button;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params without attaching. The root is added afterwards only
        // when attachToParent is true, and parent must then not be null.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDownloadBinding bind(@NonNull View rootView) {
        // Six lookups follow the root, in the constructor's order. The root must be a
        // LinearLayout, and the view under but_open must be a TextView because it fills the button
        // parameter.
        return new ItemDownloadBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.iv_icon),
                ViewBindings.findChildViewById(rootView, R.id.tv_name),
                ViewBindings.findChildViewById(rootView, R.id.tv_speed),
                ViewBindings.findChildViewById(rootView, R.id.progress_bar),
                ViewBindings.findChildViewById(rootView, R.id.but_open),
                ViewBindings.findChildViewById(rootView, R.id.iv_delete));
    }
}
