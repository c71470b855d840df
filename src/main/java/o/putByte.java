package o;

import app.FieldEncoder;

/** The request bodies' field helper (o/setIIPCManager.java: {@code putByte.current()}, a new request reference). */
public final class putByte {
    public static final putByte INSTANCE = new putByte();

    private putByte() {
    }

    /** A new reference for a request (app.FieldEncoder). */
    public static String current() {
        return FieldEncoder.newReference();
    }
}
