package unnamed

/**
 * A holder of properties stored in the app's preferences through SharedPreferencesDelegate.
 */
interface PrefOwner
