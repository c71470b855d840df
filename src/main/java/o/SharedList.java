package o;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SharedList {
    private static final ArrayList<setLoadWithOverviewMode> LIST;
    private static int counter = 0;
    private static int nextCounter = 1;

    public static final ArrayList<setLoadWithOverviewMode> write() {
        int i = counter + 11;
        nextCounter = i % 128;
        int i2 = i % 2;
        ArrayList<setLoadWithOverviewMode> arrayList = LIST;
        int i3 = nextCounter + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return arrayList;
    }

    static {
        LIST = CollectionsKt.listOf(new setLoadWithOverviewMode[]{forEachRemaining.RemoteActionCompatParcelizer()});
        int i = nextCounter + 5;
        counter = i % 128;
        int i2 = i % 2;
    }
}
