package com.lanlator.banana.language

/**
 * 语言管理器
 */
val languageManager by lazy {
    // Built on first access; the switcher shares LanguageHolder's flow, so every reader sees one
    // language source.
    LanguageSwitcher().apply {
        languageFlow = LanguageHolder.languageFlow
    }
}
