package unnamed;

/**
 * Result type of createModeHandler in Intrinsics.kt; no member of it is used.
 */
public interface ModeHandler {
}
