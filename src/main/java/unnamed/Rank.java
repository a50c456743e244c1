/*
 * Fixed set of rank values, each pairing an integer from 0 to 10 with a flag. VALUES lists twelve
 * entries with every odd rank flagged and two entries for rank 10, one for each flag. isBefore
 * compares by rank first and settles ties by the flag and by identity with NINE.
 */
package unnamed;

public final class Rank {
    public static final Rank ZERO = new Rank(0, false);
    public static final Rank TWO;
    public static final Rank FOUR;
    public static final Rank SIX;
    public static final Rank EIGHT;
    public static final Rank NINE;
    public static final Rank[] VALUES;
    /**
     * Built with the other constructor; rank 0 and flag off match ZERO's values, but it is a
     * separate object.
     */
    public static final Rank EMPTY;

    public final int rank;
    public final boolean flag;

    static {
        Rank ONE = new Rank(1, true);
        TWO = new Rank(2, false);
        Rank THREE = new Rank(3, true);
        FOUR = new Rank(4, false);
        Rank FIVE = new Rank(5, true);
        SIX = new Rank(6, false);
        Rank SEVEN = new Rank(7, true);
        EIGHT = new Rank(8, false);
        NINE = new Rank(9, true);

        VALUES = new Rank[]{
                ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE,
                new Rank(10, false), new Rank(10, true)
        };

        EMPTY = new Rank(false, 0);
    }

    public Rank(int rank, boolean flag) {
        this.rank = rank;
        this.flag = flag;
    }

    // equal ranks only count when the flag is off or this is NINE
    public boolean isBefore(Rank rank) {
        int otherRank = rank.rank;
        // Example: FOUR against FOUR gives true, THREE against THREE false, and NINE against NINE
        // true through the identity check.
        return this.rank < otherRank || (!this.flag || NINE == this) && this.rank == otherRank;
    }

    /**
     * Same result as the other constructor with its parameters swapped.
     */
    public Rank(boolean flag, int rank) {
        this.flag = flag;
        this.rank = rank;
    }
}
