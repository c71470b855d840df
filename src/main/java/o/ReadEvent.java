package o;

/** The event that o/ResourceErrorRead.kt hands to its CallbackHost's reader; it is only passed on. */
public interface ReadEvent {
}
