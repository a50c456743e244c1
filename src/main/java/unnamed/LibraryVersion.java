/*
 * Version value whose three components are packed into one int so that comparison, equality and
 * hashing all use that int. The constructor rejects any component outside 0 to 255.
 */
package unnamed;

/**
 * Version 1.9.22, compared by a single packed integer.
 */
public final class LibraryVersion implements Comparable {
    public static final LibraryVersion CURRENT = new LibraryVersion();

    public final int versionCode;

    public LibraryVersion() {
        // Each component must fit in 8 bits so that the packed fields cannot overlap. For example,
        // a minor part of 256 would carry into the major byte.
        if (!new IntSpan(0, 255, 1).contains(1) || !new IntSpan(0, 255, 1).contains(9) || !new IntSpan(0, 255, 1).contains(22)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.22");
        }
        // (1 << 16) + (9 << 8) + 22
        this.versionCode = 67862;
    }

    @Override
    public int compareTo(Object o) {
        LibraryVersion other = (LibraryVersion) o;
        Checks.checkParameter(other, "other");
        // Both codes are non-negative and below 2^24, so the subtraction cannot overflow. Because
        // the constructor always sets 67862, every comparison between instances returns 0.
        return versionCode - other.versionCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        LibraryVersion otherLibraryVersion = (other instanceof LibraryVersion) ? (LibraryVersion) other : null;
        if (otherLibraryVersion == null) return false;
        return versionCode == otherLibraryVersion.versionCode;
    }

    @Override
    public int hashCode() {
        // Using the packed code keeps hashCode consistent with equals.
        return versionCode;
    }

    @Override
    public String toString() {
        return "1.9.22";
    }
}
