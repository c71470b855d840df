/*
 * Click listener that passes every click to BigDataChannelClient.write with the stored client; the
 * counter arithmetic around the call only updates sequenceA and never skips it.
 */
package o;

import android.view.View;

public final class ImportScriptsCallback implements View.OnClickListener {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private BigDataChannelClient client;

    public ImportScriptsCallback(BigDataChannelClient client2) {
        this.client = client2;
    }

    public final void onClick(View v) {
        int next = sequenceB + 27;
        sequenceA = next % 128;
        int type = next % 2;
        BigDataChannelClient.write(this.client);
        int next2 = sequenceB + 19;
        sequenceA = next2 % 128;
        int type2 = next2 % 2;
    }
}
