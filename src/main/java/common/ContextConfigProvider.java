/*
 * Builds a ContextConfig from an Android Context and a set of options.
 */
package common;

import android.content.Context;

public interface ContextConfigProvider {
    ContextConfig create(Context context, ContextConfig.Options options);
}
