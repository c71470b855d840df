/*
 * Something with a float position that can be moved by an offset or to an index through Kotlin
 * suspend calls.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MovableState {

    float getPosition();

    Object moveBy(final float delta, final Continuation<? super Unit> callback);

    Object moveTo(final int index, final Continuation<? super Unit> callback);

    StateInfo getInfo();

    boolean canMove();

}
