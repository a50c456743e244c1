/*
 * Lists three category list kinds, each with an int type code from 1 to 3, one more than its
 * ordinal, that getType returns.
 */
package com.lanlator.banana.page.categorydetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CategoryDetailType {
    HOT(1),
    NEW_RELEASE(2),
    RECENT_UPDATES(3);

    private static final EnumEntries<CategoryDetailType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    public static EnumEntries<CategoryDetailType> getEntries() {
        return ENTRIES;
    }

    CategoryDetailType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
