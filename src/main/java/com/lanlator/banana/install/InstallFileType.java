package com.lanlator.banana.install;

import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.EnumEntries;
import unnamed.InstallFileTypes;

/**
 * Whether an install file is a plain APK or a bundle format.
 */
public enum InstallFileType {
    APK,
    NON_APK;

    private static final EnumEntries $ENTRIES = kotlin.enums.a.a(values());

    public static final InstallFileTypes Companion = new InstallFileTypes();

    /**
     * Lowercase extensions without the dot; matching is exact, so callers must normalise case.
     */
    public static final Set<String> NON_APK_EXTENSIONS = CollectionUtils.setOf(new String[]{"xapk", "apks", "apkm", "zip"});

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
