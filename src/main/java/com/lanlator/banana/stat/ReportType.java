/*
 * Lists the two report targets, FIREBASE and FACEBOOK, and exposes them through one cached
 * EnumEntries list.
 */
package com.lanlator.banana.stat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportType {
    FIREBASE,
    FACEBOOK;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
