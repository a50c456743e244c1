package unnamed;

/**
 * The ModeHandler createModeHandler returns for mode 1.
 */
public class AlternateModeHandler implements ModeHandler {
}
