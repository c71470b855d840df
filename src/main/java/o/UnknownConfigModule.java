/*
 * Marks a configuration module of unrecognised kind: it reports the UNKNOWN type and supplies no
 * options. stateA and stateB are static counters updated modulo 128 on each call.
 */
package o;

import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

public class UnknownConfigModule extends AbstractConfigModule {
    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public ConfigModule.ModuleType getModuleType() {
        stateB = (stateA + 67) % 128;
        ConfigModule.ModuleType result = ConfigModule.ModuleType.UNKNOWN;
        int counter = stateA + 87;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((UnknownConfigModule) null).superHashCode();
            return result;
        }
        return result;
    }

    @Override
    public ConfigModuleOptions getOptions() {
        int counter = stateA + 53;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 40 / 0;
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
