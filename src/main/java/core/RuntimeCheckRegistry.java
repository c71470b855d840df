package core;

/** The registry of runtime checks that a core.RuntimeCheckConfigurer writes to (written from that one user). */
public interface RuntimeCheckRegistry {
}
