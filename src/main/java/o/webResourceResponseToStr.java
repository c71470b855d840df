/*
 * Click listener that ignores the clicked view and passes the client given at construction to
 * BigDataChannelClient.read on each click.
 */
package o;

import android.view.View;

public final class webResourceResponseToStr implements View.OnClickListener {
    private static int read;
    private static int write = 1;
    private BigDataChannelClient client;

    public webResourceResponseToStr(BigDataChannelClient bigDataChannelClient) {
        this.client = bigDataChannelClient;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The static counters read and write are stepped on each click; the parity of the sum
        // picks a branch, and both branches call BigDataChannelClient.read with the same client.
        int i = read + 93;
        write = i % 128;
        if (i % 2 == 0) {
            BigDataChannelClient.read(this.client);
            // dereferences null on purpose
            ((webResourceResponseToStr) null).superHashCode();
        } else {
            BigDataChannelClient.read(this.client);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
