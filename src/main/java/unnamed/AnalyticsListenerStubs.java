/*
 * Static hook methods that all have empty bodies, so each call returns at once without reading,
 * checking or storing its arguments. Most take a listener and an event first, followed by the
 * values of one notification; onTimelineChanged instead takes a player and an events object after
 * the listener. Because nothing is read, null for any argument causes no error here, though Java
 * still evaluates every argument expression at the call site before the empty body runs. The class
 * has no fields, so the methods share no state and need no instance.
 */
package unnamed;

import com.applovin.exoplayer2.g.a_2;

import java.io.IOException;

public abstract class AnalyticsListenerStubs {
    /**
     * Returns without using format or reuseEvaluation; onVideoInputFormatChangedWithReuse takes
     * the same trailing pair for the video side, and both bodies are equally empty.
     */
    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h reuseEvaluation) {
    }

    /**
     * Accepting an Exception here does not log or rethrow it, and the same holds for the other
     * error hooks such as onVideoCodecError, onDrmError and onPlayerErrorDetails; a caller that
     * needs the error surfaced must do that itself.
     */
    public static void onAudioCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Object output, long renderTimeMs) {
    }

    /**
     * First of three audio decoder hooks that differ only in their trailing values: none, a single
     * durationMs, or a startMs and endMs pair; the caller chooses by name, and none of the three
     * keeps what it receives.
     */
    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName) {
    }

    public static void onAudioDecoderInitializedDuration(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName, long durationMs) {
    }

    public static void onAudioDecoderInitializedRange(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName, long startMs, long endMs) {
    }

    public static void onSkipSilenceChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean enabled) {
    }

    /**
     * Shares its exact parameter list with onPlaybackStateChanged, so the compiler cannot catch a
     * call that uses one name for the other; both bodies are empty, so swapping them changes
     * nothing at run time.
     */
    public static void onPlayerStateChangedFlag(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, boolean flag, int state) {
    }

    /**
     * Unlike its neighbours, this takes a player object and an events object after the listener
     * instead of a single event; both are ignored.
     */
    public static void onTimelineChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.an player,
            com.applovin.exoplayer2.a.b.b_2 events) {
    }

    public static void onPlaybackStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int repeatMode) {
    }

    /**
     * startMs and endMs are never compared, so an end before the start, or a negative value, is
     * accepted without complaint.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int reason, long startMs, long endMs) {
    }

    public static void onDecoderCountersUpdated(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int trackType, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onAudioDisabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e counters) {
    }

    public static void onLoadStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j dataInfo, com.applovin.exoplayer2.h.m rangeInfo) {
    }

    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v format) {
    }

    public static void onVideoInputFormatChangedWithReuse(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v format,
            com.applovin.exoplayer2.c.h reuseEvaluation) {
    }

    public static void onVideoCodecError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onVideoDecoderReleased(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName) {
    }

    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName, long durationMs) {
    }

    public static void onVideoDecoderInitializedRange(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, String decoderName, long startMs, long endMs) {
    }

    public static void onLoadingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean isLoading) {
    }

    public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, boolean flag, int state) {
    }

    public static void onPlaybackEnded(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int size) {
    }

    public static void onAudioDecoderCounters(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onSeekStarted(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.h.j dataInfo, com.applovin.exoplayer2.h.m rangeInfo) {
    }

    /**
     * volume is not clamped or checked; any float, including NaN, passes through unused.
     */
    public static void onVolumeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            float volume) {
    }

    public static void onDrmError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            Exception error) {
    }

    public static void onPlayerIdle(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value) {
    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean isPlaying) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int width, int height) {
    }

    public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event) {
    }

    /**
     * No division by pixelRatio happens here, so zero or NaN is harmless; width, height and
     * rotation are likewise not validated, exactly as in onVideoSizeChanged.
     */
    public static void onVideoSizeChangedPixelRatio(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int width, int height, int rotation, float pixelRatio) {
    }

    public static void onDrmKeysRestored(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int state) {
    }

    /**
     * Takes count before elapsedMs; onDroppedFrameCount below takes the same two values in the
     * opposite order.
     */
    public static void onDroppedFrames(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int count, long elapsedMs) {
    }

    public static void onVideoDecoderCounters(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onAudioUnderrun(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int bufferSize, long bufferSizeMs, long elapsedMs) {
    }

    public static void onPlayerErrorDetails(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, Exception error) {
    }

    public static void onVideoDecoderReleasedCount(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int count, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean enabled) {
    }

    public static void onAudioSinkFormat(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int trackType, com.applovin.exoplayer2.v format) {
    }

    public static void onMediaItemTransition(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event) {
    }

    /**
     * url is neither parsed nor fetched, so a malformed or empty string has no effect.
     */
    public static void onBandwidthSample(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            int value, String url, long durationMs) {
    }

    public static void onPlaybackSuppressionReasonChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int reason) {
    }

    public static void onBufferedPositionChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, long positionMs) {
    }

    public static void onSeekProcessed(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            boolean flag) {
    }

    /**
     * Because the order here is elapsedMs then count, passing the values in onDroppedFrames order
     * is rejected by the compiler: an int count widens into the long slot, but a long elapsedMs
     * cannot narrow into the int count.
     */
    public static void onDroppedFrameCount(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            long elapsedMs, int count) {
    }

    public static void onPlayerReleased(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onMediaItemChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void onPlaybackParamsChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, int value) {
    }

    public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.ac parameters) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onMetadataChanged(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.ak value) {
    }

    public static void onDrmSessionReleased(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event) {
    }

    public static void onPlaybackError(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.am error) {
    }

    public static void onTrackSelectionChanged(com.applovin.exoplayer2.a.b listener,
            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.an.a commands) {
    }

    /**
     * No comparison of oldPosition and newPosition is made; identical or null objects are
     * accepted.
     */
    public static void onDecoderReplaced(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
    }

    public static void onAudioEnabled(com.applovin.exoplayer2.a.b listener, com.applovin.exoplayer2.a.b.a event,
            com.applovin.exoplayer2.c.e counters) {
    }

    /**
     * Differs from onLoadCompleted by taking channelInfo and dataInfo of other types; the two are
     * separate names rather than overloads, so each call site has to name the one it wants.
     */
    public static void onLoadCompletedDetails(com.applovin.exoplayer2.a.b listener,
                                              com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.ad channelInfo,
                                              com.applovin.exoplayer2.j.h dataInfo) {
    }

    /**
     * Receives the IOException as a plain value and declares no throws clause, so it neither
     * rethrows the error nor forces callers to handle one; isCancel has no effect either.
     */
    public static void onLoadError(com.applovin.exoplayer2.a.b listener,
                                   com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j dataInfo,
                                   com.applovin.exoplayer2.h.m rangeInfo,
                                   IOException error,
                                   boolean isCancel) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.a.b listener,
                                       com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.j dataInfo,
                                       com.applovin.exoplayer2.h.m rangeInfo) {
    }

    public static void onUpstreamDiscarded(com.applovin.exoplayer2.a.b listener,
                                           com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.h.m rangeInfo) {
    }

    public static void onDownstreamMedia(com.applovin.exoplayer2.a.b listener,
                                         com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.m.o channelInfo) {
    }

    public static void onVideoFormatChanged(com.applovin.exoplayer2.a.b listener,
                                            com.applovin.exoplayer2.a.b.a event, com.applovin.exoplayer2.v channelInfo) {
    }

    public static void onCues(com.applovin.exoplayer2.a.b listener,
                              com.applovin.exoplayer2.a.b.a event, a_2 cues) {
    }

}
