package o;

import kotlin.coroutines.Continuation;

public interface MovableState {

    float getPosition();

    Object moveBy(final float delta, final Continuation<? super NoResult> callback);

    Object moveTo(final int index, final Continuation<? super NoResult> callback);

    StateInfo getInfo();

    boolean canMove();

}
