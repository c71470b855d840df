package o;

/** The row item that o/RemoveItemClickListener.kt removes from its DomainListAdapter; it is only passed on. */
public interface DomainUtil {
}
