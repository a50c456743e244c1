/*
 * Callbacks for playback duration, position, progress and state changes, plus reset and access to
 * the session.
 */
package unnamed;

public interface PlaybackListener {
    public void onDurationChanged(long durationMs);

    public void onPositionChanged(long positionMs);

    public void onProgress(int progress);

    public void onStateChanged(int state);

    public void reset();

    public PlaybackSession getSession();
}
