/*
 * An empty ViewModel that adds no state or behaviour to its base.
 */
package com.lanlator.banana.page.webview;

import androidx.lifecycle.ViewModel;

public final class WebViewViewModel extends ViewModel {
    public WebViewViewModel() {
        super();
    }
}
