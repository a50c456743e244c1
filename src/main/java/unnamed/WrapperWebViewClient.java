package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlator.base.view.WebViewWrapper;

/**
 * WebViewWrapper's page client: links open inside the same web view, and the progress bar shows
 * while a page loads.
 */
public final class WrapperWebViewClient extends WebViewClient {
    private final WebViewWrapper wrapper;

    public WrapperWebViewClient(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        wrapper.url = url;
        wrapper.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        wrapper.binding.progressBar.setVisibility(View.GONE);
    }
}
