package o;


import kotlin.jvm.internal.Intrinsics;
public final class WorkConstraintsLogTag {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        String tag = performBack.IconCompatParcelizer("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "");
        TAG = tag;
    }
}
