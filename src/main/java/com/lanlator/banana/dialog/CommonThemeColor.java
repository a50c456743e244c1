/*
 * Enumerates four theme colors, each with a fixed int code from 0 to 3 that matches its
 * declaration order.
 */
package com.lanlator.banana.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommonThemeColor {
    WHITE(0),
    GREEN(1),
    YELLOW(2),
    BLACK(3);

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CommonThemeColor(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
