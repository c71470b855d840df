package o;

public class ValueHolder {
    private static int index = 1;
    private static int nextIndex = 0;
    private String value;
    private boolean hasValue;

    public ValueHolder() {
        this.hasValue = false;
    }

    public ValueHolder(String value) {
        this.hasValue = true;
        this.value = value;
    }

    public final String getValue() {
        int next = index + 81;
        nextIndex = next % 128;
        String result = this.value;
        int after = index + 125;
        nextIndex = after % 128;
        return result;
    }
}
