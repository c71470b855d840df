package o;

/** An operation on a long that chains with another (o/packageJsApiCacheStartParams.java): andThen runs this then the next, write the next then this. */
public interface markRenderPostMsg {
    markRenderPostMsg andThen(markRenderPostMsg next);

    markRenderPostMsg write(markRenderPostMsg next);

    long read(long value);
}
