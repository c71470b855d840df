package o;

final class LazyListStateFactory extends LambdaBase implements ValueProducer {
    final int initialIndex;
    final int initialOffset;

    @Override // o.ValueProducer
    public final Object invoke() {
        return new ListScrollState(this.initialIndex, this.initialOffset);
    }

    LazyListStateFactory(int initialIndex, int initialOffset) {
        super(0);
        this.initialIndex = 0;
        this.initialOffset = 0;
    }
}
