package o;

import java.util.concurrent.CompletableFuture;

/** The result of a start step (o/createAppContext.java): set with {@link #read(Object)} or cancelled. */
public final class handleStartClientBundleNull extends CompletableFuture<Object> {
    public boolean read(Object value) {
        return complete(value);
    }
}
