package o;

public final class WorkConstraintsLogTag {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        String tag = performBack.IconCompatParcelizer("WorkConstraintsTracker");
        getKoltinConstructorParameters.read(tag, "");
        TAG = tag;
    }
}
