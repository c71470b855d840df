package o;

/**
 * Where listeners saved by o/EntryHelper.java come from (its save calls stop without one). Written from that caller
 * as the parameter-only names are (build/library-names.md): no member of it is called.
 */
public interface EntrySource {
}
