package o;

/** Base of the system font families (o/DefaultFamily.java): they load synchronously. */
public abstract class FontFamilyBase extends BaseFontFamily {
    protected FontFamilyBase() {
        super(true);
    }
}
