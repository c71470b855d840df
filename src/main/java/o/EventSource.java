package o;

/**
 * The source of the events that a task's callback is handed (o/OnLoadCanceledListener.java); o/ResultReader.kt
 * reads its current value lazily.
 */
public interface EventSource {
    Integer readValue();
}
