package o;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class setAttachListener implements setController {
    private static final List<String> SUPPORTED_MODELS = Arrays.asList("NEXUS 4");

    static boolean isGoogleNexus4Pre23() {
        return "GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 23 && SUPPORTED_MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public static int getSupportLevel() {
        return 2;
    }
}
