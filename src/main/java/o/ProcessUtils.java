/*
 * Click listener that forwards the language resource helper, plugin callback and name fixed at
 * construction to LangResourceActions.handleClick. The clicked view itself is not passed on.
 */
package o;

import android.view.View;

public final class ProcessUtils implements View.OnClickListener {
    private static int sequence = 0;
    private static int counter = 1;
    private LangResourceUtil util;
    private PluginCallback plugin;
    /**
     * Passed unchanged as the third argument of each handleClick call. The constructor does not
     * check it, so it may be null.
     */
    private String name;

    public ProcessUtils(LangResourceUtil langManager, PluginCallback callback, String str) {
        this.util = langManager;
        this.plugin = callback;
        this.name = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter + 81;
        sequence = i % 128;
        int i2 = i % 2;
        LangResourceActions.handleClick(this.util, this.plugin, this.name);
        int i3 = counter + 59;
        sequence = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        try {
            int i4 = 35 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
