/*
 * Dialog click handler that ignores the dialog and the button pressed and passes its stored
 * LangResourceUtil to LangResourceUtil.IconCompatParcelizer. The two static counters it updates on
 * each click are shared by all instances.
 */
package app;

import android.content.DialogInterface;

import o.LangResourceUtil;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    private LangResourceUtil util;
    private static int sequence;
    private static int token = 1;

    public LanguageDialogListener(LangResourceUtil langResourceUtil) {
        this.util = langResourceUtil;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Counter bookkeeping; the null dereference branches are never taken.
        sequence = (token + 37) % 128;
        if ((sequence % 2 != 0 ? 'L' : 'J') != 'J') {
            LangResourceUtil.IconCompatParcelizer(util);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            // Both branches make this same call, so what the handler does is independent of the
            // counters.
            LangResourceUtil.IconCompatParcelizer(util);
        }
        int current = sequence;
        int next = (current + 9) % 128;
        token = next;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
