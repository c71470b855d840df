/*
 * Parser contract: a suspending write that produces an AppUIContext, plus a factory that builds a
 * parser from two sources.
 */
package o;


import kotlin.coroutines.Continuation;
public interface Parser {
    Object write(Continuation<? super AppUIContext> filter);

    interface Factory {
        Parser create(ErrorViewSource errorView, DynamicPluginsSource dynamicPlugins);
    }
}
