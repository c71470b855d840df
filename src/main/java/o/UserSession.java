package o;

/**
 * The signed-in user as o.SessionManager keeps it, built from the login reply's values: a
 * customer (id, name) or a company (id, name and the company's detail, which a later reply
 * refreshes), with the time it was set.
 */
public final class UserSession {
    public enum Type {
        CUSTOMER,
        COMPANY
    }

    private final Type type;
    private final String credential;
    private final String name;
    private String company;
    private long timestamp;

    public UserSession(String credential, String name) {
        this(Type.CUSTOMER, credential, name, null);
    }

    public UserSession(String credential, String name, String company) {
        this(Type.COMPANY, credential, name, company);
    }

    private UserSession(Type type, String credential, String name, String company) {
        this.type = type;
        this.credential = credential;
        this.name = name;
        this.company = company;
    }

    public Type getType() {
        return type;
    }

    public String getCredential() {
        return credential;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public void updateCompany(String company) {
        this.company = company;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
