/*
 * Positive pixel count with value equality, hashing and a plain numeric string form.
 */
package unnamed;

public final class PixelSize {
    public final int pixels;

    public PixelSize(int px) {
        // A zero or negative value, such as new PixelSize(0), throws before the constructor
        // returns, so no instance ever holds one.
        this.pixels = px;
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize) || this.pixels != ((PixelSize) obj).pixels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal sizes have the same pixel count, so returning it keeps hashCode consistent with
        // equals.
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
