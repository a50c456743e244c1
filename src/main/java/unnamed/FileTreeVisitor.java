/*
 * File tree visitor whose directory and file callbacks check their arguments for null through
 * Checks and then throw instead of returning a FileVisitResult. A walk using it therefore stops
 * with an exception at the first directory or file it reaches.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class FileTreeVisitor
extends SimpleFileVisitor {
    @Override
    public final FileVisitResult preVisitDirectory(Object object, BasicFileAttributes attributes) {
        // The Object argument is cast to Path before the check, so a non-Path value fails first
        // with a ClassCastException.
        Checks.checkNotNullParameter((Path)object, "dir");
        Checks.checkNotNullParameter(attributes, "attrs");
        attributes.fileKey();
        // Always throws a NullPointerException.
        throw null;
    }

    @Override
    public final FileVisitResult visitFile(Object object, BasicFileAttributes basicFileAttributes) {
        Checks.checkNotNullParameter((Path)object, "file");
        Checks.checkNotNullParameter(basicFileAttributes, "attrs");
        // Always throws a NullPointerException.
        throw null;
    }
}
