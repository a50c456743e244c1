/*
 * Static one-line wrappers around platform and library calls: locale comparison, a joiner that
 * formats added items as "(one of: a, b)", and completing a CompletableFuture with a Retrofit
 * response or an HttpException.
 */
package unnamed;

import android.os.LocaleList;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class CompatUtils {

    public static boolean equalsLocale(Object old, LocaleList locales) {
        // The LocaleList side decides equality, so a null old value gives false instead of
        // throwing.
        return locales.equals(old);
    }

    public static StringJoiner newOneOfJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static void addToJoiner(StringJoiner joiner, String method) {
        joiner.add(method);
    }

    public static void failFuture(CompletableFuture future, HttpException httpException) {
        future.completeExceptionally(httpException);
    }

    public static void completeFuture(CompletableFuture future, Response response) {
        future.complete(response);
    }
}
