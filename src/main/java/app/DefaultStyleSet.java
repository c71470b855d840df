/*
 * Builds one Material3 Shapes set in the static initializer and hands out that shared instance
 * from getInstance, which also steps the counters stateA and stateB modulo 128.
 */
package app;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;


public final class DefaultStyleSet {
    private static final Shapes instance;
    private static int stateA = 1;
    private static int stateB = 0;

    static {
        try {
            CornerBasedShape corner = (CornerBasedShape) StyleFactory.create(6.0F);
            // The Shapes constructor takes extraSmall, small, medium, large and extraLarge in that
            // order, so only the small slot uses the 6.0F corner from StyleFactory; the rest come
            // from ShapeDefaults.
            instance = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), corner, ShapeDefaults.INSTANCE.getMedium(),
                    ShapeDefaults.INSTANCE.getLarge(), ShapeDefaults.INSTANCE.getExtraLarge());

            int next = (stateA + 115) % 128;
            stateB = next;
            int parity = next % 2;
        } catch (Throwable e) {
            // A failure here, including a ClassCastException from the cast above, escapes class
            // initialization, leaving the class unusable.
            throw rethrow(e);
        }
    }

    public static final Shapes getInstance() {
        int flag = 1;
        int next = (stateA + 95) % 128;
        stateB = next;
        int parity = next % 2;
        Shapes result = instance;
        int following = (stateB + 37) % 128;
        stateA = following;
        if (following % 2 != 0) {
            flag = 0;
        }

        if (flag == 1) {
            int z = ((Object[]) null).length;
            return result;
        }

        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
