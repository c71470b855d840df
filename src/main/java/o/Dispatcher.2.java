package o;

public interface Dispatcher<T extends Event> {
    void dispatch(T evt);
}
