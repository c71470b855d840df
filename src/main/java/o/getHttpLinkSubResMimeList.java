package o;

/** The item a canContinue handler handles. */
public interface getHttpLinkSubResMimeList {
}
