/*
 * Renders a drawing block into an off-screen RenderTarget kept between calls, then draws that
 * cached result into another DrawScope. render must run before drawInto, which throws
 * IllegalStateException otherwise. render reuses the target while the requested size fits, lends
 * the shared DrawParams its density, layout direction, canvas and size while the block runs, and
 * puts the earlier values back afterwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LayerRenderer
{
    private Density density;
    private final DrawParams drawParams;
    private LayoutDirection layoutDirection;
    /**
     * Cached target and the canvas wrapping it; render creates them together and replaces them
     * together when a larger size is requested.
     */
    private RenderTarget renderTarget;
    private Canvas softwareCanvas;
    /**
     * Holds the whole size value last passed to render, not only a width, and drawInto forwards it
     * to drawLayer$default.
     */
    private long targetWidth;
    
    public LayerRenderer() {
        this.layoutDirection = LayoutDirection.Ltr;
        this.targetWidth = ((SizeUtils.Unspecified)null).getSize();
        this.drawParams = new DrawParams();
    }
    
    /**
     * Draws the target from the last render into drawScope, forwarding n and colorFilter to
     * drawLayer$default; the block is not run again.
     */
    public final void drawInto(final DrawScope drawScope, final float n, final ColorFilter colorFilter) {
        Intrinsics.checkNotNull(drawScope, "");
        final RenderTarget renderTarget = this.renderTarget;
        if (renderTarget != null) {
            DrawUtils.drawLayer$default(drawScope, renderTarget, 0L, this.targetWidth, 0L, n, null, colorFilter, 0, 0, 858, null);
            return;
        }
        throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
    }
    
    public final void render(final long n, final Density density, final LayoutDirection layoutDirection, final Block<? super DrawScope, Done> block) {
        Intrinsics.checkNotNull(density, "");
        Intrinsics.checkNotNull(layoutDirection, "");
        Intrinsics.checkNotNull(block, "");
        this.density = density;
        this.layoutDirection = layoutDirection;
        RenderTarget renderTarget = this.renderTarget;
        Canvas softwareCanvas = this.softwareCanvas;
        // The target is recreated when either dimension outgrows it: after a 200x100 render,
        // 150x80 reuses it while 250x80 allocates a new 250x80 target, and later smaller requests
        // keep that larger one.
        if (renderTarget == null || softwareCanvas == null || SizeUtils.width(n) > renderTarget.getWidth() || SizeUtils.height(n) > renderTarget.getHeight()) {
            renderTarget = LayerFactory.create(SizeUtils.width(n), SizeUtils.height(n), 0, false, null, 28);
            Intrinsics.checkNotNull(renderTarget, "");
            softwareCanvas = Surfaces.wrap(renderTarget);
            this.renderTarget = renderTarget;
            this.softwareCanvas = softwareCanvas;
        }
        this.targetWidth = n;
        final DrawParams drawParams = this.drawParams;
        final float width = SizeUtils.width(n);
        final float height = SizeUtils.height(n);
        // Width goes in the upper 32 bits, and the mask stops the height's int bits from
        // sign-extending into them; for 100 by 50, 0x42C80000 and 0x42480000 combine to
        // 0x42C8000042480000.
        final long widthBits = Float.floatToIntBits(width);
        // Packs the float width and height into a single size value
        final long targetSize = Sizes.fromBits(Float.floatToIntBits(height) & 0xffffffffL | widthBits << 32);
        // previous and current are the same state object, so its fields are copied to locals
        // before being overwritten; without the copies the restore would write back the new
        // values.
        final DrawParams.State previous = drawParams.state;
        final Density previousDensity = previous.density;
        final LayoutDirection previousLayoutDirection = previous.layoutDirection;
        final Canvas previousCanvas = previous.canvas;
        final long previousSize = previous.size;
        final DrawParams.State current = drawParams.state;
        Intrinsics.checkNotNull(density, "");
        current.density = density;
        Intrinsics.checkNotNull(layoutDirection, "");
        current.layoutDirection = layoutDirection;
        Intrinsics.checkNotNull(softwareCanvas, "");
        current.canvas = softwareCanvas;
        current.size = targetSize;
        // save and restore bracket the block so any transform or clip it leaves on the reused
        // canvas does not carry into the next render.
        softwareCanvas.save();
        final DrawScope drawScope = (DrawScope)drawParams;
        final long color = Colors.Companion.getDEFAULT_HOLDER();
        DrawUtils.drawRect$default(drawScope, color, 0L, 0L, 0.0f, null, null, ((BlendModes.Defaults)null).getBlendMode(), 62, null);
        block.invoke(drawScope);
        softwareCanvas.restore();
        // Puts back the draw parameters that were active before rendering
        final DrawParams.State restored = drawParams.state;
        Intrinsics.checkNotNull(previousDensity, "");
        restored.density = previousDensity;
        Intrinsics.checkNotNull(previousLayoutDirection, "");
        restored.layoutDirection = previousLayoutDirection;
        Intrinsics.checkNotNull(previousCanvas, "");
        restored.canvas = previousCanvas;
        restored.size = previousSize;
        // end runs only after the shared state is restored; drawInto then draws this finished
        // target.
        renderTarget.end();
    }
}
