/*
 * Seek entry point that ignores both the target and the position and returns at once.
 */
package unnamed;

public abstract class PlayerUtils {
    public static void seekTo(com.applovin.exoplayer2.k.v target, long position) {}
}
