/*
 * Package-private marker interface that declares no methods of its own.
 */
package o;

interface enableInterceptTabClick {
}
