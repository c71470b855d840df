package o;

import android.view.View;
import android.widget.TextView;

public final class TextClickListener implements View.OnClickListener {
    private static int clickSeedA = 1;
    private static int clickSeedB = 0;
    private TextView textView;

    public TextClickListener(TextView textView2) {
        this.textView = textView2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = clickSeedB + 75;
        clickSeedA = i2 % 128;
        int i = i2 % 2;
        ClickActions.access$13100(this.textView, view);
        int i3 = clickSeedA + 1;
        clickSeedB = i3 % 128;
        int i4 = i3 % 2;
    }
}
