/*
 * Single-method converter from an input plus options to a result, which may throw
 * NameNotFoundException.
 */
package o;

import android.content.pm.PackageManager;

public interface ParamUtils<T, V> {
  V process(T input, ProcessOptions options) throws PackageManager.NameNotFoundException;
}
