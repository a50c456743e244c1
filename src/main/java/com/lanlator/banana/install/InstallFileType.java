/*
 * Classifies a URL as APK or NON_APK by the extension of its last path segment.
 */
package com.lanlator.banana.install;

import android.net.Uri;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallFileType {
    APK,
    NON_APK;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Set<String> NON_APK_EXTENSIONS = SetsKt.setOf(new String[]{"xapk", "apks", "apkm", "zip"});

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /** NON_APK when the URL's file name ends in one of NON_APK_EXTENSIONS (any case), else APK. */
    public static InstallFileType fromUrl(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // A null URL, a URL with no path segment, or a name without a dot all fall back to APK.
        if (dot < 0) {
            return APK;
        }
        // For a segment app.XAPK, the text after the last dot is lowercased with the root locale
        // to xapk, so the result is NON_APK; a.b.apk gives apk, so APK; a name ending in a dot
        // gives an empty extension, so APK.
        return NON_APK_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT)) ? NON_APK : APK;
    }
}
