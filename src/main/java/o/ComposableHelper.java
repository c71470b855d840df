/*
 * Composes an icon button. It enforces a minimum size, makes the area clickable with a remembered
 * ripple sized by IconSize, and lays out a centered box node. It provides a content alpha to the
 * content lambda: the current local alpha when enabled, the disabled alpha otherwise. Change flags
 * decide whether the body can be skipped. The restart scope stores the original arguments so the
 * same call can run again on recomposition.
 */
package o;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposableHelper {
    private static final float IconSize = 24.0f;

    /**
     * changed holds bit 0 as a force flag and one 3-bit slot per parameter: bits 1-3 action, 4-6
     * modifier, 7-9 enabled, 10-12 interactionSource, 13-15 content; bit i of defaults marks
     * parameter i+1 as using its default.
     */
    public static final void Content(Function0<Unit> action, Modifier modifier, boolean enabled, InteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content, Composer parentComposer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNull(action, "");
        Intrinsics.checkNotNull(content, "");
        Composer composer = parentComposer.startRestartGroup(-111063634);
        // In each slot, 6 means the default is used, 4 that the composer saw a change and 2 that
        // it saw none; a slot already non-zero in changed is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Masking with 46811 keeps the force bit and the first and third bits of each slot; it
        // equals 9362 (2+16+128+1024+8192) only when every slot reads "unchanged". A default slot
        // 6 also masks to 2, while a changed slot 4 masks to 0, which forces the body to run.
        if ((46811 & dirty) != 9362 || !composer.getSkipping()) {
            // Default values are filled in only on the executing path; the skip path leaves the
            // parameters as passed.
            if ((defaults & 2) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            // The default interaction source is created once, when the remembered slot is empty,
            // and reused on later recompositions, so its state survives.
            if ((defaults & 8) != 0) {
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (InteractionSource) new DefaultInteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                interactionSource = (InteractionSource) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111063634, dirty, -1, "androidx.compose.material.IconButton (IconButton.kt:58)");
            }
            // The minimum size comes before clickable, so the whole enlarged area reacts to
            // touches.
            Modifier sizedModifier = InteractiveSize.minimumSize(modifier);
            SidecarCompat$TranslatingCallback.RemoteActionCompatParcelizer roleCompanion = SidecarCompat$TranslatingCallback.RemoteActionCompatParcelizer;
            Modifier clickableModifier = Clickables.clickable(sizedModifier, interactionSource, Ripples.rememberRipple(false, IconSize, 0L, composer, 54, 4), enabled, null, SidecarCompat$TranslatingCallback.RemoteActionCompatParcelizer(((SidecarCompat$TranslatingCallback.RemoteActionCompatParcelizer) null).write()), action, 8);
            LayoutAlignment.Companion alignmentCompanion = LayoutAlignment.COMPANION;
            LayoutAlignment center = LayoutAlignment.Companion.center();
            composer.startReplaceableGroup(733328855);
            // Content is centered in the box, and this measure policy is applied to the node
            // below.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and pushed into the node by the setters that follow.
            ScreenDensity density = (ScreenDensity) composer.consume((LocalKey) UiLocals.density());
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume((LocalKey) UiLocals.layoutDirection());
            TouchConfiguration viewConfiguration = (TouchConfiguration) composer.consume((LocalKey) UiLocals.viewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Intrinsics.checkNotNull(clickableModifier, "");
            ModifierMaterializer materializer = new ModifierMaterializer(clickableModifier);
            Intrinsics.checkNotNull(materializer, "");
            ComposableBlockImpl block = new ComposableBlockImpl(-1586257396, true);
            block.update(materializer);
            ThreeArgFunction<Object, Composer, Integer, Object> skippableContent = (ThreeArgFunction) (ComposableBlock) block;
            // Only a NodeApplier can host this node; any other applier throws
            // IllegalStateException before a node starts.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNull(composer, "");
            ComposeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdaters.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUpdaters.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUpdaters.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNull(composer, "");
            skippableContent.invoke(new SkipUpdater<>(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxContentScope boxScope = (BoxContentScope) BoxContentScopeImpl.INSTANCE;
            float alpha;
            // The branch picks a distinct group key, so the enabled and disabled paths keep
            // separate slot-table groups.
            if (enabled) {
                composer.startReplaceableGroup(753555784);
                alpha = ((Number) composer.consume((LocalKey) ContentAlphaLocals.contentAlpha())).floatValue();
            } else {
                composer.startReplaceableGroup(753555810);
                ContentAlphas alphas = ContentAlphas.INSTANCE;
                alpha = ContentAlphas.disabled(composer);
            }
            composer.endReplaceableGroup();
            // ((dirty >> 9) & 112) moves bits 13-14 of content's slot into bits 4-5, the second
            // slot of this call, which is where content is passed.
            AudioAttributesImplApi21.RemoteActionCompatParcelizer(new LocalValue[]{new LocalValue<>((LocalKey) ContentAlphaLocals.contentAlpha(), Float.valueOf(alpha), true)}, content, composer, ((dirty >> 9) & 112) | 8);
            // These end calls close the groups opened above in reverse order; a missing or extra
            // one would unbalance the composer.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composer.skipToGroupEnd();
        }
        // The stored lambda gets the original changed and defaults, not dirty, so a restart
        // recomputes the flags itself.
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update(new ContentLambda(action, modifier, enabled, interactionSource, content, changed, defaults));
        }
    }

    static final class ContentLambda extends Lambda implements Function2 {
        /**
         * Despite its name, this field holds the click action.
         */
        final Function0<Unit> $modifier;
        /**
         * Holds the modifier argument.
         */
        final Modifier shapeCopy;
        final boolean enabledCopy;
        /**
         * Holds the interaction source argument.
         */
        final InteractionSource onClickCopy;
        final Function2<? super Composer, ? super Integer, Unit> contentCopy;
        final int $$changed;
        final int flagsCopy;

        @Override // Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            // Recompute the per-parameter change flags for the restarted call.
            int flags = this.$$changed | 1;
            // Per slot, low keeps the lowest bit and high the middle one; the expression ORs them
            // into the lowest bit and keeps the top bit. A changed slot 0b010 thus becomes 0b011 &
            // ... = 0b001 (unchanged), and 0b011 stays 0b011. Bit 0 stays set, so the mask test in
            // Content fails and the body runs.
            int low = 0x12492492 & flags;
            int high = 0x24924924 & flags;
            ComposableHelper.Content(this.$modifier, shapeCopy, enabledCopy, onClickCopy, contentCopy, (Composer) composerArg, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, flagsCopy);
            return Unit.INSTANCE;
        }

        ContentLambda(Function0<Unit> action, Modifier modifier, boolean enabled, InteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults) {
            super(2);
            this.$modifier = action;
            this.shapeCopy = modifier;
            this.enabledCopy = enabled;
            this.onClickCopy = interactionSource;
            this.contentCopy = content;
            this.$$changed = changed;
            this.flagsCopy = defaults;
        }
    }
}
