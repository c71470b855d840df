package core;

/** What core.ListProvider#register registers (written from that one user). */
public interface ListCallback {
}
