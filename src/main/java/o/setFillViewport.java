package o;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class setFillViewport {
    public static final void spacer(Modifier considerreleasingglowsonscroll, Composer registerlistener, int i) {
        Intrinsics.checkNotNullParameter((Object) considerreleasingglowsonscroll, "");
        registerlistener.startReplaceableGroup(-72882467);
        if (reset.isTracing()) {
            reset.read("androidx.compose.foundation.layout.Spacer (Spacer.kt:38)");
        }
        WindowInsetsCompat$Impl30 measurePolicy = WindowInsetsCompat$Impl30.INSTANCE;
        registerlistener.startReplaceableGroup(-1323940314);
        isNotFirstLaunch isnotfirstlaunch = (isNotFirstLaunch) registerlistener.consume((rollbackContentChanged) setFillColor.read());
        getCallbackParameters getcallbackparameters = (getCallbackParameters) registerlistener.consume((rollbackContentChanged) setFillColor.callbackParametersKey());
        getItemPosition getitemposition = (getItemPosition) registerlistener.consume((rollbackContentChanged) setFillColor.itemPositionKey());
        Function0<setColorScheme> factory = setColorScheme.write.factory();
        Intrinsics.checkNotNullParameter((Object) considerreleasingglowsonscroll, "");
        clearReturnedFromScrapFlag$1 clearreturnedfromscrapflag_1 = new clearReturnedFromScrapFlag$1(considerreleasingglowsonscroll);
        Intrinsics.checkNotNullParameter((Object) clearreturnedfromscrapflag_1, "");
        onSeekTargetStep onseektargetstep = new onSeekTargetStep(-1586257396, true);
        onseektargetstep.update(clearreturnedfromscrapflag_1);
        Function3<Object, Composer, Integer, Object> content = (Function3) (calculateDyToMakeVisible) onseektargetstep;
        if (!(registerlistener.getApplier() instanceof onAbandon)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid applier");
            throw new IllegalStateException(sb.toString().toString());
        }
        registerlistener.startReusableNode();
        if (registerlistener.getInserting()) {
            registerlistener.createNode(factory);
        } else {
            registerlistener.useNode();
        }
        registerlistener.disableReusing();
        Intrinsics.checkNotNullParameter((Object) registerlistener, "");
        isBound isbound = (isBound) measurePolicy;
        collectAdjacentPrefetchPositions.write(registerlistener, isbound, setColorScheme.write.write());
        collectAdjacentPrefetchPositions.write(registerlistener, isnotfirstlaunch, setColorScheme.write.launchSetter());
        collectAdjacentPrefetchPositions.write(registerlistener, getcallbackparameters, setColorScheme.write.read());
        collectAdjacentPrefetchPositions.write(registerlistener, getitemposition, setColorScheme.write.positionSetter());
        registerlistener.enableReusing();
        Intrinsics.checkNotNullParameter((Object) registerlistener, "");
        content.invoke(new getChildClosestToStart<>(registerlistener), registerlistener,
                ((((((i << 3) & 112) | 384) << 9) & 7168) | 6) >> 3 & 112);
        registerlistener.startReplaceableGroup(2058660585);
        registerlistener.endReplaceableGroup();
        registerlistener.endNode();
        registerlistener.endReplaceableGroup();
        reset.isTracing();
        registerlistener.endReplaceableGroup();
    }
}
