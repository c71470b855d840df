package o;

public interface MovableState {

    float getPosition();

    Object moveBy(final float delta, final SuspendCallback<? super NoResult> callback);

    Object moveTo(final int index, final SuspendCallback<? super NoResult> callback);

    StateInfo getInfo();

    boolean canMove();

}
