/*
 * Consumer subtype declaring one boolean read plus typed double, int, long, unsigned-long and null
 * writes.
 */
package o;

import java.util.function.Consumer;

interface ValueSink extends Consumer {
    boolean readBoolean();

    void writeDouble(double d);

    void writeInt(int i);

    void writeLong(long j);

    void writeNull();

    void writeUnsignedLong(long j);
}
