/*
 * Two long-to-long operations, apply and write, on one implementing object.
 */
package o;

public interface postOnAnimation {
    long apply(long value);

    long write(long value);
}
