package o;

/** Base of the font families (o/LoadedFontFamily.java), which say whether they can load synchronously. */
public abstract class BaseFontFamily {
    private final boolean canLoadSynchronously;

    protected BaseFontFamily(boolean canLoadSynchronously) {
        this.canLoadSynchronously = canLoadSynchronously;
    }

    public final boolean getCanLoadSynchronously() {
        return canLoadSynchronously;
    }
}
