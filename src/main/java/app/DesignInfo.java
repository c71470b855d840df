package app;

/** A design's details, as a successful app.DesignResult carries them (written from app.DesignResultSuccess, its one user). */
public interface DesignInfo {
}
