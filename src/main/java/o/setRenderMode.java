/*
 * Declares an empty package-private interface that has no members.
 */
package o;

interface setRenderMode {}
