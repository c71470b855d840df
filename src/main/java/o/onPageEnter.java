package o;

import java.io.EOFException;
import java.io.IOException;

public final class onPageEnter extends getItemAtIndex {
    private boolean failed;
    private final getFieldType<IOException, isPrimitive> onError;

    public onPageEnter(onReceivedTouchIconUrl onreceivedtouchiconurl, getFieldType<? super IOException, isPrimitive> getfieldtype) {
        super(onreceivedtouchiconurl);
        this.onError = (getFieldType<IOException, isPrimitive>) getfieldtype;
    }

    @Override
    public final void write(GriverBaseManifest griverBaseManifest, long j) throws EOFException {
        if (this.failed) {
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
