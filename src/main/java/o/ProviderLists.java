package o;

import java.util.List;

/**
 * The lists of networks a payment form offers: the providers to pick from and the network types a number
 * may belong to (o/Node.java answers them). Written from that implementer (DEVELOPERS.md step 3).
 */
public interface ProviderLists {
    List<ExtensionInvokerFactory> getProviders();

    List<ExtensionInvokerFactory> getNetworkTypes();
}
