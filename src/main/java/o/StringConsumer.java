/*
 * Callback that receives a single String value through write.
 */
package o;

public interface StringConsumer {
  void write(String value);
}
