package o;

public interface ForegroundProvider<T> {
    GriverFullScreenEvent<T> getEvent();

    int getIndex();
}
