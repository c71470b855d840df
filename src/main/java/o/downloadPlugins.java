/*
 * Holds three configuration actions that Gson maps from the JSON keys action, actionDone and
 * actionFailed, and exposes them through the ConfigModuleOptions getters and setters. Each
 * accessor first steps two static counters, shared by every instance, and picks a branch from the
 * parity of the new sum. Within one accessor, every branch reads the same field or stores the same
 * argument. buildPairs never adds to its list.
 */
package o;

import app.ConfigActionImpl;
import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

import java.util.ArrayList;
import java.util.List;

public class downloadPlugins implements ConfigModuleOptions {
    // Counters driving the opaque branches below.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * The setters cast their argument to ConfigActionImpl, so any other ConfigAction
     * implementation fails with ClassCastException before it is stored.
     */
    @SerializedName("action")
    private ConfigActionImpl action;
    @SerializedName("actionDone")
    private ConfigActionImpl actionDone;
    @SerializedName("actionFailed")
    private ConfigActionImpl actionFailed;

    @Override
    public List<Pair<String, Object>> buildPairs() {
        ArrayList<Pair<String, Object>> list = new ArrayList<>();
        // With branchSeed at its initial 1, i is 122, which is even, so the empty list is returned
        // at once.
        int i = branchSeed + 121;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With the counters at their initial values, i is 6, which is even, so the else branch returns
     * action directly.
     */
    @Override
    public ConfigAction getAction() {
        int i = branchSeed + 5;
        branchState = i % 128;
        ConfigActionImpl time;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            time = this.action;
            try {
                int i1 = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            time = this.action;
        }
        return time;
    }

    /**
     * The argument is stored before the second counter step. With initial counters i2 is 66, which
     * is even, so the method ends without entering the try block.
     */
    @Override
    public void setAction(ConfigAction configAction) {
        int i = branchSeed + 85;
        branchState = i % 128;
        int i1 = i % 2;
        this.action = (ConfigActionImpl) configAction;
        int i2 = branchSeed + 65;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * This getter writes branchSeed first rather than branchState. Starting from branchState 0, i2
     * is 47, which is odd, so the first branch reads actionDone. Then i3 is 82, which is even, so
     * i1 (47) differs from 19 and the field is returned.
     */
    @Override
    public ConfigAction getActionDone() {
        int i = branchState;
        int i1 = 47;
        int i2 = i + 47;
        branchSeed = i2 % 128;
        ConfigActionImpl done;
        if ((i2 % 2 == 0 ? 78 : 51) != 78) {
            try {
                done = this.actionDone;
            } catch (Exception e) {
                throw e;
            }
        } else {
            done = this.actionDone;
            try {
                ((downloadPlugins) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = branchSeed + 35;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 19 : i1) != 19) {
            return done;
        }
        try {
            ((downloadPlugins) null).superHashCode();
            return done;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starting from branchState 0, i is 103, which is odd, so the else branch stores the cast
     * argument; the trailing counter step does not affect the stored value.
     */
    @Override
    public void setActionDone(ConfigAction configAction) {
        int i = branchState + 103;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            ConfigActionImpl time;
            try {
                time = (ConfigActionImpl) configAction;
            } catch (Exception e) {
                throw e;
            }
            try {
                this.actionDone = time;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.actionDone = (ConfigActionImpl) configAction;
        }
        int i1 = branchSeed + 1;
        branchState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The outer catch hands any Throwable to rethrow unchanged. With branchSeed at 1, i is 120, so
     * i2 is 91 and the else branch reads actionFailed; i3 is 20, which is even, so the field is
     * returned.
     */
    @Override
    public ConfigAction getActionFailed() {
        try {
            int seed;
            Exception e;
            try {
                seed = branchSeed;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = seed + 119;
            int i1 = i % 128;
            int i2;
            try {
                branchState = i1;
                i2 = i % 2 != 0 ? 12 : 91;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            ConfigActionImpl time;
            if (i2 != 91) {
                time = this.actionFailed;
                try {
                    ((downloadPlugins) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                time = this.actionFailed;
            }
            int i3 = branchSeed + 19;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                return time;
            }
            try {
                ((downloadPlugins) null).superHashCode();
                return time;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * With branchSeed at 1, i is 84, which is even, so the value 96 selects the first branch,
     * which stores the argument. Then i1 is 42, which is even, so 89 is chosen and the method
     * returns normally.
     */
    @Override
    public void setActionFailed(ConfigAction configAction) {
        int i = branchSeed + 83;
        branchState = i % 128;
        if ((i % 2 != 0 ? 12 : 96) != 12) {
            try {
                this.actionFailed = (ConfigActionImpl) configAction;
            } catch (Exception e) {
                throw e;
            }
        } else {
            this.actionFailed = (ConfigActionImpl) configAction;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = branchSeed + 41;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 72 : 89) != 89) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Generic erasure makes the cast to T a no-op, so the Throwable is thrown as is, without a
     * throws clause on the caller. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
