/*
 * Deprecated interface that only combines onBackgroundAlphaStatusChanged and formatStr, adding no
 * members.
 */
package o;

@Deprecated
public interface clearBadge extends onBackgroundAlphaStatusChanged, formatStr {
}
