/*
 * Sets a static long seed through init when the class loads, then steps its flow counters once.
 */
package o;

public final class setPluginModelList {
    private static int flowOffset = 1;
    private static long seed;
    private static int flowIndex;

    static {
        init();
        // The returned gid is discarded.
        android.os.Process.getGidForName("");
        int step = flowOffset + 19;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    static void init() {
        // init can be called again to reset seed to this constant.
        seed = -1419194370683917443L;
    }
}
