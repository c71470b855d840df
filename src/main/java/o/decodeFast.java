package o;

final class decodeFast extends decimalValue implements DoubleConsumerLink {

    private double[] values = new double[128];

    @Override // o.DoubleConsumerLink
    public final DoubleConsumerLink andThen(DoubleConsumerLink next) {
        return new ChainedSinkLink(this, next);
    }

    @Override // o.DoubleConsumerLink
    public final void read(double d) {
        this.values[this.index++] = d;
    }

    @Override
    final void write(Object sink, long count) {
        DoubleConsumerLink consumer = (DoubleConsumerLink) sink;
        long next = (long) 0;
        while (true) {
            long position = next;
            if (position < count) {
                consumer.read(this.values[(int) position]);
                next = 1 + position;
            } else {
                return;
            }
        }
    }
}
