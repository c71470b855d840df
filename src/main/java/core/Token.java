package core;

import java.sql.Timestamp;

/**
 * A signed request token as core/TokenFactory.java makes it: a random id, the time it was made, its format version, the
 * record it signs ({@code payload}) and the salted hash of that record, with the name and value that
 * {@code describe(token)} prints. Written from that caller (DEVELOPERS.md step 3) with the getters and setters it
 * calls.
 */
public class Token {
    /** The token formats; the factory makes version 2 (the name tells the number). */
    public enum Version {
        V2(2);

        public final int code;

        Version(int code) {
            this.code = code;
        }
    }

    private String id;
    private Timestamp timestamp;
    private int version;
    private String hash;
    private String payload;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
