package o;

/** How a request was made: automatically or by the user (o/ApiLog.java labels each). */
public enum RequestMode {
    AUTOMATIC,
    MANUAL
}
