package common;

/** A configuration built from an Android context and options (written from common.ContextConfigProvider#create, its one user). */
public final class ContextConfig {
    /** The options a ContextConfig is built with. */
    public static final class Options {
    }
}
