package o;

import app.ClickHandler;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {
    private static int clickState = 0;
    private static int clickSeed = 1;
    private ClickHandler handler;

    public HandlerClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = clickSeed + 1;
        clickState = i % 128;
        int i2 = i % 2;
        ClickHandler.handleClick(this.handler);
        int i3 = clickSeed + 111;
        clickState = i3 % 128;
        if ((i3 % 2 != 0 ? '4' : '\t') == '4') {
            int i4 = 47 / 0;
        }
    }
}
