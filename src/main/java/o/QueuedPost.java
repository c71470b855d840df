package o;

/** One post waiting in a o/SynchronizedQueue.java, linked to the next. */
final class QueuedPost {
    QueuedPost next;
}
