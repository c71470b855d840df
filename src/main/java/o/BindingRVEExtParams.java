/*
 * Holds one immutable int set by the constructor. getValue returns it after storing (counter2 + 1)
 * % 128 and then (counter2 + 59) % 128 into counter, leaving counter2 unchanged.
 */
package o;

public class BindingRVEExtParams {

    private final int value;
    private static int counter2 = 1;
    private static int counter = 0;

    public BindingRVEExtParams(int i) {
        this.value = i;
    }

    public final int getValue() {
        int i = counter2 + 1;
        counter = i % 128;
        int i2 = i % 2 != 0 ? 60 : 46;
        int i3 = this.value;
        if (i2 == 60) {
            int i4 = 23 / 0;
        }
        int i5 = counter2 + 59;
        counter = i5 % 128;
        if ((i5 % 2 != 0 ? 27 : 23) != 27) {
            return i3;
        }
        ((BindingRVEExtParams) null).superHashCode();
        return i3;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
