package o;

public final class getPathStrategy {
    public static final float computeOffset(isNotFirstLaunch scope, getKeyboardFocusedVirtualViewId id, updateHoveredVirtualView item, castToEnum<? super isNotFirstLaunch, ? super Float, ? super Float, Float> action) {
        getKoltinConstructorParameters.checkNotNullParameter(scope, "");
        getKoltinConstructorParameters.checkNotNullParameter(id, "");
        getKoltinConstructorParameters.checkNotNullParameter(item, "");
        getKoltinConstructorParameters.checkNotNullParameter(action, "");
        float floatValue = ((Number) action.invoke(scope,
                (float) ((id.getOrientation() == getColor.Vertical
                ? writeObject.getHeight(id.getViewportSize())
                : writeObject.getWidth(id.getViewportSize())) - id.getBeforeContentPadding() - id.getAfterContentPadding()),
                (float) item.getSize())).floatValue();
        return item.getOffset() - floatValue;
    }
}
