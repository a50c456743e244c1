/*
 * Static notify helpers, one per player event, each taking a listener of type an.b plus that
 * event's values. Every body is empty, so a call returns at once without touching the listener or
 * its arguments, and no method returns a value. The class is abstract and has only static members,
 * so callers use it through the class, never through an instance.
 */
package unnamed;

public abstract class AnalyticsEvents {
    public static void notifyPlaybackState(com.applovin.exoplayer2.an.b listener, int state) {
    }

    public static void notifyMediaItem(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void notifyPlayerError(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ac playbackException) {
    }

    public static void notifyTimeline(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ak playbackParameters) {
    }

    /**
     * Receives the old and new positions and the reason code, but like every method here it passes
     * none of them on. A null listener or position causes no exception because nothing is
     * dereferenced.
     */
    public static void notifyPositionDiscontinuity(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int positionDiscontinuityReason) {
    }

    public static void notifyTrackSelection(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an audioAttributes, com.applovin.exoplayer2.an.c defaultDataSourceFactory) {
    }

    public static void notifyMediaSourceLoad(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.h.ad dataSpec, com.applovin.exoplayer2.j.h loadEventInfo) {
    }

    public static void notifyRepeatMode(com.applovin.exoplayer2.an.b listener, int value) {
    }

    public static void notifyShuffleMode(com.applovin.exoplayer2.an.b listener, int value) {
    }

    public static void notifySeekStarted(com.applovin.exoplayer2.an.b listener, int value) {
    }

    public static void notifyPlaybackParameters(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ak playbackParameters) {
    }

    public static void notifyTrackGroups(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.am trackGroups) {
    }

    public static void notifyVideoSize(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.ba videoSize, int state) {
    }

    /**
     * This method takes only a listener. A null listener is accepted too, since it is never read.
     */
    public static void notifyStarted(com.applovin.exoplayer2.an.b listener) {
    }

    public static void notifyMetadata(com.applovin.exoplayer2.an.b listener, com.applovin.exoplayer2.an.a state) {
    }

    public static void notifyPlayWhenReadyChanged(com.applovin.exoplayer2.an.b listener, boolean playWhenReady, int reason) {
    }

    public static void notifyIsPlayingChanged(com.applovin.exoplayer2.an.b listener, boolean isPlaying, int newPlayerState) {
    }

    public static void notifyLoadingChanged(com.applovin.exoplayer2.an.b listener, boolean enabled) {
    }

    public static void notifySkipSilence(com.applovin.exoplayer2.an.b listener, boolean enabled) {
    }

    public static void notifyShuffleEnabled(com.applovin.exoplayer2.an.b listener, boolean enabled) {
    }

    public static void notifyMuted(com.applovin.exoplayer2.an.b listener, boolean muted) {
    }
}
