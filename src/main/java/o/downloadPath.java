/*
 * Empty final subclass of GriverH5AppInfo$UpdatePolicy that adds no members.
 */
package o;

public final class downloadPath extends GriverH5AppInfo$UpdatePolicy {
}
