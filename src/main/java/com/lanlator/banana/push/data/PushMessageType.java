package com.lanlator.banana.push.data;

import kotlin.enums.a;

import unnamed.EnumEntryList;

/**
 * Push message kinds with long codes starting at 1; DEFAULT has code 1.
 */
public enum PushMessageType {

    DEFAULT(1L),
    TYPE2(2L),
    TYPE3(3L);

    private final long type;
    private static final EnumEntryList ENTRIES;

    private PushMessageType(long l) {
        this.type = l;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    public final long getType() {
        return type;
    }

    static {
        // Entries are built once from values() when the class loads.
        ENTRIES = a.a(values());
    }
}
