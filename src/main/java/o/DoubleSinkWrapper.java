/*
 * Adapts a DoubleSink to DoubleConsumer, with mode fixed at construction. A non-zero mode requires
 * target to be a DoubleSinkHolder, or the cast in accept throws. andThen pairs this wrapper with
 * the next consumer in a ChainedSinkLink.
 */
package o;

import java.util.function.DoubleConsumer;

public final class DoubleSinkWrapper implements DoubleConsumer {
  private int mode;
  private DoubleSink target;

  public DoubleSinkWrapper(int mode, DoubleSink target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final DoubleConsumer andThen(DoubleConsumer chainedSink) {
    if (this.mode != 0) {
      return new ChainedSinkLink(this, chainedSink);
    } else {
      return new ChainedSinkLink(this, chainedSink);
    }
  }

  @Override
  public final void accept(double value) {
    // A non-zero mode forwards to the sink held by the target.
    (mode != 0 ? ((DoubleSinkHolder) target).sink : target).accept(value);
  }
}
