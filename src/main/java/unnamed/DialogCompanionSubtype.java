package unnamed;

/**
 * Tested by DialogCompanion.isSubtype; no member of it is used.
 */
public interface DialogCompanionSubtype {
}
