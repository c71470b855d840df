package o;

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
        Checks.write(builder, "");
        Checks.write(strArr, "");
        builder.listener.write(Arrays.copyOf(strArr, strArr.length));
    }
}
