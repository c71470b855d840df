/*
 * A generic single-method callback that maps a getScale value and a float to a V and may throw
 * IOException.
 */
package o;

import java.io.IOException;

interface isEmbedWebViewInnerAppBlack<V> {
  V write(getScale webView, float t) throws IOException;
}
