package o;

/** Boxes a slot's primitive value (o/success.java). */
public final class setResult {
    private setResult() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
