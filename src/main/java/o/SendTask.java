/*
 * A Runnable that, when run, hands a fresh copy of the stored string array to
 * builder.listener.write.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class SendTask implements Runnable {
    public final RequestSender builder;
    public final String[] args;

    public SendTask(RequestSender builder, String[] strArr) {
        this.builder = builder;
        this.args = strArr;
    }

    @Override
    public final void run() {
        RequestSender builder = this.builder;
        String[] strArr = this.args;
        // Both checks throw before any write takes place if builder or args is null.
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(strArr, "");
        builder.listener.write(Arrays.copyOf(strArr, strArr.length));
    }
}
