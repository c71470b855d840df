package o;

/** The end point that o/RangeEntry.java keeps. */
public interface Endpoint {
    /** The message end point (o/MessageApi.kt): its path, resolved against the API's base URL. */
    final class Message implements Endpoint {
        private final String path;

        public Message(String path) {
            this.path = path;
        }

        public String path() {
            return path;
        }
    }
}
