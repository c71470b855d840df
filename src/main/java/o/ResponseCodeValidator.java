/*
 * Decides whether a response is accepted. Only a non-expired response with code 404 and error code
 * 4044 yields true; a null code, an expired response and every other code yield false. Every
 * return calls onValidated first. Along the way the static counter and offset fields are advanced
 * modulo 128, and their parity picks between alternative comparisons, so some checks depend on
 * earlier calls.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ResponseCodeValidator extends ValidatorBase {
    /**
     * counter and offset are shared by every instance and by both methods, and each call rewrites
     * them.
     */
    private static int counter = 1;
    private static int offset;
    private static int[] table = {-1176178848, -420099647, 971731737, -1506290303, -1012825297, -353161987, -47024161, -698603452, -575221179, 982670627, 1889736390, 1229899713, -142317967, 815730746, -958196508, 1435155483, -421007739, 1413818259};
    private static int key = 1972953070;
    /**
     * The error code that a 404 response must carry to be accepted.
     */
    private final int expectedCode = 4044;

    // Only a 404 response carrying the expected error code is accepted; expired responses are rejected.
    public final boolean validate(long startTime, long currentTime, long duration, Integer code, Integer errorCode) {
        int step = offset + 83;
        counter = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            int trap = 46 / 0;
            if (code == null) {
                onValidated();
                ViewConfiguration.getDoubleTapTimeout();
                return false;
            }
        } else if (code == null) {
            onValidated();
            ViewConfiguration.getDoubleTapTimeout();
            return false;
        }
        // Expiry is checked before the code itself, so an expired response returns false at the
        // end without the code being inspected.
        if (!isExpired(startTime, currentTime, duration)) {
            onValidated();
            android.os.Process.myTid();
            AudioTrack.getMinVolume();
            android.os.Process.getGidForName("");
            View.MeasureSpec.getMode(0);
            Color.rgb(0, 0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            // code is known to be non-null at this point, so unboxing cannot throw.
            int value = code.intValue();
            // -104 goes straight to the else branch and ends in false.
            if (value != -104) {
                int step2 = counter + 15;
                offset = step2 % 128;
                // Parity of step2 picks the value compared: odd tests 92, even tests -103. For
                // example, counter 2 gives step2 17, which is odd, so 92 is tested. A match falls
                // to the false result after the else branch.
                if (step2 % 2 != 0 ? value != 92 : value != -103) {
                    int step3 = offset + 47;
                    counter = step3 % 128;
                    // Parity of step3 works the same way: even tests 21 and odd tests -100. A
                    // match falls to the false return at the end of the block.
                    if (step3 % 2 == 0 ? value != 21 : value != -100) {
                        // Zero skips the remaining checks and reaches the shared false return
                        // below.
                        if (value != 0) {
                            if (value == 400) {
                                onValidated();
                                TextUtils.lastIndexOf("", '0');
                                return false;
                            }
                            // This is the only path that can return true, and it needs errorCode
                            // to equal 4044; a null errorCode is rejected.
                            if (value == 404) {
                                if (errorCode != null && expectedCode == errorCode.intValue()) {
                                    onValidated();
                                    ViewConfiguration.getPressedStateDuration();
                                    TextUtils.getOffsetBefore("", 0);
                                    android.os.Process.getThreadPriority(0);
                                    return true;
                                }
                                onValidated();
                                View.MeasureSpec.getSize(0);
                                MotionEvent.axisFromString("");
                                View.MeasureSpec.makeMeasureSpec(0, 0);
                                return false;
                            }
                            // 503 and 5031 are both rejected outright.
                            if (value == 503 || value == 5031) {
                                onValidated();
                                AudioTrack.getMaxVolume();
                                PointF.length(0.0F, 0.0F);
                                View.MeasureSpec.makeMeasureSpec(0, 0);
                                return false;
                            }
                            int step4 = offset + 117;
                            counter = step4 % 128;
                            int branch = step4 % 2;
                            // 200 falls through to the shared false return. Otherwise step5 parity
                            // decides which second value, 19027 or 201, also falls through. Any
                            // other value returns false directly, so every path here ends in
                            // false.
                            if (value != 200) {
                                int step5 = offset + 1;
                                counter = step5 % 128;
                                if (step5 % 2 == 0 ? value != 19027 : value != 201) {
                                    onValidated();
                                    ViewConfiguration.getKeyRepeatTimeout();
                                    return false;
                                }
                            }
                        }
                        // Reached by 0, 200 and the parity-chosen second value; it advances offset
                        // and still returns false.
                        onValidated();
                        TextUtils.indexOf("", "", 0, 0);
                        int step6 = counter + 89;
                        offset = step6 % 128;
                        int tail = step6 % 2;
                        return false;
                    }
                    onValidated();
                    KeyEvent.normalizeMetaState(0);
                } else {
                    onValidated();
                    KeyEvent.getModifierMetaStateMask();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getWindowTouchSlop();
                }
            } else {
                onValidated();
                TextUtils.getOffsetBefore("", 0);
            }
            return false;
        }
        onValidated();
        ViewConfiguration.getScrollBarSize();
        return false;
    }

    /**
     * Parity of step chooses the expiry rule. Odd compares currentTime with startTime + duration;
     * even compares it with the bitwise OR of startTime and duration. Under the sum rule,
     * startTime 1000 and duration 500 leave currentTime 1500 not expired and 1501 expired.
     */
    private static boolean isExpired(long startTime, long currentTime, long duration) {
        int step = offset + 67;
        counter = step % 128;
        int parity = step % 2;
        boolean expired = false;
        if (parity == 0 ? currentTime > (startTime | duration) : currentTime > startTime + duration) {
            int next = offset + 27;
            counter = next % 128;
            int nextParity = next % 2;
            expired = true;
        }
        return expired;
    }
}
