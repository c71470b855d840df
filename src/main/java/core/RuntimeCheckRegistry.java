package core;

/** The registry of runtime checks that a core.RuntimeCheckConfigurer writes to (written from its user). */
public interface RuntimeCheckRegistry {
    void register(RuntimeCheck check);
}
