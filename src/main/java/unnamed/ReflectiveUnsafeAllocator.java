/*
 * Creates objects by reflectively invoking a static method with the target class and Object.class,
 * after rejecting classes that cannot be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocator that creates instances through a reflectively obtained static method.
 */
public final class ReflectiveUnsafeAllocator extends ObjectAllocator {
    public final Method constructorMethod;

    public ReflectiveUnsafeAllocator(Method method) {
        this.constructorMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A null message means the class passed the check. Any other message becomes the text of
        // the AssertionError.
        String message = InstantiationChecks.checkInstantiable(cls);
        if (message == null) {
            return this.constructorMethod.invoke(null, new Object[]{cls, Object.class});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
    }
}
