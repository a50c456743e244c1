/*
 * An empty ViewModel that adds no state or behaviour to its base.
 */
package com.lanlator.banana.page.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public SettingsViewModel() {
        super();
    }
}
