package o;

/** Base of o/downloadPath.java. */
public abstract class GriverH5AppInfo$UpdatePolicy {
}
