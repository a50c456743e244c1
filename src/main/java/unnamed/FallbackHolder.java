/*
 * Declares a concrete HolderBase subclass that adds no fields or methods.
 */
package unnamed;

public final class FallbackHolder extends HolderBase {}
