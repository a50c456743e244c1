/*
 * Abstract task with an execute method, plus two static slots shared by every subclass: an
 * AtomicBoolean running flag that starts false and an AtomicReference task that starts null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class UpdateTask {
    public static final AtomicBoolean running;
    public static final AtomicReference task;

    static {
        running = new AtomicBoolean(false);
        task = new AtomicReference(null);
    }

    public abstract void execute();
}
