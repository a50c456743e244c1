package unnamed;

/**
 * transport-runtime's Uploader as CallbackAdapter's cases reach it: its event store and its client
 * health metrics store (private fields there).
 */
public final class EventUploader {
    public final EventDatabase eventStore;
    public final EventDatabase metricsCounter;

    /**
     * Both stores share the EventDatabase shape. Nothing here checks that they differ or are
     * non-null.
     */
    public EventUploader(EventDatabase eventStore, EventDatabase metricsCounter) {
        this.eventStore = eventStore;
        this.metricsCounter = metricsCounter;
    }
}
