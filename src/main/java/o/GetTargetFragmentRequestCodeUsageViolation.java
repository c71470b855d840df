/*
 * Composable that draws an icon from an ImagePainter. It fills in a default modifier and content
 * color when their default bits are set, and turns the color into a tint unless it is unspecified.
 * When a description is given it adds accessibility semantics. It sizes the icon from the
 * painter's intrinsic size or a fixed default, then paints with fit scaling. No change bits are
 * checked for skipping, so the body runs on every call. The restart scope gets a RestartBlock that
 * calls icon again with the resolved modifier and color.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class GetTargetFragmentRequestCodeUsageViolation {
    public static final void icon(final ImagePainter painter, final String str, final ViewModifier modifier, final long color, final Composer composer, final int modifierInt, final int defaultFlags) {
        // A null painter throws here, before any group is started. str may be null.
        Intrinsics.checkNotNullParameter(painter, "");
        Composer composer2 = composer.startRestartGroup(-2142239481);
        ViewModifier resolvedModifier = modifier;
        // In defaultFlags, 4 means the modifier was omitted and 8 means the color was omitted. An
        // omitted color is read from the content color provided through the composition.
        if ((defaultFlags & 4) != 0) {
            resolvedModifier = (ViewModifier) ViewModifier.Companion;
        }

        long contentColor = color;
        if ((defaultFlags & 8) != 0) {
            ColorValue value = (ColorValue) composer2.consume((LocalValue) FragmentManagerState.localContentColor());
            contentColor = value.packedValue;
        }

        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.read("androidx.compose.material3.Icon (Icon.kt:116)");
        }

        ColorValue.Companion colorCompanion = ColorValue.Companion;
        ColorTint tint = null;
        // An unspecified color leaves tint null, so the painter draws with its own colors.
        if (!ColorValue.areEqual(contentColor, ColorValue.Companion.unspecified())) {
            ColorTint.Companion tintCompanion = ColorTint.read;
            tint = ColorTint.Companion.tint(contentColor);
        }

        composer2.startReplaceableGroup(69355216);
        ViewModifier semanticsModifier;
        // With a null description, no semantics are attached: neither a content description nor
        // the image role is set.
        if (str != null) {
            ViewModifier base = (ViewModifier) ViewModifier.Companion;
            composer2.startReplaceableGroup(1157296644);
            boolean changed = composer2.changed(str);
            Object remembered = composer2.rememberedValue();
            // A new semantics block is only created when the description changed or nothing is remembered yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                final class SemanticsBlock extends Lambda implements Function1 {
                    SemanticsBlock() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object receiver) {
                        HttpException semantics = (HttpException) receiver;
                        Intrinsics.checkNotNullParameter(semantics, "");
                        BaseRequestDelegate.setContentDescription(semantics, str);
                        SidecarCompat$TranslatingCallback.Companion roles = SidecarCompat$TranslatingCallback.Companion;
                        BaseRequestDelegate.setRole(semantics,
                                roles.image());
                        return Unit.INSTANCE;
                    }
                }
                // The lambda captures str and sets the description and the image role on its
                // semantics receiver. It is stored in the composer, so later calls with the same
                // str reuse the same instance.
                remembered = (Function1) new SemanticsBlock();
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            semanticsModifier = WorkDatabase_Impl.semantics(base, false, (Function1) remembered);
        } else {
            semanticsModifier = (ViewModifier) ViewModifier.Companion;
        }
        composer2.endReplaceableGroup();

        // The tooling layer wraps the resolved modifier first, and the size choice is appended
        // after it.
        final ViewModifier layered = GraphicsLayers.toolingLayer(resolvedModifier);
        long intrinsicSize = painter.getIntrinsicSize_NH_jbRc_2();
        SizeValue.Companion sizeCompanion = SizeValue.Companion;
        ViewModifier sizeModifier;
        // The size choice has three cases. An unspecified intrinsic size, or one where both
        // SizeValue.read and SizeValue.height are infinite, uses DEFAULT_SIZE_MODIFIER. Otherwise,
        // with at least one component finite, an empty modifier lets the painter's own size apply.
        if (!SizeValue.areEqual(intrinsicSize, SizeValue.Companion.unspecified())) {
            long intrinsicSize2 = painter.getIntrinsicSize_NH_jbRc_2();
            if (!(Float.isInfinite(SizeValue.read(intrinsicSize2))
                    && Float.isInfinite(SizeValue.height(intrinsicSize2)))) {
                sizeModifier = (ViewModifier) ViewModifier.Companion;
            } else {
                sizeModifier = DEFAULT_SIZE_MODIFIER;
            }
        } else {
            sizeModifier = DEFAULT_SIZE_MODIFIER;
        }
        ViewModifier combined = layered.then(sizeModifier);
        ScaleModes.Companion scaleCompanion = ScaleModes.Companion;
        // The painter is drawn with fit scaling and the tint from above. The semantics modifier
        // goes last in the chain.
        BoxComposable.emit(PaintModifiers.paint(combined, painter, false, null, ScaleModes.Companion.fit(), 0.0F, tint, 22)
                .then(semanticsModifier), composer2, 0);
        ComposeTrace.isTraceInProgress();

        UpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final ViewModifier restartModifier = resolvedModifier;
            final long restartColor = contentColor;
            // Captures the painter, str, the resolved modifier and color, and the caller's flags,
            // so a restart repeats this call.
            final class RestartBlock extends Lambda implements Function2 {
                final ImagePainter painterArg;

                RestartBlock(ImagePainter painterArg) {
                    super(2);
                    this.painterArg = painterArg;
                }

                @Override
                public final Object invoke(Object composerValue, Object flags) {
                    Composer restartComposer = (Composer) composerValue;
                    Number number = (Number) flags;
                    // Ignores the flags argument and ORs 1 into modifierInt, so the restarted call
                    // sets bit 0. defaultFlags is passed unchanged.
                    GetTargetFragmentRequestCodeUsageViolation.icon(painterArg, str, restartModifier, restartColor,
                            restartComposer, modifierInt | 1, defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.write((Function2) new RestartBlock(painter));
        }
    }

    /**
     * Built once in the static initializer from IconSizes.read(). It applies when the painter
     * gives no usable intrinsic size.
     */
    private static final ViewModifier DEFAULT_SIZE_MODIFIER;

    static {
        ViewModifier base = (ViewModifier) ViewModifier.Companion;
        IconSizes dimension = IconSizes.INSTANCE;
        DEFAULT_SIZE_MODIFIER = SizeModifiers.write(base, IconSizes.read());
    }
}
