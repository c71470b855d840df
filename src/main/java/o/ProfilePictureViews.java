package o;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ixvoza.mpesa.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The profile picture screen's six parts as o/JsApiBridge.kt calls them (compiled form: the composer,
 * the changed int and the default mask last): each hands on to the part in src/compose/o/ProfilePictureScreen.kt
 * (Kotlin sees a composable only in its source form). The step's actions and the camera's options go by
 * their names; the changed ints are passed as 0 (unknown), the default masks as given.
 */
public final class ProfilePictureViews {
    private ProfilePictureViews() {
    }

    public static void captureView(int facing, Modifier modifier, Object options, Composer composer, int changed, int defaults) {
        ProfilePictureScreen.captureView(facing, modifier, options, composer, 0);
    }

    public static void imagePreview(Uri uri, Modifier modifier, Composer composer, int changed, int defaults) {
        ProfilePictureScreen.imagePreview(uri, modifier, composer, 0, defaults);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed, int defaults) {
        ProfilePictureScreen.spacer(modifier, composer, 0, defaults);
    }

    public static void optionsPanel(List<?> actions, Object onBack, Object onSkip, String title,
            Modifier modifier, Composer composer, int changed, int defaults) {
        String skip = StringResources_androidKt.stringResource(R.string.settings_account_details_profile_picture_skip, composer, 0);
        ProfilePictureScreen.optionsPanel(names(actions), unit(onBack), unit(onSkip), title, skip,
                (defaults & 16) != 0 ? Modifier.Companion : modifier, composer, 0);
    }

    public static void cameraPanel(String description, List<?> options, Object onCapture, Object onSwitch,
            Object onGallery, Modifier modifier, Composer composer, int changed, int defaults) {
        ProfilePictureScreen.cameraPanel(description, names(options), unit(onCapture), unit(onSwitch), unit(onGallery),
                (defaults & 32) != 0 ? Modifier.Companion : modifier, composer, 0);
    }

    public static void confirmBar(String retakeText, Object onRetake, String useText, Object onUse,
            Modifier modifier, Composer composer, int changed, int defaults) {
        ProfilePictureScreen.confirmBar(retakeText, unit(onRetake), useText, unit(onUse),
                (defaults & 16) != 0 ? Modifier.Companion : modifier, composer, 0);
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(String.valueOf(item));
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static Function0<kotlin.Unit> unit(Object block) {
        return (Function0<kotlin.Unit>) block;
    }
}
