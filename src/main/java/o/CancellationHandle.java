package o;

/** The holder that o/CancellationHelper.java's factory creates beside a cancellation signal. */
final class CancellationHandle {
}
