/*
 * Forwards a click on any view it is attached to into getBufferedData.write, passing the context,
 * key and fragment manager captured at construction. Instances hold only these three references;
 * the two static counters are shared by every instance.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class BigDataChannelModel implements View.OnClickListener {
    private Context context;
    private FragmentManager fragmentManager;
    private String key;

    /**
     * No argument is checked for null here, so whatever is passed reaches getBufferedData.write
     * unchanged on each click.
     */
    public BigDataChannelModel(Context context, String key, FragmentManager fragmentManager) {
        this.context = context;
        this.key = key;
        this.fragmentManager = fragmentManager;
    }

    private static int counterA = 1;
    private static int counterB = 0;


    @Override
    public final void onClick(View view) {
        int i = counterB + 77;
        counterA = i % 128;
        getBufferedData.write(context, key, fragmentManager);
        int i2 = counterA + 59;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 91 / 0;
        }
    }
}
