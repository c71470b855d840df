package o;

/**
 * The configuration option of an extension-URL model (o/getExtUrl.java's {@code config}), as o.CodedOption is for the
 * fallback-listener message. Written from its caller (DEVELOPERS.md step 3): the model writes it as one byte
 * ({@code IconCompatParcelizer()}) and reads it back ({@code setSpecialConfigs.write(byte)}); the tree names none of
 * its values, so it is that byte, one shared instance per byte.
 */
public final class setSpecialConfigs {
    private static final setSpecialConfigs[] ALL = new setSpecialConfigs[256];
    private final byte code;

    private setSpecialConfigs(byte code) {
        this.code = code;
    }

    public static synchronized setSpecialConfigs write(byte code) {
        int index = code & 0xff;
        if (ALL[index] == null) {
            ALL[index] = new setSpecialConfigs(code);
        }
        return ALL[index];
    }

    public byte IconCompatParcelizer() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code & 0xff);
    }
}
