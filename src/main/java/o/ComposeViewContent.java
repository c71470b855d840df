package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeView's {@code setContent(content)} in its JVM form (the content a compiled composable lambda). */
public final class ComposeViewContent {
    private ComposeViewContent() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComposeView view, Object content) {
        view.setContent((Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
