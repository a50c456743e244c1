/*
 * Abstract base that joins FutureBase with RunnableFuture and declares nothing itself.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public abstract class AbstractFutureTask extends FutureBase implements RunnableFuture {
}
