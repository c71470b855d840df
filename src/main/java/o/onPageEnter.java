/*
 * Wraps a getItemAtIndex so that IOExceptions from write, flush and close go to a callback instead
 * of propagating. After the first failure, later writes throw the incoming bytes away instead of
 * passing them on.
 */
package o;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class onPageEnter extends getItemAtIndex {
    /**
     * Set by any caught IOException and never cleared, so after one failure write stops delegating
     * for the rest of this object's life.
     */
    private boolean failed;
    private final Function1<IOException, Unit> onError;

    public onPageEnter(onReceivedTouchIconUrl onreceivedtouchiconurl, Function1<? super IOException, Unit> getfieldtype) {
        super(onreceivedtouchiconurl);
        this.onError = (Function1<IOException, Unit>) getfieldtype;
    }

    @Override
    public final void write(GriverBaseManifest griverBaseManifest, long j) throws EOFException {
        if (this.failed) {
            // Consumes the j bytes from the source so the caller sees them as handled even though
            // nothing reaches the wrapped sink.
            griverBaseManifest.skip(j);
            return;
        }
        try {
            super.write(griverBaseManifest, j);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        // flush and close still delegate after a failure, so onError can run again if they also
        // throw.
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
