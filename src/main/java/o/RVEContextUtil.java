package o;

public interface RVEContextUtil {
    void read(readLong value, RemoteReplyHandler handler);
}
