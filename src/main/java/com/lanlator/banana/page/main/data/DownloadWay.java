/*
 * Lists three download ways, each with an integer type code from 0 to 2, and exposes them in
 * declaration order as a Kotlin EnumEntries list built once at class load.
 */
package com.lanlator.banana.page.main.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadWay {

    WEBSITE(0),
    TELEGRAM(1),
    SELF(2);

    private final int type;
    private static final EnumEntries<DownloadWay> ENTRIES;

    private DownloadWay(int type) {
        this.type = type;
    }

    public static EnumEntries<DownloadWay> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
