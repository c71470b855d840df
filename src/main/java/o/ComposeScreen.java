package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** o/ComposeFragment.kt's screen in compiled form (its callbacks come as kotlin.jvm.functions.Function0); its body is src/compose/o/ComposeScreenContent.kt's {@code composeScreen}. */
public final class ComposeScreen {
    private ComposeScreen() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Object reload, Object onUserInteraction, ViewModel viewModel, Modifier modifier,
            Composer composer, int changed, int defaults) {
        ComposeScreenContent.composeScreen((Function0<Object>) reload, (Function0<Unit>) onUserInteraction, viewModel, modifier, composer, changed,
                defaults);
    }
}
