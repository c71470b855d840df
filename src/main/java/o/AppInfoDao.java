/*
 * Abstract type with no members; subclasses supply all behaviour.
 */
package o;

public abstract class AppInfoDao {
}
