/*
 * Inflates a layout holding a frame, a progress bar and a WebView into this RelativeLayout, binds
 * them by ID, and configures the WebView's settings, scroll bars and client callbacks. Both
 * clients receive this wrapper as their argument. The binding is created in the constructor,
 * before any getter can use it. A missing child view stops construction with an exception naming
 * the missing ID.
 */
package com.lanlator.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.viewbinding.ViewBindings;

import com.lanlator.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.WebViewBinding;
import unnamed.WrapperWebChromeClient;
import unnamed.WrapperWebViewClient;

public final class WebViewWrapper extends RelativeLayout {
    public WebViewBinding binding;
    /**
     * Takes a String; this class only stores and returns it and never invokes it.
     */
    public Function1<String, Unit> backTitleCallback;
    public String url;

    public final Function1<String, Unit> getBackTitleCallback() {
        return this.backTitleCallback;
    }

    public final WebViewBinding getBinding() {
        return this.binding;
    }

    public final FrameLayout getFrameLayout() {
        return this.binding.frameLayout;
    }

    public final String getUrl() {
        return this.url;
    }

    public final WebView getWebView() {
        return this.binding.webView;
    }

    public final void setBackTitleCallback(Function1<String, Unit> backTitleCallback) {
        this.backTitleCallback = backTitleCallback;
    }

    public final void setBinding(WebViewBinding webViewBinding) {
        this.binding = webViewBinding;
    }

    /**
     * The drawable is looked up through the progress bar's context resources, so an unknown ID
     * fails inside getDrawable.
     */
    public final void setProgressDrawable(@DrawableRes int drawableId) {
        this.binding.progressBar.setProgressDrawable(this.binding.progressBar.getContext().getResources().getDrawable(drawableId));
    }

    public WebViewWrapper(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no default style attribute applies.
        this(context, attributeSet, 0);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public WebViewWrapper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The inflated children are attached directly to this view, which is why the lookups below
        // search this.
        LayoutInflater.from(context).inflate(R.layout.layout_webview, this);
        // missingId tracks the view currently being looked up so the failure message can name the
        // missing ID.
        int missingId = R.id.frameLayout;
        // If the frame is absent, control skips to the throw with missingId still naming
        // frameLayout.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(this, R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(this, R.id.webView);
                if (webView != null) {
                    // The binding is assigned only once all three views have been found.
                    this.binding = new WebViewBinding(this, frameLayout, progressBar, webView);
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setSupportZoom(true);
                    // Zoom works through gestures alone because the on-screen zoom controls are
                    // hidden.
                    settings.setBuiltInZoomControls(true);
                    settings.setDisplayZoomControls(false);
                    settings.setDatabaseEnabled(true);
                    settings.setSaveFormData(true);
                    settings.setDomStorageEnabled(true);
                    settings.setGeolocationEnabled(true);
                    // Pages are always fetched from the network.
                    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // With a wide viewport and overview mode, pages are laid out at their declared
                    // width and zoomed out to fit the screen.
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    // Only on SDK levels above 21 is mixed content set.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    }
                    // binding.webView is the same WebView found above, so these calls configure
                    // the same view as the settings.
                    this.binding.webView.setHorizontalScrollBarEnabled(false);
                    this.binding.webView.setScrollbarFadingEnabled(true);
                    this.binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                    this.binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    webView.setWebViewClient(new WrapperWebViewClient(this));
                    webView.setWebChromeClient(new WrapperWebChromeClient(this));
                    // Returning here skips the throw that every missing-view path reaches.
                    return;
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the ID for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
