package o;

/** A zip task's progress, as o/ZipTask.java resets and updates it: state, current task, file, work done and total, percent, result and failure. */
public final class TaskProgress {
    public enum State { READY, BUSY }

    public enum Task { NONE }

    public enum Result { SUCCESS, ERROR }

    public State state = State.READY;
    public Task currentTask = Task.NONE;
    public String fileName;
    public long totalWork;
    public long workCompleted;
    public int percentDone;
    public Result result;
    public Exception exception;
}
