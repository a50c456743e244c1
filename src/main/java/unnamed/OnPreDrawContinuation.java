/*
 * Pre-draw listener that waits until a size can be resolved, then unregisters itself and resumes a
 * suspended continuation exactly once with that size.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

public final class OnPreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final coil.size.a sizeResolver;
    public final ViewTreeObserver observer;
    public final Continuation2 continuation;
    public boolean resumed;

    public OnPreDrawContinuation(coil.size.a sizeResolver, ViewTreeObserver viewTreeObserver, Continuation2 continuation) {
        this.sizeResolver = sizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        coil.size.a resolver = this.sizeResolver;
        Node size = HashUtils.resolveSize(resolver);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer cannot be used, so removal goes through an observer fetched again
            // from the resolver's field.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                resolver.a.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Guards against a second resume if another pre-draw pass arrives before the removal
            // takes effect.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size));
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
