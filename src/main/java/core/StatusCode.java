package core;

/**
 * A status byte of core/PageStateMessage.java (written with toByte(), read back with fromByte(b)). No file names a
 * value: each status is the byte it is written as, one shared instance per byte (as app's byte-valued options).
 */
public final class StatusCode {
    private static final StatusCode[] CODES = new StatusCode[256];

    private final byte code;

    private StatusCode(byte code) {
        this.code = code;
    }

    public static synchronized StatusCode fromByte(byte code) {
        StatusCode status = CODES[code & 0xFF];
        if (status == null) {
            status = new StatusCode(code);
            CODES[code & 0xFF] = status;
        }
        return status;
    }

    public byte toByte() {
        return code;
    }

    @Override
    public String toString() {
        return "StatusCode(" + (code & 0xFF) + ")";
    }
}
