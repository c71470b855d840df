package common;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    public abstract Random random();

    /**
     * Java shifts by count mod 32, so bitCount 0 would shift by 0; the mask is 0 for 0 and all
     * ones for 1 to 32.
     */
    @Override
    public final int nextBits(int bitCount) {
        // upper bitCount bits of the next int, or 0 when bitCount is 0
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }
}
