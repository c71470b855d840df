package o;

/**
 * What a channel invoker's item query answers (o.BindBridgeExtensionInvoker.queryItem): no file
 * implements the query or reads a member of the answer yet. Written from that declaration
 * (DEVELOPERS.md step 3).
 */
public class setSourceType {
}
