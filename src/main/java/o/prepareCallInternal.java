/*
 * Holds a composable function that opens a restart group and works out changed flags for its
 * content lambda. It then either skips the group or invokes the content with those flags.
 * Afterwards it registers a restart lambda, so the runtime can call write again with the same
 * composer argument and content.
 */
package o;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class prepareCallInternal {
    public static final void write(final onHiddenChanged composer, final Function2<? super Composer, ? super Integer, Unit> content, Composer startRestartGroup, final int flags) {
        Intrinsics.checkNotNullParameter(composer, "");
        Intrinsics.checkNotNullParameter(content, "");
        final Composer restartGroup = startRestartGroup.startRestartGroup(-1985516685);
        int dirty = flags;
        // Bits 4 to 6 of flags describe the content parameter; if the caller left them empty, the
        // composer is asked, and 32 marks content as different while 16 marks it as the same.
        if ((flags & 0x70) == 0x0) {
            dirty = (flags | (restartGroup.changed(content) ? 32 : 16));
        }
        // Bit 4 set with bits 0 and 6 clear means the content is unchanged and no forced
        // recomposition was requested, so the group can be skipped if the composer allows it.
        if ((dirty & 0x51) == 0x10 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                reset.read("androidx.compose.foundation.text.ContextMenuArea (ContextMenu.android.kt:23)");
            }
            // Shifting right by 3 moves the content's slot into the position the lambda expects,
            // so a dirty value of 0x10 passes 0x2.
            content.invoke(restartGroup, dirty >> 3 & 0xE);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        final ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object item, final Object o) {
                    final Composer $composer = (Composer)item;
                    // flags for the restarted call
                    final int updated = flags | 0x1;
                    final int low = 0x12492492 & updated;
                    final int high = 0x24924924 & updated;
                    // Each slot marked different becomes same: flags 0x20 give updated 0x21, low
                    // 0, high 0x20, and the result 0x01 | 0x10 = 0x11.
                    prepareCallInternal.write(composer, content, $composer, updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope((Function2)new RestartLambda());
        }
    }
}
