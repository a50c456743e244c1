package unnamed;

/**
 * Type of DialogCompanion.settingsHolder; no member of it is used.
 */
public interface SettingsStore {
}
