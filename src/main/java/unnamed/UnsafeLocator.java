/*
 * Finds the Unsafe instance by reading each declared field of sun.misc.Unsafe reflectively and
 * returning the first value that is an Unsafe. run offers the same lookup as a
 * PrivilegedExceptionAction, so it can be passed to AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction<Unsafe> {

    public static Unsafe findUnsafe() throws IllegalAccessException {
        // search all fields for an instance of Unsafe
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // Reads the field with a null receiver, that is, as a static field.
            Object o = field.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        // Reached only when no declared field holds an Unsafe.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Unsafe run() throws IllegalAccessException {
        return findUnsafe();
    }
}
