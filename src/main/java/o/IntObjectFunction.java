package o;

/** Maps an int to an object (o/IntFunctionWrapper.java). */
public interface IntObjectFunction {
    Object read(int value);
}
