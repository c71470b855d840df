package core;

import android.content.Context;

/**
 * Contract for turning a configuration into runtime checks registered with the given registry.
 */
public interface RuntimeCheckConfigurer {
    void write(Context context, AbstractResource configuration, OnlineResource manifestInfo,
               PrepareListener navigationSensitiveAnchor, RuntimeCheckRegistry accountSyncDriver);
}
