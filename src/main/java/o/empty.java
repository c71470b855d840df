package o;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * A screen that offers numbers to copy (o/V8Utils.java is its click listener): a click puts the number on
 * the clipboard through {@link #handler}, and the screen tells the user. A fragment or activity answers
 * {@link #getContext()} as it stands. Written from that caller.
 */
public interface empty {
    Context getContext();

    void onNumberCopied(copyNumber number);

    interface ClickHandler {
        void handleClick(empty owner, copyNumber number);
    }

    ClickHandler handler = (owner, number) -> {
        ClipboardManager clipboard = (ClipboardManager) owner.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(number.getName(), String.valueOf(number.getValue())));
        owner.onNumberCopied(number);
    };
}
