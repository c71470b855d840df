package o;

/**
 * The event kind of a template extension model (o/TemplateExtModel.java's {@code eventList}: the low two bits of its header byte).
 * Written from its caller (DEVELOPERS.md step 3), as o.SslMode: the model writes it as that value
 * ({@code getValue()}) and reads it back ({@code EventType.fromValue(int)}); the tree names none of its values, so it is
 * that value, one shared instance per value (the model compares with {@code ==}).
 */
public final class EventType {
    private static final EventType[] ALL = new EventType[4];
    private final int value;

    private EventType(int value) {
        this.value = value;
    }

    public static synchronized EventType fromValue(int value) {
        int index = value & 3;
        if (ALL[index] == null) {
            ALL[index] = new EventType(index);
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
