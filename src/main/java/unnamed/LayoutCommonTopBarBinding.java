package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.base.R;

/**
 * View binding for base layout_common_top_bar, a merge layout that CommonTopBar inflates into
 * itself (written by hand: no binding generator runs in this build).
 */
public final class LayoutCommonTopBarBinding implements ViewBinding {
    /**
     * The CommonTopBar itself, not a view from the layout: a merge layout has no root of its own.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView right;
    @NonNull
    public final AppCompatTextView tvRight;
    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to build one.
     */
    private LayoutCommonTopBarBinding(@NonNull View rootView, @NonNull ImageView back, @NonNull ImageView right,
            @NonNull AppCompatTextView tvRight, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.right = right;
        this.tvRight = tvRight;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The parent the merge layout was inflated into. */
    @NonNull
    public static LayoutCommonTopBarBinding bind(@NonNull View rootView) {
        // findChildViewById searches rootView's descendants and returns null for an absent id, so
        // the layout must carry all four ids.
        return new LayoutCommonTopBarBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.back),
                ViewBindings.findChildViewById(rootView, R.id.right),
                ViewBindings.findChildViewById(rootView, R.id.tv_right),
                ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
