package core;

/** What takes indexed text and is flushed after each (written from core/CallbackTask.java: accept(index, text), then flush()). */
public interface TextConsumer {
    void accept(int index, CharSequence text);

    void flush();
}
