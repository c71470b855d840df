package o;

/**
 * What the container's binary messages (o.startFallback) and o.getPluginPermissions.PermissionFlags have in common: a
 * value that is written as bytes and read back. Written from those two implementers (DEVELOPERS.md step 3); neither
 * calls a member through it.
 */
public interface getNativeApiScopeConfig {
}
