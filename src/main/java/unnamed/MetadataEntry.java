package unnamed;

import java.util.Objects;

/**
 * One name/value metadata row of a stored event (transport-runtime's SQLiteEventStore.Metadata,
 * private there); equal pairs are equal, so a set holds a repeated pair once.
 */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Either field may be null; Objects.equals counts two nulls as equal.
        return o instanceof MetadataEntry && Objects.equals(name, ((MetadataEntry) o).name)
                && Objects.equals(value, ((MetadataEntry) o).value);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries hash alike.
        return Objects.hash(name, value);
    }
}
