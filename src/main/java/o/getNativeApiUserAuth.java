package o;

/**
 * The container's registry of model encoders by name (o/postTimeOut.java implements it: {@code register(encoder)} keeps
 * an encoder under its name, {@code find(name)} hands it back). Written from that implementer (DEVELOPERS.md step 3).
 */
public interface getNativeApiUserAuth {
    void register(getIgnorePermissionCheck check);

    getIgnorePermissionCheck find(String name);
}
