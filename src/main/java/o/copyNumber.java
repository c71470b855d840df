package o;

/** A number shown on a screen that the user can copy (o/V8Utils.java), with the label it is shown under. */
public final class copyNumber {
    public final String label;
    public final String number;

    public copyNumber(String label, String number) {
        this.label = label;
        this.number = number;
    }
}
