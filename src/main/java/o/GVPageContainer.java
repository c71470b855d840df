/*
 * Parameter object holding an optional string, an id and a download listener. The constructor
 * rejects a null listener through Intrinsics.checkNotNullParameter. read() returns null when no
 * string was given. Otherwise it returns the AppReference that AppReference.Companion.from builds
 * from the string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class GVPageContainer extends GriverCreateDialogParam {
    private final APDownloadListener listener;
    private final String read;
    private final long id;

    public GVPageContainer(final String read, final long l, final APDownloadListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "");
        this.read = read;
        this.id = l;
        this.listener = listener;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final AppReference read() {
        String write = this.read;
        if (write == null) {
            return null;
        } else {
            final AppReference.Companion companion = AppReference.Companion;
            return AppReference.Companion.from(write);
        }
    }

    @Override
    public final APDownloadListener write() {
        return this.listener;
    }
}
