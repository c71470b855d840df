package core;

/** A resource's configuration, as a core.RuntimeCheckConfigurer writes it (written from that one user). */
public interface AbstractResource {
}
