package o;

/**
 * The user authentication kind of a template extension model (o/TemplateExtModel.java's {@code auth}: bits 4 and 5 of its header byte).
 * Written from its caller (DEVELOPERS.md step 3), as o.SslMode: the model writes it as that value
 * ({@code getValue()}) and reads it back ({@code UserAuthType.fromValue(int)}); the tree names none of its values, so it is
 * that value, one shared instance per value (the model compares with {@code ==}).
 */
public final class UserAuthType {
    private static final UserAuthType[] ALL = new UserAuthType[4];
    private final int value;

    private UserAuthType(int value) {
        this.value = value;
    }

    public static synchronized UserAuthType fromValue(int value) {
        int index = value & 3;
        if (ALL[index] == null) {
            ALL[index] = new UserAuthType(index);
        }
        return ALL[index];
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
