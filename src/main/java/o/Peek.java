package o;

/** A peek with its listener and a number; a subclass says whether it can peek (o/BasePeek.java). */
abstract class Peek {
    final PeekListener listener;
    final int index;

    Peek(PeekListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    abstract boolean canPeek();
}
