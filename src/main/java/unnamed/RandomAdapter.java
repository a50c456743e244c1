/*
 * Adapts a java.util.Random to the kotlin.random.Random API by forwarding each method to the
 * instance that getImpl returns on that call.
 */
package unnamed;

import java.util.Random;

public abstract class RandomAdapter extends kotlin.random.Random {

    public abstract Random getImpl();

    @Override // kotlin.random.Random
    public int nextBits(int i) {
        // Keeps the top i bits of a random int: for i = 8 the shift is 24, giving values from 0 to
        // 255. For i = 0 the shift of 32 wraps to 0, but (-0) >> 31 is 0, so the mask forces the
        // result to 0.
        return (-i) >> 31 & (getImpl().nextInt() >>> (32 - i));
    }

    @Override // kotlin.random.Random
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override // kotlin.random.Random
    public byte[] nextBytes(byte[] array) {
        Intrinsics.requireNotNullParameter(array, "array");
        // Fills the given array in place and returns that same array.
        getImpl().nextBytes(array);
        return array;
    }

    @Override // kotlin.random.Random
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override // kotlin.random.Random
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override // kotlin.random.Random
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // kotlin.random.Random
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override // kotlin.random.Random
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }
}
