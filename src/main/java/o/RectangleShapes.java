/*
 * Exposes one shared rectangle shape, built once in the static initializer and returned by
 * rectangleShape. Its outline is a rectangle starting at the zero offset and spanning the given
 * size; layout direction and density must be non-null but do not change the result.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleShapes {
    private static final OutlineShape RECTANGLE_SHAPE;

    public static final OutlineShape rectangleShape() {
        return RECTANGLE_SHAPE;
    }

    static {
        // CHECKSTYLE:OFF
        RECTANGLE_SHAPE = new OutlineShape() {
            @Override
            public final String toString() {
                return "RectangleShape";
            }

            @Override
            public final 
            ShapeOutline createOutline(long size,
                                                                            LayoutDirectionType layoutDirection,
                                                                            ScreenDensity density) {
                Intrinsics.checkNotNullParameter(layoutDirection, 
                        "");
                Intrinsics.checkNotNullParameter(density, 
                        "");
                PointOffset.Companion receiver = 
                        PointOffset.companion;

                // The size long goes through unchanged, so the outline always starts at the origin
                // whatever the direction or density.
                return new ShapeOutline.Rectangle(BoundsRects.fromOffsetAndSize(PointOffset.Companion.getZero(), size));
            }
        };
        // CHECKSTYLE:ON
    }
}
