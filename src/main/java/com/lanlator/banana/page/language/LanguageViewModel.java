/*
 * An empty ViewModel that adds no state or behaviour to its base.
 */
package com.lanlator.banana.page.language;

import androidx.lifecycle.ViewModel;

public final class LanguageViewModel extends ViewModel {
    public LanguageViewModel() {
        super();
    }
}
