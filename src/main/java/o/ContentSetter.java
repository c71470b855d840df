package o;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** activity-compose's {@code ComponentActivity.setContent(content)} in its JVM form (the content a compiled composable lambda). */
public final class ContentSetter {
    private ContentSetter() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, ?> content) {
        ComponentActivityKt.setContent(activity, null, (Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
