package unnamed;

/** The event store's settings (transport-runtime's EventStoreConfig, package-private there). */
public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
