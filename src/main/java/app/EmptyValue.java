package app;

/** The value of an unset slot of an app.ValuePair (its constructors fill a missing slot with INSTANCE rather than null). */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
