package o;

public interface setAppxJsContextReady {
    void write(Object obj, double d);
}
