/*
 * A Runnable that hands its stored index and value to owner.listener.onValue. The fields are
 * final, so every run delivers the same pair.
 */
package o;

public final class ValueWriteTask implements Runnable {
  public final ValueDispatcher owner;
  public final int index;
  public final Object value;

  @Override
  public final void run() {
    ValueDispatcher owner = this.owner;
    int index = this.index;
    Object value = this.value;
    owner.listener.onValue(index, value);
  }

  public ValueWriteTask(ValueDispatcher owner, int index, Object value) {
    this.owner = owner;
    this.index = index;
    this.value = value;
  }
}
