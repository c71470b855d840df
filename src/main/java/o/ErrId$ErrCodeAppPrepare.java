/*
 * Declares two accessors, each returning a list of ExtensionInvokerFactory.
 */
package o;

import java.util.List;

public interface ErrId$ErrCodeAppPrepare {
    List<ExtensionInvokerFactory> remoteActions();

    List<ExtensionInvokerFactory> read();
}
