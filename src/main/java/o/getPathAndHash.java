/*
 * A click listener that forwards each click to decode.handleClick, passing the decoder and the
 * result object it was constructed with.
 */
package o;

import android.view.View;

public final class getPathAndHash implements View.OnClickListener {
    private static int state;
    private static int seed = 1;

    private decode decoder;

    private trackKeyJSAPIResult result;

    public getPathAndHash(decode decode, trackKeyJSAPIResult trackKeyJSAPIResult) {
        this.decoder = decode;
        this.result = trackKeyJSAPIResult;
    }

    @Override
    public final void onClick(View view) {
        int next = seed + 113;
        state = next % 128;
        int parity = next % 2;
        // Static call that passes both stored objects; the clicked View is not used.
        decode.handleClick(this.decoder, this.result);
        int after = state + 101;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
