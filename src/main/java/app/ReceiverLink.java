/*
 * Adapts a DoubleReceiver to DoubleConsumer. accept forwards each value to receive, and andThen
 * chains through DoubleSinkChain instead of the default composition.
 */
package app;

import java.util.function.DoubleConsumer;

public final class ReceiverLink
  implements DoubleConsumer
{
  private DoubleReceiver receiver;

  public ReceiverLink(DoubleReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public final DoubleConsumer andThen(DoubleConsumer next)
  {
    return new DoubleSinkChain(this, next);
  }

  @Override
  public final void accept(double value)
  {
    receiver.receive(value);
  }
}
