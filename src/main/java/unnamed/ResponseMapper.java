package unnamed;

/**
 * Creates a type adapter for {@code type}.
 */
public interface ResponseMapper {
  /**
   * Implementations get the calling JsonMapper and the requested TypeToken, and return the adapter
   * for that type.
   */
  TypeAdapter create(JsonMapper gson, TypeToken type);
}
