package app;

/** A value held with its type (written from app.ArrayValue, its one subclass: a typed double, long or int array). */
abstract class BaseValue {
    protected final Object type;
    protected final Object values;

    protected BaseValue(Object type, Object values) {
        this.type = type;
        this.values = values;
    }
}
