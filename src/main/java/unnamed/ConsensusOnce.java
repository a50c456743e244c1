/*
 * Implements a one-time decision: the first proposal stored atomically in _consensus wins, and
 * every call to decide returns that same stored value. Subclasses build the proposal in
 * createProposal and react in onDecided, which runs on every call and not only for the caller
 * whose proposal won.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOnce extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOnce.class, Object.class, "_consensus");
    private volatile Object _consensus = AtomicSymbols.UNDECIDED;

    public abstract SymbolToken createProposal(Object result);

    public abstract void onDecided(Object result, Object decision);

    // Publishes the first proposal once; later calls see the stored decision
    @Override // unnamed.OperationDescriptor
    public final Object decide(Object result) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object obj = atomicReferenceFieldUpdater.get(this);
        SymbolToken undecided = AtomicSymbols.UNDECIDED;
        if (obj == undecided) {
            Object object = createProposal(result);
            obj = atomicReferenceFieldUpdater.get(this);
            // Re-reading the field after createProposal avoids installing a proposal when another
            // thread decided while it was being built. If the compare-and-set loses, the loop ends
            // once the field leaves UNDECIDED, and the winning value is returned instead.
            if (obj == undecided) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, undecided, object)) {
                        obj = object;
                        onDecided(result, obj);
                        return obj;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == undecided);
                obj = atomicReferenceFieldUpdater.get(this);
            }
        }
        onDecided(result, obj);
        return obj;
    }
}
