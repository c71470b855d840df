/*
 * Holds one static, shared list of Koin modules, built when the class initializes from
 * ModeHolder's current mode and returned as the same instance on every call.
 */
package o;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public final class SharedList {
    private static final ArrayList<Module> LIST;
    private static int counter = 0;
    private static int nextCounter = 1;

    /**
     * Returns the shared list itself, not a copy, so any change a caller makes is seen by all
     * later callers.
     */
    public static final ArrayList<Module> write() {
        int i = counter + 11;
        nextCounter = i % 128;
        int i2 = i % 2;
        ArrayList<Module> arrayList = LIST;
        int i3 = nextCounter + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return arrayList;
    }

    static {
        // Built once, from the mode ModeHolder returns when the class loads; later changes to that
        // mode do not update this list.
        LIST = CollectionsKt.arrayListOf(new Module[]{ModeHolder.INSTANCE.getMode()});
        int i = nextCounter + 5;
        counter = i % 128;
        int i2 = i % 2;
    }
}
