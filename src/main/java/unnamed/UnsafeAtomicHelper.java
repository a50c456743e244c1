/*
 * Performs the atomic field updates of FutureCore and WaiterNode through sun.misc.Unsafe, using
 * field offsets resolved once in the static initializer. Writes to a waiter's thread and next
 * fields are plain puts, while the three FutureCore fields change only by compare-and-swap through
 * helper classes. getStateNode and getStateTask each replace a field with its TOMBSTONE atomically
 * and return the value they displaced.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

/**
 * {@link CoroutineUtils} based on {@code sun.misc.Unsafe}.
 */
public final class UnsafeAtomicHelper extends CoroutineUtils {

  // Unsafe provides:
  // putOrderedX(Object receiver, long memoryOffset, value)
  // putX(Object receiver, long memoryOffset, value)
  // getX(Object receiver, long memoryOffset)

  public static final sun.misc.Unsafe UNSAFE;
  public static final long VALUE_OFFSET;
  public static final long WAITERS_OFFSET;
  public static final long LISTENERS_OFFSET;
  public static final long WAITER_THREAD_OFFSET;
  public static final long WAITER_NEXT_OFFSET;

  static {
    sun.misc.Unsafe unsafe = null;
    // getUnsafe throws SecurityException for callers outside the boot class path, so the
    // privileged lookup below is tried instead.
    try {
      unsafe = sun.misc.Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        unsafe = (sun.misc.Unsafe) AccessController.doPrivileged(new UnsafeProvider());
      } catch (PrivilegedActionException e) {
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    // Offsets are looked up by declared field name, so renaming any of those fields makes
    // getDeclaredField throw and class initialisation fail.
    try {
      Class<?> abstractFutureClass = FutureCore.class;
      WAITERS_OFFSET = unsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("c"));
      LISTENERS_OFFSET = unsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("b"));
      VALUE_OFFSET = unsafe.objectFieldOffset(abstractFutureClass.getDeclaredField("a"));
      WAITER_THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
      WAITER_NEXT_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
      // UNSAFE is assigned only after every offset has resolved.
      UNSAFE = unsafe;
    } catch (Exception e) {
      ThrowableUtils.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }

  @Override
  public void swapTasks(WaiterNode task, WaiterNode newNext) {
    // A plain put with no ordering guarantee, unlike the compare-and-swap methods below.
    UNSAFE.putObject(task, WAITER_NEXT_OFFSET, newNext);
  }

  @Override
  public void assignWorker(WaiterNode task, Thread thread) {
    UNSAFE.putObject(task, WAITER_THREAD_OFFSET, thread);
  }

  @Override
  public boolean casState(FutureCore future,
                          ListenerNode expect, ListenerNode update) {
    return UnsafeHelper.compareAndSetReference(UNSAFE, future, LISTENERS_OFFSET, expect, update);
  }

  @Override
  public boolean casValue(FutureCore future, Object expect, Object update) {
    return ValueCas.compareAndSwap(UNSAFE, future, VALUE_OFFSET, expect, update);
  }

  @Override
  public boolean casNext(FutureCore future, WaiterNode expect, WaiterNode update) {
    return WaitersCas.compareAndSwap(UNSAFE, future, WAITERS_OFFSET, expect, update);
  }

  /**
   * Loops until the CAS from the observed value to TOMBSTONE succeeds, retrying whenever another
   * thread changed b in between. If b already holds TOMBSTONE, it is returned without a write, so
   * the caller gets TOMBSTONE rather than an earlier value.
   */
  @Override
  public ListenerNode getStateNode(FutureCore future) {
    ListenerNode observed;
    do {
      observed = future.b;
      if (ListenerNode.TOMBSTONE == observed) {
        return observed;
      }
    } while (!casState(future, observed,
      /* newValue= */ ListenerNode.TOMBSTONE));
    return observed;
  }

  /**
   * Runs the same swap-to-TOMBSTONE loop as getStateNode, on field c through casNext.
   */
  @Override
  public WaiterNode getStateTask(FutureCore future) {
    WaiterNode observed;
    do {
      observed = future.c;
      if (WaiterNode.TOMBSTONE == observed) {
        return observed;
      }
    } while (!casNext(future, observed,
      /* newValue= */ WaiterNode.TOMBSTONE));
    return observed;
  }


}
