/*
 * Holds two LinkOption arrays, one with NOFOLLOW_LINKS and one empty. Its static block checks the
 * value of Collections.singleton with FOLLOW_LINKS through Checks.checkValue and does not keep it.
 */
package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Collections;

import kotlin.collections.EmptySet;

public abstract class FileLinkOptions {

    public static final LinkOption[] NOFOLLOW_OPTIONS = { LinkOption.NOFOLLOW_LINKS };
    public static final LinkOption[] NO_LINK_OPTIONS = {};

    static {
        EmptySet emptySet = EmptySet.INSTANCE;
        Checks.checkValue(Collections.singleton(FileVisitOption.FOLLOW_LINKS), "singleton(...)");
    }
}
