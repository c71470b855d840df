/*
 * Continuation-based contract for loading, clearing and storing CallbackBinder entries.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface getRVEBizProvider {


    Object read(Continuation<? super Unit> nameFilter);


    /**
     * Completes with the current list of CallbackBinder entries.
     */
    Object write(Continuation<? super List<CallbackBinder>> nameFilter);


    Object write(CallbackBinder[] binders, Continuation<? super Unit> nameFilter);
}
