/*
 * Emits one Compose layout node with a fixed measure policy, following the steps an inline Layout
 * call expands to. It reads density, layout direction and view configuration from composition
 * locals, then creates or reuses the node. It sets those values and the measure policy on the
 * node, then invokes a content lambda built around the modifier. Group starts and ends are nested
 * and must stay balanced.
 */
package o;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class setFillViewport {
    public static final void spacer(Modifier considerreleasingglowsonscroll, Composer registerlistener, int i) {
        Intrinsics.checkNotNullParameter((Object) considerreleasingglowsonscroll, "");
        // Outermost group: it is closed by the final call, after the inner groups close in reverse
        // order.
        registerlistener.startReplaceableGroup(-72882467);
        if (ComposerKt.isTraceInProgress()) {
            reset.read("androidx.compose.foundation.layout.Spacer (Spacer.kt:38)");
        }
        WindowInsetsCompat$Impl30 measurePolicy = WindowInsetsCompat$Impl30.INSTANCE;
        registerlistener.startReplaceableGroup(-1323940314);
        Density isnotfirstlaunch = (Density) registerlistener.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection getcallbackparameters = (LayoutDirection) registerlistener.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration getitemposition = (androidx.compose.ui.platform.ViewConfiguration) registerlistener.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Intrinsics.checkNotNullParameter((Object) considerreleasingglowsonscroll, "");
        clearReturnedFromScrapFlag$1 clearreturnedfromscrapflag_1 = new clearReturnedFromScrapFlag$1(considerreleasingglowsonscroll);
        Intrinsics.checkNotNullParameter((Object) clearreturnedfromscrapflag_1, "");
        // The object carrying the modifier becomes the body of a composable lambda, which is
        // invoked later as the node's content.
        onSeekTargetStep onseektargetstep = new onSeekTargetStep(-1586257396, true);
        onseektargetstep.update(clearreturnedfromscrapflag_1);
        Function3<Object, Composer, Integer, Object> content = (Function3) (calculateDyToMakeVisible) onseektargetstep;
        // Nodes can only be emitted when the composer's applier is an Applier; otherwise
        // composition stops with IllegalStateException.
        if (!(registerlistener.getApplier() instanceof Applier)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid applier");
            throw new IllegalStateException(sb.toString().toString());
        }
        registerlistener.startReusableNode();
        // While inserting, a new node is built from the ComposeUiNode constructor factory;
        // otherwise the node already in the slot is used.
        if (registerlistener.getInserting()) {
            registerlistener.createNode(factory);
        } else {
            registerlistener.useNode();
        }
        // The four setters sit between disableReusing and enableReusing, so the pair must enclose
        // all of them.
        registerlistener.disableReusing();
        Intrinsics.checkNotNullParameter((Object) registerlistener, "");
        MeasurePolicy isbound = (MeasurePolicy) measurePolicy;
        ComposeUpdaters.set(registerlistener, isbound, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUpdaters.set(registerlistener, isnotfirstlaunch, ComposeUiNode.Companion.getSetDensity());
        ComposeUpdaters.set(registerlistener, getcallbackparameters, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUpdaters.set(registerlistener, getitemposition, ComposeUiNode.Companion.getSetViewConfiguration());
        registerlistener.enableReusing();
        Intrinsics.checkNotNullParameter((Object) registerlistener, "");
        // The flag argument is always 0: the shifted bits of i and 384 fall outside the 7168 mask,
        // leaving 6, and 6 >> 3 is 0 before the & 112.
        content.invoke(ComposeUpdaters.skippableUpdater(registerlistener), registerlistener,
                ((((((i << 3) & 112) | 384) << 9) & 7168) | 6) >> 3 & 112);
        // An empty replaceable group opens and closes before the node ends, as part of the group
        // structure the composer records here.
        registerlistener.startReplaceableGroup(2058660585);
        registerlistener.endReplaceableGroup();
        registerlistener.endNode();
        registerlistener.endReplaceableGroup();
        // The trace is ended only when one is in progress, and then the outermost group is closed.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        registerlistener.endReplaceableGroup();
    }
}
