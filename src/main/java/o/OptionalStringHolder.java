/*
 * Wraps a string together with a flag that separates a value passed to the constructor, which may
 * itself be null, from one never set by the no-argument constructor.
 */
package o;

public class OptionalStringHolder {
    private static int index = 1;
    private static int nextIndex = 0;
    private String value;
    private boolean hasValue;

    public OptionalStringHolder() {
        this.hasValue = false;
    }

    public OptionalStringHolder(String value) {
        this.hasValue = true;
        this.value = value;
    }

    /**
     * Returns null when the no-argument constructor was used, so only hasValue tells that case
     * apart from an explicit null.
     */
    public final String getValue() {
        int next = index + 81;
        nextIndex = next % 128;
        String result = this.value;
        int after = index + 125;
        nextIndex = after % 128;
        return result;
    }
}
