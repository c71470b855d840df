package o;

/** Maps an object to an int (o/ToIntFunctionAdapter.java). */
public interface ObjectToIntFunction {
    int toInt(Object value);
}
