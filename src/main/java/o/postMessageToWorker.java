/*
 * Single-method callback that receives one int and returns nothing.
 */
package o;

public interface postMessageToWorker {
    void accept(int value);
}
