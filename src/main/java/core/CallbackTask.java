/*
 * Carries one indexed character sequence and its consumer; running the task passes the pair to
 * accept and then calls flush on the same consumer.
 */
package core;

public final class CallbackTask implements Runnable {
    public final CharSequence sequence;
    public final int index;
    public final TextConsumer target;

    @Override
    public final void run() {
        TextConsumer consumer = this.target;
        int i = this.index;
        consumer.accept(i, this.sequence);
        consumer.flush();
    }

    public CallbackTask(TextConsumer target, int index, CharSequence sequence) {
        this.target = target;
        this.index = index;
        this.sequence = sequence;
    }
}
