/*
 * Declares three overloaded filter operations whose last parameter is a Kotlin Continuation
 * receiving the outcome, either Unit or one o.getAppxVersionInWorker.
 */
package app;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface FilterService {
    Object filter(Continuation<? super Unit> nameFilter);

    Object filter(o.FeedbackOption filterRequest, Continuation<? super o.getAppxVersionInWorker> nameFilter);

    Object filter(o.getAppxVersionInWorker[] filterItems, Continuation<? super Unit> nameFilter);
}
