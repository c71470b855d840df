/*
 * Contract for a Kotlin suspend apply that runs a block under an ApplyMode, plus a float level
 * setter.
 */
package o;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
public interface LevelController {
    Object apply(ApplyMode mode, Function3<? super RemoteActionCompat, ? super Continuation<? super ApplyResult>, ? extends Object> block, Continuation<? super ApplyResult> callback);

    void setLevel(float f);
}
