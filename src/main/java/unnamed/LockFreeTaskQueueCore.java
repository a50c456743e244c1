/*
 * A bounded ring buffer of Runnables that forms one segment of a growable lock-free queue.
 * Producers and consumers claim a slot with a compare-and-set on the packed _state word and only
 * then write or clear the array slot, so a slot inside the head-to-tail range can briefly be null.
 * When a core cannot take more, addLast returns 1. allocateNext then freezes the core, copies its
 * pending slots into a core of twice the capacity and links that core through _next. Once a core
 * is frozen, removeFirstOrNull answers removeFrozen and close is refused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State bits: 0-29 head index, 30-59 tail index, 60 frozen, 61 closed.
public final class LockFreeTaskQueueCore {

    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeTaskQueueCore.class, "_state");
    public final int capacity;

    private volatile Object _next = null;
    public final int mask;
    public final boolean singleConsumer;

    public final AtomicReferenceArray array;

    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueueCore.class, Object.class, "_next");

    /**
     * Returned by removeFirstOrNull when this core is frozen, telling the caller to continue in
     * the next core.
     */
    public static final SymbolToken removeFrozen = new SymbolToken("REMOVE_FROZEN", 6);
    private volatile long _state = 0;

    public LockFreeTaskQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        int i = capacity - 1;
        this.mask = i;
        this.array = new AtomicReferenceArray(capacity);
        boolean valid = true;
        // Indices are 30-bit, so the mask must fit in 30 bits.
        if (i > 1073741823) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Capacity must be a power of two so that index & mask wraps correctly. For example, 8
        // gives mask 7, while 6 fails because 6 & 5 = 4.
        if ((capacity & i) != 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    // Returns 0 when added, 1 when frozen or full, 2 when closed
    public final int addLast(Runnable element) {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = LockFreeTaskQueueCore.stateUpdater;
            long oldState = stateUpdater.get(this);
            // This tests bits 60 and 61 together; closed takes precedence over frozen when both
            // are set.
            if ((oldState & 0x3000000000000000L) != 0L) {
                return (oldState & 0x2000000000000000L) != 0L ? 2 : 1;
            }
            int head = (int) (oldState & 0x3fffffffL);
            int tail = (int) ((oldState & 0xfffffffc0000000L) >> 30);
            int mask = this.mask;
            // The full test keeps two slots unused. With capacity 8, head 0 and tail 6, (6 + 2) &
            // 7 = 0 equals head, so the add is refused with six elements stored.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            AtomicReferenceArray array = this.array;
            // With several consumers, a non-null slot at tail means a consumer has advanced head
            // but not yet cleared that slot. A core of at least 1024 slots that is at most half
            // full spins until the slot clears; smaller or fuller cores report full so the queue
            // grows. For example, a capacity of 1024 holding 300 elements retries.
            if (!this.singleConsumer && array.get(tail & mask) != null) {
                int i = this.capacity;
                if (i >= 1024 && ((tail - head) & 0x3fffffff) <= i >> 1) {
                    continue;
                }
                return 1;
            }
            // The mask keeps the flag bits and head and replaces only tail, with tail + 1 wrapped
            // to 30 bits; the element is stored only after this claim succeeds.
            if (stateUpdater.compareAndSet(this, oldState, (oldState & 0xf00000003fffffffL) | ((long) ((tail + 1) & 0x3fffffff) << 30))) {
                array.set(tail & mask, element);
                LockFreeTaskQueueCore queue = this;
                // While frozen, the element is also written over its placeholder in the next core
                while ((LockFreeTaskQueueCore.stateUpdater.get(queue) & 0x1000000000000000L) != 0L) {
                    queue = queue.allocateNext();
                    AtomicReferenceArray nextArray = queue.array;
                    int i2 = queue.mask & tail;
                    Object object = nextArray.get(i2);
                    // Only a placeholder carrying this same tail index belongs to this element;
                    // otherwise the walk stops.
                    if (object instanceof QueuePlaceholder && ((QueuePlaceholder) object).index == tail) {
                        nextArray.set(i2, element);
                    } else {
                        queue = null;
                    }
                    if (queue == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final boolean close() {
        AtomicLongFieldUpdater stateUpdater;
        long oldState;
        do {
            stateUpdater = LockFreeTaskQueueCore.stateUpdater;
            oldState = stateUpdater.get(this);
            // An already closed core counts as success; a frozen core cannot be closed and returns
            // false.
            if ((oldState & 0x2000000000000000L) != 0L) {
                return true;
            }
            if ((oldState & 0x1000000000000000L) != 0L) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, oldState, oldState | 0x2000000000000000L));
        return true;
    }

    // Freezes this core and returns the next one, copying the pending elements into it
    public final LockFreeTaskQueueCore allocateNext() {
        while (true) {
            AtomicLongFieldUpdater stateUpdater = LockFreeTaskQueueCore.stateUpdater;
            long oldState = stateUpdater.get(this);
            // Freezing first makes later state compare-and-sets by adders and removers fail, so
            // the head and tail read here stay fixed for the copy.
            if ((oldState & 0x1000000000000000L) == 0L) {
                long frozenState = oldState | 0x1000000000000000L;
                if (!stateUpdater.compareAndSet(this, oldState, frozenState)) {
                    continue;
                }
                oldState = frozenState;
            }
            while (true) {
                AtomicReferenceFieldUpdater nextUpdater = LockFreeTaskQueueCore.nextUpdater;
                LockFreeTaskQueueCore next = (LockFreeTaskQueueCore) nextUpdater.get(this);
                if (next != null) {
                    return next;
                }
                LockFreeTaskQueueCore newQueue = new LockFreeTaskQueueCore(this.capacity * 2, this.singleConsumer);
                int head = (int) (oldState & 0x3fffffffL);
                int tail = (int) ((oldState & 0xfffffffc0000000L) >> 30);
                while (true) {
                    int mask2 = this.mask;
                    int index = head & mask2;
                    // Copies every slot from head up to tail. A slot that was claimed but not yet
                    // written is copied as a QueuePlaceholder carrying its index, which addLast
                    // later replaces.
                    if (index == (mask2 & tail)) {
                        break;
                    }
                    Object object = this.array.get(index);
                    if (object == null) {
                        object = new QueuePlaceholder(head);
                    }
                    // Slots keep their absolute indices, masked by the larger mask. For example,
                    // index 9 sits in slot 1 of an 8-slot core and in slot 9 of the 16-slot one.
                    newQueue.array.set(newQueue.mask & head, object);
                    head++;
                }
                // The new core starts with the same head, tail and closed bit, with bit 60 cleared
                // so it is not frozen.
                LockFreeTaskQueueCore.stateUpdater.set(newQueue, oldState & 0xefffffffffffffffL);
                do {
                    // Only one racing thread installs its copy; the others loop back and return
                    // the core that was installed.
                    if (nextUpdater.compareAndSet(this, null, newQueue)) {
                        break;
                    }
                } while (nextUpdater.get(this) == null);
            }
        }
    }

    public final Object removeFirstOrNull() {
        Object object;
        while (true) {
            AtomicLongFieldUpdater stateUpdater = LockFreeTaskQueueCore.stateUpdater;
            long oldState = stateUpdater.get(this);
            if ((oldState & 0x1000000000000000L) != 0L) {
                return removeFrozen;
            }
            int head = (int) (oldState & 0x3fffffffL);
            // Equal masked head and tail means the core is empty.
            if ((this.mask & ((int) ((oldState & 0xfffffffc0000000L) >> 30))) == (this.mask & head)) {
                return null;
            }
            AtomicReferenceArray atomicReferenceArray = this.array;
            object = atomicReferenceArray.get(this.mask & head);
            boolean singleConsumer = this.singleConsumer;
            // A null slot inside the range was claimed but not yet written: a single consumer
            // reports empty, while several consumers retry.
            if (object == null) {
                if (singleConsumer) {
                    return null;
                }
            } else if (!(object instanceof QueuePlaceholder)) {
                long newHead = (head + 1) & 0x3fffffff;
                // Claims the element by advancing head, then clears the slot so a producer can
                // reuse it.
                if (stateUpdater.compareAndSet(this, oldState, (oldState & ~0x3fffffffL) | newHead)) {
                    atomicReferenceArray.set(this.mask & head, null);
                    break;
                } else if (singleConsumer) {
                    LockFreeTaskQueueCore queue = this;
                    while (true) {
                        AtomicLongFieldUpdater stateUpdater2 = LockFreeTaskQueueCore.stateUpdater;
                        long state = stateUpdater2.get(queue);
                        int head2 = (int) (state & 0x3fffffffL);
                        if ((state & 0x1000000000000000L) != 0L) {
                            queue = queue.allocateNext();
                        } else if (!stateUpdater2.compareAndSet(queue, state, (state & ~0x3fffffffL) | newHead)) {
                            continue;
                        } else {
                            queue.array.set(queue.mask & head2, null);
                            queue = null;
                        }
                        if (queue == null) {
                            return object;
                        }
                    }
                }
            } else {
                // A placeholder at head is a copied slot not yet filled, and it is treated as
                // empty.
                return null;
            }
        }
        return object;
    }
}
