/*
 * Names four HTTP methods, and getEntries returns one list of them built once in declaration
 * order.
 */
package com.lanlator.banana.http;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
