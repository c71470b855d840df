/*
 * Package-private callback that receives one getHttpLinkSubResMimeList item.
 */
package o;

interface canContinue {
  void handle(getHttpLinkSubResMimeList item);
}
