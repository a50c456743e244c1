/*
 * Static helpers that OR flag ints together and mask out either the low three bits or bit 0x20.
 */
package unnamed;

public abstract class BitFlags {
    public static int combine(int first, int second, int third) {
        return first | second | third;
    }

    public static int normalize(int flags) {
        return combine(flags, 0, 0);
    }

    public static int getLowBits(int flags) {
        return flags & 7;
    }

    public static int getFlagBit(int flags) {
        return flags & 0x20;
    }
}
