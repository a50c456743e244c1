/*
 * Lazily creates one shared LanguageSwitcher wired to LanguageHolder's language flow, and exposes
 * it as LanguageHolder.
 */
package com.lanlator.banana.language

import unnamed.LanguageHolder
import unnamed.LanguageSwitcher

/**
 * 语言管理器
 */
private val languageManager by lazy {
    LanguageSwitcher().apply {
        languageFlow = LanguageHolder.languageFlow
    }
}

fun getLanguageManager(): LanguageHolder = languageManager
