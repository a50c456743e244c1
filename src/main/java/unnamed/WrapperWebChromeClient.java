package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanlator.base.view.WebViewWrapper;

/**
 * WebViewWrapper's chrome client: the load progress goes to the progress bar, the page title to
 * the wrapper's backTitleCallback.
 */
public final class WrapperWebChromeClient extends WebChromeClient {
    private final WebViewWrapper wrapper;

    public WrapperWebChromeClient(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        wrapper.binding.progressBar.setProgress(newProgress);
        wrapper.binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (wrapper.backTitleCallback != null && title != null) {
            wrapper.backTitleCallback.invoke(title);
        }
    }
}
