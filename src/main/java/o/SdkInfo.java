package o;

/**
 * A light SDK's session as o/RVESecurityExtensionInvoker.java keeps it: posted to it as a (sticky) bus event, kept
 * under its config's id in the writable or readable map until its timeout (the config's, else the manager's
 * default), when its reply handler is answered with the expiry and the session dropped. Written from that manager's
 * calls (DEVELOPERS.md step 3); nothing in the tree posts one yet.
 */
public final class SdkInfo {
    private final Config config;
    private final RemoteReplyHandler replyHandler;

    public SdkInfo(Config config, RemoteReplyHandler replyHandler) {
        this.config = config;
        this.replyHandler = replyHandler;
    }

    public Config getConfig() {
        return config;
    }

    public RemoteReplyHandler getReplyHandler() {
        return replyHandler;
    }

    /** The session's id, its own timeout in milliseconds (null: the manager's default) and whether its storing is announced. */
    public static final class Config {
        private final String id;
        private final Integer timeout;
        private final boolean notifyExpire;

        public Config(String id, Integer timeout, boolean notifyExpire) {
            this.id = id;
            this.timeout = timeout;
            this.notifyExpire = notifyExpire;
        }

        public String getId() {
            return id;
        }

        public Integer getTimeout() {
            return timeout;
        }

        public boolean shouldNotifyExpire() {
            return notifyExpire;
        }
    }
}
