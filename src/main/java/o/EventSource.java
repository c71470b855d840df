package o;

/** The source of the events that a task's callback is handed (o/OnLoadCanceledListener.java). */
public interface EventSource {
}
