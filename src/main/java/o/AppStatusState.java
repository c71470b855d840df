package o;

/**
 * The status kinds that the switch table o/AppStateMapper.java maps (its `AppStatus.State`: o/AppStatus.kt is the
 * tree's copy of OkHttp's CookieJar, another class), with the eight constants that table names. Written from that
 * caller (DEVELOPERS.md step 3).
 */
public enum AppStatusState {
    NEW,
    PENDING,
    ACTIVE,
    SUSPENDED,
    FROZEN,
    CLOSED,
    CAPPED,
    UNKNOWN
}
