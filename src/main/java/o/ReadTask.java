/*
 * Wraps a read so it can run on any thread or executor that takes Runnables: running it makes the
 * source's reader deliver into the given receiver.
 */
package o;

public final class ReadTask implements Runnable {
    public final ItemSource subtitle;
    public final ItemLoader.ItemReceiver receiver;

    @Override // java.lang.Runnable
    public final void run() {
        this.subtitle.reader.read(this.receiver);
    }

    public ReadTask(ItemSource subtitle, ItemLoader.ItemReceiver itemReceiver) {
        this.subtitle = subtitle;
        this.receiver = itemReceiver;
    }
}
