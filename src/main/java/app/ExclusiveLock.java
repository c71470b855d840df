/*
 * Declares a ReentrantLock subclass that adds no behaviour of its own.
 */
package app;

import java.util.concurrent.locks.ReentrantLock;

final class ExclusiveLock extends ReentrantLock {}
