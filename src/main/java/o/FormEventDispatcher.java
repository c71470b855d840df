package o;

public interface FormEventDispatcher<T extends Event> {
    void dispatch(T evt);
}
