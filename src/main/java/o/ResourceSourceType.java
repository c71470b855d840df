package o;

/**
 * What a channel invoker's content query answers (o.BindBridgeExtensionInvoker.queryContent): no file
 * implements the query or reads a member of the answer yet (o/ReportFactory.java, out, reads a plugin
 * spec under this name). Written from that declaration (DEVELOPERS.md step 3).
 */
public class ResourceSourceType {
}
