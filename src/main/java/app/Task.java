package app;

/** The task that an app.TaskRunner runs (written from that one user, TaskRunner#getTask). */
public interface Task {
}
