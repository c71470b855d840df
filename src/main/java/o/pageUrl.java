package o;

/**
 * What a request filter is handed beside the request and its reply handler (o/RequestFilter.java's third parameter).
 * Written from that caller as the parameter-only names are (build/library-names.md, "names in the tree nowhere that
 * one or two callers use only as a supertype, parameter, field or return type"): no member of it is called.
 */
public interface pageUrl {
}
