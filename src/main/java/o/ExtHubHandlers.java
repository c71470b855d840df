/*
 * Declares continuation-taking operations over ExtHubNodeBinder values: two complete with Unit,
 * and findAll completes with a list of binders.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface ExtHubHandlers {
    Object find(Continuation<? super Unit> nameFilter);

    Object find(ExtHubNodeBinder[] binders, Continuation<? super Unit> nameFilter);

    Object findAll(Continuation<? super List<ExtHubNodeBinder>> nameFilter);
}
