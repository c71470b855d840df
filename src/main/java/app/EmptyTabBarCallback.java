/*
 * Implements TabBarCallback without declaring any members of its own.
 */
package app;

final class EmptyTabBarCallback implements TabBarCallback {
    EmptyTabBarCallback() {
    }
}
