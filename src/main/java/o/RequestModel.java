package o;

/**
 * The PIN part ("pin") of a reply (o/ResourceInterceptRequestPoint.kt, o/afterParsePackage.kt). Written from
 * those callers (DEVELOPERS.md step 3), which keep it and read no member of it: whoever brings in a reader adds
 * its fields.
 */
public class RequestModel {
}
