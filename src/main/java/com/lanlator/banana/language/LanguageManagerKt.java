package com.lanlator.banana.language;

import unnamed.LanguageHolder;
import unnamed.Lazy;

/**
 * Holds the process-wide language manager, created on first access.
 */
public abstract class LanguageManagerKt {

    public static final Lazy languageManager = kotlin.a.a(LanguageManagerKt$languageManager$2.INSTANCE);

    /**
     * Each call returns the same lazily created instance.
     */
    public static final LanguageHolder getLanguageManager() {
        return (LanguageHolder) languageManager.getValue();
    }
}
