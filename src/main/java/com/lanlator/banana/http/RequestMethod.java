package com.lanlator.banana.http;

import unnamed.EnumEntries;

/**
 * HTTP verbs a request can be sent with.
 */
public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE;

    private static final EnumEntries $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
