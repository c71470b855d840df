package core;

/** Who hears a resource being prepared, as a core.RuntimeCheckConfigurer takes it (written from that one user). */
public interface PrepareListener {
}
