package o;

/** Told of a list's changes (o/isEqualHuaweiReferrerDetails.java hands them to a RecyclerView adapter): inserted, removed, moved, changed with a payload. */
public interface ListUpdateCallbackAdapter {
    void RemoteActionCompatParcelizer(int position, int count);

    void read(int position, int count);

    void write(int fromPosition, int toPosition);

    void write(int position, int count, Object payload);
}
