/*
 * Lists three rank list kinds with integer type codes 1 to 3, exposed in declaration order through
 * a Kotlin EnumEntries list built once at class load.
 */
package com.lanlator.banana.page.rank;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RankType {

    HOT(1),
    POPULAR(2),
    LATEST(3);

    private final int type;
    private static final EnumEntries<RankType> ENTRIES;

    private RankType(int type) {
        this.type = type;
    }

    public static EnumEntries<RankType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
