/*
 * Declares string-keyed lookups and a write of RenderId entries, each shaped as Kotlin compiles
 * suspend functions: a Continuation parameter and an Object result.
 */
package o;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface RVEApiExtraFilter {

    /*获取RenderEntry*/
    Object findRenderId(String key, Continuation<? super RenderId> callback);

    Object read(String key, Continuation<? super Unit> callback);

    Object findString(String key, Continuation<? super String> callback);

    Object write(RenderId[] entries, Continuation<? super Unit> callback);

}
