package o;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import com.ixvoza.mpesa.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon that o/RatingInvoker.kt's icon button shows, as a content lambda in compiled form. Which icon it is
 * stands in no file: the placeholder drawable (R.drawable.ic_services_placeholder, the services' placeholder icon),
 * drawn with foundation's Image (modifier, alignment, scale, alpha and colour filter defaulted: mask 124).
 */
public final class ObjectFactory {
    private static final Function2<Composer, Integer, Unit> DEFAULT = (composer, changed) -> {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageKt.Image(PainterLoader.load(R.drawable.ic_services_placeholder, composer), null, null, null, null, 0f,
                null, composer, 48, 124);
        return Unit.INSTANCE;
    };

    private ObjectFactory() {
    }

    public static Function2<Composer, Integer, Unit> createDefault() {
        return DEFAULT;
    }
}
