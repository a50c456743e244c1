/*
 * Groups three static methods that take a player component as target; as written, none of them
 * reads or changes the target or any other state.
 */
package unnamed;

public abstract class PlaybackListenerHelper {
    public static void applyFlag(com.applovin.exoplayer2.j.d target, boolean flag) {
    }

    public static void prepareTarget(com.applovin.exoplayer2.j.d target) {
    }

    public static void releaseTarget(com.applovin.exoplayer2.j.d target) {
    }
}
