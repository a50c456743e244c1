/*
 * Lists three push message types, each with a long type code from 1 to 3, and exposes them through
 * a Kotlin EnumEntries list built once in the static initializer.
 */
package com.lanlator.banana.push.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushMessageType {

    DEFAULT(1L),
    TYPE2(2L),
    TYPE3(3L);

    private final long type;
    private static final EnumEntries ENTRIES;

    private PushMessageType(long type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final long getType() {
        return type;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
