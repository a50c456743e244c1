package unnamed;

/**
 * Entry point through which an activity's retained component is built from the app component.
 */
public interface ActivityComponent {
}
