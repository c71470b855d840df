package o;

import java.io.Closeable;

/** Takes a statement's arguments by 1-based index (o/BindArgs.java records them). */
public interface ParamSink extends Closeable {
    @Override
    void close();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
