/*
 * Wraps one immutable int fixed at construction; getValue returns it while stepping two static
 * counters kept modulo 128.
 */
package o;

public class BindingRVECallback {

    private final int value;
    private static int counter = 1;
    private static int counter2;

    public BindingRVECallback(int value) {
        this.value = value;
    }

    public final int getValue() {
        int i = counter + 43;
        counter2 = i % 128;
        int value = this.value;
        int i2 = counter2 + 67;
        counter = i2 % 128;
        return value;
    }
}
