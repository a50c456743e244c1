package unnamed;

/** A step run on the event store's database (transport-runtime's SQLiteEventStore.Function, package-private there). */
public interface DatabaseFunction {
    /**
     * Untyped: callers cast the input and the result to the types they expect.
     */
    Object apply(Object input);
}
