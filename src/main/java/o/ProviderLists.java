package o;

import java.util.List;

/**
 * The lists of networks a payment form offers: the providers to pick from and the network types a number
 * may belong to (o/Node.java answers them). Written from that implementer (DEVELOPERS.md step 3). It is the
 * invoker's ErrId$ErrCodeAppPrepare (Node is one of its market forms) under other names: matched by order.
 */
public interface ProviderLists extends ErrId$ErrCodeAppPrepare {
    List<ExtensionInvokerFactory> getProviders();

    List<ExtensionInvokerFactory> getNetworkTypes();

    @Override
    default List<ExtensionInvokerFactory> remoteActions() {
        return getProviders();
    }

    @Override
    default List<ExtensionInvokerFactory> read() {
        return getNetworkTypes();
    }
}
