/*
 * Callback contract with six methods: four take no arguments and two take a long.
 */
package o;

public interface getPopDirection {
    void IconCompatParcelizer();

    void IconCompatParcelizer(long value);

    void MediaBrowserCompat$CustomActionResultReceiver();

    void RemoteActionCompatParcelizer(long value);

    void read();

    void write();
}
