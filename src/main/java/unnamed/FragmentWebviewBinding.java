/*
 * Binds fragment_webview, a top bar above a WebViewWrapper. inflate builds the tree and hands it
 * to bind, which finds both views by id and passes them with the root to the private constructor.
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
import com.lanlator.base.view.WebViewWrapper;

/**
 * View binding for fragment_webview (written by hand: no binding generator runs in this build).
 */
public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonTopBar topBar;
    @NonNull
    public final WebViewWrapper webView;

    /**
     * The two views are stored as passed. The page's web content is reached through the webView
     * field.
     */
    private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull CommonTopBar topBar,
            @NonNull WebViewWrapper webView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The manual addView then runs only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout. The view under the webView id must be a WebViewWrapper
        // and the one under top_bar a CommonTopBar, or the implicit casts throw.
        return new FragmentWebviewBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.top_bar),
                ViewBindings.findChildViewById(rootView, R.id.webView));
    }
}
