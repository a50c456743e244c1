/*
 * Coroutine job created under a parent. At construction it decides once whether it handles child
 * failures, by walking up the chain of parent handles until an ancestor's B() is true. B() returns
 * that stored result, and C() is true for every instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildSupervisorJob extends kotlinx.coroutines.h implements CompletableCoroutineJob {
    public final boolean handlesChildFailures;

    public ChildSupervisorJob(CoroutineJob parentJob) {
        super(true);
        I(parentJob);
        AtomicReferenceFieldUpdater parentHandleUpdater = kotlinx.coroutines.h.b_3;
        // Walk up the chain of parents linked through child handles until one reports B()
        ParentHandle value = (ParentHandle) parentHandleUpdater.get(this);
        JobNodeBase node;
        // Any handle that is not a ChildJobHandle, including null, ends the walk with false.
        if (value instanceof ChildJobHandle) {
            node = (ChildJobHandle) value;
        } else {
            node = null;
        }
        boolean handles;
        // The walk starts at the parent's job, not at this one. Example: parent P reports false
        // and links to G, which reports true, so the result is true. If G's handle were not a
        // ChildJobHandle and G reported false, the result would be false.
        if (node != null) {
            kotlinx.coroutines.h job = node.getJob();
            while (true) {
                if (job.B()) {
                    handles = true;
                    break;
                }
                value = (ParentHandle) parentHandleUpdater.get(job);
                JobNodeBase parentNode;
                if (value instanceof ChildJobHandle) {
                    parentNode = (ChildJobHandle) value;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    handles = false;
                    break;
                }
                job = parentNode.getJob();
            }
        } else {
            handles = false;
        }
        this.handlesChildFailures = handles;
    }

    @Override
    public final boolean B() {
        return this.handlesChildFailures;
    }

    @Override
    public final boolean C() {
        return true;
    }
}
