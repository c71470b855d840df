package o;

/** What a onPageStarted start is handed. */
public interface onExit {
}
