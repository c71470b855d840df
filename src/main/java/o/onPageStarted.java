/*
 * Single-method contract that starts work for a Context, a UUID and an onExit, and reports
 * completion through a ListenableFuture of Void.
 */
package o;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface onPageStarted {
    ListenableFuture<Void> start(Context context, UUID uuid, onExit onexit);
}
