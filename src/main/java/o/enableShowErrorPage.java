/*
 * Static numeric and geometry helpers: clamping, linear interpolation, floor modulo, conversion of
 * a curve shape into an android.graphics.Path, and a conditional collector.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class enableShowErrorPage {
    private static final PointF tmp = new PointF();

    /**
     * The arguments are value, minimum and maximum, so clampFloat(5, 0, 3) gives 3.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampByte(int i) {
        return Math.max(0, Math.min(255, i));
    }

    public static boolean inRange(float f, float f2, float f3) {
        return f >= f2 && f <= f3;
    }

    /**
     * f3 is the fraction, so lerp(10, 20, 0.25) gives 12.5. lerpInt truncates toward zero, so
     * lerpInt(0, 5, 0.5) gives 2.
     */
    public static float lerp(float f, float f2, float f3) {
        return f + (f3 * (f2 - f));
    }

    public static int lerpInt(int i, int i2, float f) {
        return (int) (i + (f * (i2 - i)));
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    // Floor modulo of the operands truncated to int.
    static int floorMod(float f, float f2) {
        // Example floorMod(-7.9, 3.2): i is -7, i2 is 3 and i3 is -2. The signs differ and -7 % 3
        // is -1, so the quotient becomes -3 and the result is 2. A divisor smaller than 1 in
        // magnitude truncates to 0 and throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        return i - (i2 * (((i ^ i2) >= 0 || i % i2 == 0) ? i3 : i3 - 1));
    }

    /**
     * tmp is a static scratch point, shared by all calls, that tracks the previous vertex. A curve
     * whose first control point equals that vertex and whose second control point equals its own
     * vertex is drawn as a straight line; any other curve is drawn as a cubic.
     */
    public static void toPath(PageExitInterceptPoint pageExitInterceptPoint, Path path) {
        path.reset();
        PointF pointF = pageExitInterceptPoint.initialPoint;
        path.moveTo(pointF.x, pointF.y);
        tmp.set(pointF.x, pointF.y);
        for (int i = 0; i < pageExitInterceptPoint.curves.size(); i++) {
            CreateDialogParam$AgreementClickListener curve = pageExitInterceptPoint.curves.get(i);
            PointF pointF2 = curve.controlPoint1;
            PointF pointF3 = curve.controlPoint2;
            PointF pointF4 = curve.vertex;
            if (pointF2.equals(tmp) && pointF3.equals(pointF4)) {
                path.lineTo(pointF4.x, pointF4.y);
            } else {
                path.cubicTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y, pointF4.x, pointF4.y);
            }
            tmp.set(pointF4.x, pointF4.y);
        }
        if (pageExitInterceptPoint.closed) {
            path.close();
        }
    }

    public static void collect(createDialog createdialog, int i, List<createDialog> list, createDialog createdialog2, PostNotificationPoint postNotificationPoint) {
        if (createdialog.matches(postNotificationPoint.getName(), i)) {
            list.add(createdialog2.append(postNotificationPoint.getName()).resolve(postNotificationPoint));
        }
    }
}
