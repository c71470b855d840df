/*
 * Implements a card strategy that keeps all card state in a ShadowRoundRectDrawable installed as
 * the host's background. initialize builds that drawable and sets it on the host, and later calls
 * reach it through getShadowBackground, so initialize has to run before them. Changes that can
 * alter size call updatePadding, which copies the drawable's padding into the host's shadow
 * padding and sets the minimum size from shadow and corner math. initStatic installs a static
 * painter that builds each rounded rectangle from four corner wedges and three filled bars.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

class CardViewBaseImpl implements CardViewStrategy {
    /**
     * Scratch rectangle the painter resets on every call and uses as the bounds of each corner
     * wedge.
     */
    final RectF bounds = new RectF();

    @Override
    public void onCompatPaddingChanged(CardViewHost cardViewDelegate) {
    }

    @Override
    public void initStatic() {

        // Replaces the drawable's static painter each time initStatic runs.
        ShadowRoundRectDrawable.roundRectHelper = new ShadowRoundRectDrawable.RoundRectHelper() {
            // CHECKSTYLE:OFF
            @Override
            public final void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                float margin = cornerRadius * 2.0f;
                // Distance between wedge centres along an edge, less one pixel; for a width of 100
                // and radius 8 this is 100 - 16 - 1 = 83, taking the centre from left + 8.5 to
                // right - 8.5.
                float innerWidth = bounds.width() - margin - 1.0f;
                float innerHeight = bounds.height() - margin - 1.0f;
                // Corners are drawn as quarter arcs, then the straight edges are filled in.
                if (cornerRadius >= 1.0f) {
                    // Wedges use a radius half a pixel past the corner radius and are centred that
                    // far in from both edges.
                    float arcRadius = cornerRadius + 0.5f;
                    RectF rect = bounds;
                    RectF arcBounds = CardViewBaseImpl.this.bounds;
                    float negativeArcRadius = -arcRadius;
                    arcBounds.set(negativeArcRadius, negativeArcRadius, arcRadius, arcRadius);
                    int saved = canvas.save();
                    canvas.translate(rect.left + arcRadius, rect.top + arcRadius);
                    canvas.drawArc(CardViewBaseImpl.this.bounds, 180.0f, 90.0f, true, paint);
                    // Each step moves along the rotated x axis to the next corner centre and turns
                    // 90 degrees, so the same 180-to-270 degree wedge lands on the top-left,
                    // top-right, bottom-right and bottom-left corners in turn; restoreToCount then
                    // undoes every translate and rotate.
                    canvas.translate(innerWidth, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(CardViewBaseImpl.this.bounds, 180.0f, 90.0f, true, paint);
                    canvas.translate(innerHeight, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(CardViewBaseImpl.this.bounds, 180.0f, 90.0f, true, paint);
                    canvas.translate(innerWidth, 0.0f);
                    canvas.rotate(90.0f);
                    canvas.drawArc(CardViewBaseImpl.this.bounds, 180.0f, 90.0f, true, paint);
                    canvas.restoreToCount(saved);
                    // Top and bottom bars fill between the corner wedges, stretched one pixel
                    // further at each end.
                    canvas.drawRect(rect.left + arcRadius - 1.0f, rect.top, rect.right - arcRadius + 1.0f, rect.top + arcRadius, paint);
                    canvas.drawRect(rect.left + arcRadius - 1.0f, rect.bottom - arcRadius, rect.right - arcRadius + 1.0f, rect.bottom, paint);
                }
                // With a corner radius under 1 the wedges and bars are skipped and this band alone
                // is drawn, falling short of the bounds by the radius at top and bottom.
                canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius, paint);
            }
            // CHECKSTYLE:ON
        };
    }

    @Override
    public void initialize(CardViewHost cardViewDelegate, Context context, ColorStateList tint,
                              float radius, float contentPadding, float elevation) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                createBackground(context, tint, radius, contentPadding, elevation);
        // The corner-overlap flag is copied before the first updatePadding so the initial padding
        // already uses it.
        deprecatedCardBackgroundDrawable.addPaddingForCorners =
                cardViewDelegate.getPreventCornerOverlap();
        deprecatedCardBackgroundDrawable.invalidateSelf();
        // The background must be on the host before updatePadding, which reads it back through
        // getShadowBackground.
        cardViewDelegate.setCardBackground(deprecatedCardBackgroundDrawable);
        updatePadding(cardViewDelegate);
    }

    /**
     * Arguments pass through in order, so initialize's radius, contentPadding and elevation land
     * in the radius, shadow-size and max-shadow-size positions.
     */
    private ShadowRoundRectDrawable createBackground(
            Context context, ColorStateList backgroundColor,
            float bottomRadius, float shadowSize, float maxShadowSize) {
        return new ShadowRoundRectDrawable(context.getResources(),
                backgroundColor, bottomRadius, shadowSize, maxShadowSize);
    }

    @Override
    public void updatePadding(CardViewHost cardViewDelegate) {
        Rect shadowPadding = new Rect();
        getShadowBackground(cardViewDelegate).getPadding(shadowPadding);
        // Minimum sizes are rounded up, so 40.2 becomes 41 and the view is never sized below the
        // computed value.
        cardViewDelegate.setMinimumSize((int) Math.ceil(getMinWidth(cardViewDelegate)),
                (int) Math.ceil(getMinHeight(cardViewDelegate)));
        cardViewDelegate.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right,
                shadowPadding.bottom);
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewHost cardViewDelegate) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // After changing the flag the drawable is redrawn and padding is recomputed from it.
        deprecatedCardBackgroundDrawable.addPaddingForCorners =
                cardViewDelegate.getPreventCornerOverlap();
        deprecatedCardBackgroundDrawable.invalidateSelf();
        updatePadding(cardViewDelegate);
    }

    @Override
    public void setBackgroundColor(CardViewHost 
                                               cardViewDelegate, ColorStateList backgroundColor) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // Only the colour changes, so padding and minimum size are left alone.
        deprecatedCardBackgroundDrawable.setColor(backgroundColor);
        deprecatedCardBackgroundDrawable.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHost cardViewDelegate) {
        return getShadowBackground(cardViewDelegate)
                .backgroundColor;
    }

    @Override
    public void setRadius(CardViewHost cardViewDelegate, float radius) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        if (radius < 0.0f) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Rounds half up to a whole pixel after the negative check; 3.4 gives 3.0 and 3.5 gives
        // 4.0.
        float roundedRadius = (int) (radius + 0.5f);
        // The drawable is marked dirty and invalidated only on a real change, but padding is
        // refreshed on every call.
        if (deprecatedCardBackgroundDrawable.cornerRadius != roundedRadius) {
            deprecatedCardBackgroundDrawable.cornerRadius = roundedRadius;
            deprecatedCardBackgroundDrawable.dirty = true;
            deprecatedCardBackgroundDrawable.invalidateSelf();
        }
        updatePadding(cardViewDelegate);
    }

    @Override
    public float getRadius(CardViewHost cardViewDelegate) {
        return getShadowBackground(cardViewDelegate).cornerRadius;
    }

    @Override
    public void setElevation(CardViewHost cardViewDelegate, float elevation) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // Keeps the current max shadow size; unlike setMaxElevation this does not call
        // updatePadding.
        deprecatedCardBackgroundDrawable.setShadowSize(elevation,
                deprecatedCardBackgroundDrawable.rawMaxShadowSize);
    }

    @Override
    public float getElevation(
                                                              CardViewHost cardViewDelegate) {
        return getShadowBackground(cardViewDelegate).rawShadowSize;
    }

    @Override
    public void setMaxElevation(CardViewHost cardViewDelegate, float elevation) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // Keeps the current shadow size and replaces only the maximum, which feeds the minimum
        // size math, hence the updatePadding after it.
        deprecatedCardBackgroundDrawable.setShadowSize(deprecatedCardBackgroundDrawable
                .rawShadowSize, elevation);
        updatePadding(cardViewDelegate);
    }

    @Override
    public float getMaxElevation(CardViewHost cardViewDelegate) {
        return getShadowBackground(cardViewDelegate).rawMaxShadowSize;
    }

    @Override
    public float getMinWidth(CardViewHost cardViewDelegate) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // Shadow plus inset on both sides, plus twice the larger of the max shadow and the corner
        // allowance; with max shadow 4, inset 1 and radius 8 this gives (4 + 1) * 2 + max(4, 8 + 1
        // + 2) * 2 = 10 + 22 = 32.
        return (deprecatedCardBackgroundDrawable.rawMaxShadowSize + deprecatedCardBackgroundDrawable.insetShadow) * 2
                + Math.max(deprecatedCardBackgroundDrawable.rawMaxShadowSize, deprecatedCardBackgroundDrawable.cornerRadius
                        + deprecatedCardBackgroundDrawable.insetShadow
                        + deprecatedCardBackgroundDrawable.rawMaxShadowSize / 2) * 2;
    }

    @Override
    public float getMinHeight(CardViewHost cardViewDelegate) {
        ShadowRoundRectDrawable deprecatedCardBackgroundDrawable =
                getShadowBackground(cardViewDelegate);
        // Same shape as the width but with the max shadow scaled by 1.5; with max shadow 4, inset
        // 1 and radius 8 this gives (6 + 1) * 2 + max(4, 8 + 1 + 3) * 2 = 14 + 24 = 38.
        return (deprecatedCardBackgroundDrawable.rawMaxShadowSize * 1.5f 
                + deprecatedCardBackgroundDrawable.insetShadow) * 2
                + Math.max(deprecatedCardBackgroundDrawable.rawMaxShadowSize, deprecatedCardBackgroundDrawable.cornerRadius
                        + deprecatedCardBackgroundDrawable.insetShadow
                        + deprecatedCardBackgroundDrawable.rawMaxShadowSize * 1.5f / 2) * 2;
    }

    /**
     * Assumes the host's background is the drawable installed by initialize; any other type fails
     * the cast.
     */
    private ShadowRoundRectDrawable getShadowBackground(
            CardViewHost cardViewDelegate) {
        return (ShadowRoundRectDrawable) cardViewDelegate.getCardBackground();
    }
}
