package o;

/** The worker whose bounds o/WorkerBounds.java keeps. */
public interface TrackingWorker {
}
