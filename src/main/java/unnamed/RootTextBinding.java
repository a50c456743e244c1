/*
 * View binding pairing a ConstraintLayout root with one AppCompatTextView; the constructor only
 * stores the two views, and getRoot hands back the layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;

    public RootTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The text view is not returned here; callers reach it only through its field.
        return rootLayout;
    }
}
