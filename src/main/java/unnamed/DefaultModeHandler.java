package unnamed;

/**
 * The ModeHandler createModeHandler returns for any mode but 1.
 */
public class DefaultModeHandler implements ModeHandler {
}
