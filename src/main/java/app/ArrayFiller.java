package app;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayFiller {
    // Stores the four values and the flag (as 0 or 1) in the first five slots of out.
    static void fill(int first, int second, int third, int fourth, boolean flag, int[] out) {
        Intrinsics.checkNotNullParameter(out, "");
        // out must hold at least five slots; a shorter array throws partway, after some slots are
        // already written.
        out[0] = first;
        out[1] = second;
        out[2] = third;
        out[3] = fourth;
        out[4] = flag ? 1 : 0;
    }
}
