package o;

/**
 * Pairs a `write` value with its `info`; both are checked for null on construction.
 */
public final class animate<T> {
    final FieldInfo<isPrimitive> info;
    public final computeHorizontalScrollOffset<T> write;

    public animate(computeHorizontalScrollOffset<T> _write, FieldInfo<isPrimitive> _info) {
        getKoltinConstructorParameters.write(_write, "");
        getKoltinConstructorParameters.write(_info, "");
        write = _write;
        info = _info;
    }
}
