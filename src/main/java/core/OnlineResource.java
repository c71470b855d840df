package core;

/** An online resource's details, as a core.RuntimeCheckConfigurer takes them (written from that one user). */
public interface OnlineResource {
}
