/*
 * Static one-line wrappers around CompletableFuture, LocaleList, Locale and StringJoiner calls.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

public abstract class LocaleCompat {
    public static void cancelFuture(CompletableFuture<?> future) {
        // The false flag has no effect for CompletableFuture; an incomplete future ends with a
        // CancellationException.
        future.cancel(false);
    }

    public static LocaleList createLocaleList(Locale[] localeArray) {
        return new LocaleList(localeArray);
    }

    public static Locale primary(LocaleList localeList) {
        // Takes the first locale of the list, the one with the highest priority.
        return localeList.get(0);
    }

    public static StringJoiner newCategoryJoiner() {
        // Joined output reads like " conversion category (one of: a, b)".
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static void noOp() {
    }

    public static void completeWithDefault(CompletableFuture future) {
        // Completes with Kotlin's Unit as the value; like completeWith, this has no effect on a
        // future that is already complete.
        future.complete(Unit.INSTANCE);
    }

    public static void completeWith(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void failFuture(CompletableFuture<?> future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }
}
