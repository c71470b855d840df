package o;

/** One update that an UpdateProvider emits. */
public interface UpdateEvent {
}
