package app;

public final class ReceiverLink
  implements DoubleConsumerLink
{
  private DoubleReceiver receiver;

  public ReceiverLink(DoubleReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public final DoubleConsumerLink andThen(DoubleConsumerLink next)
  {
    return new DoubleSinkChain(this, next);
  }

  @Override
  public final void accept(double value)
  {
    receiver.receive(value);
  }
}
