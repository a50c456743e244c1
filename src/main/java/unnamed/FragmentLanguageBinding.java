/*
 * Binds fragment_language, a top bar above a CommonChoiceListView. inflate builds the tree and
 * calls bind, which finds both views by id and passes them with the root to the private
 * constructor, so instances come only from these two methods.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.lanlator.base.view.CommonTopBar;
import com.lanlator.base.view.choicelist.CommonChoiceListView;

/**
 * View binding for fragment_language (written by hand: no binding generator runs in this build).
 */
public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonTopBar topBar;
    @NonNull
    public final CommonChoiceListView rvChoice;

    /**
     * Fields are stored as passed, with no null check. The view that carries the choices is
     * rvChoice.
     */
    private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar topBar,
            @NonNull CommonChoiceListView rvChoice) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.rvChoice = rvChoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only for layout params. When attachToParent is true, the root is
        // added to the parent afterwards, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, and the views under top_bar and rv_choice must match
        // CommonTopBar and CommonChoiceListView, or a ClassCastException is thrown here. A missing
        // id gives null.
        return new FragmentLanguageBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top_bar),
                ViewBindings.findChildViewById(rootView, R.id.rv_choice));
    }
}
