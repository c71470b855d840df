/*
 * Holder for a load result. Two ints and three strings are fixed at construction, and a mutable
 * bitmap stays null until set from outside.
 */
package o;

import android.graphics.Bitmap;

public final class AppOnLoadResultPoint {
    public Bitmap bitmap;
    public final int firstNumber;
    public final int secondNumber;
    public final String firstText;
    public final String secondText;
    /**
     * Private and never read in this class, unlike the other public text fields.
     */
    private final String thirdText;

    public AppOnLoadResultPoint(int firstNumber, int secondNumber, String firstText, String secondText, String thirdText) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
