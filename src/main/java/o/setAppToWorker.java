package o;

/** Takes an object and an int (o/tryPreCreateBizJsContext.java). */
public interface setAppToWorker {
    void accept(Object value, int index);
}
