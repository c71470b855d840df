/*
 * Abstract Peek base whose final canPeek always returns false for every subclass.
 */
package o;

abstract class BasePeek extends Peek {
    @Override
    final boolean canPeek() {
        return false;
    }

    BasePeek(PeekListener peekListener, int i) {
        super(peekListener, i);
    }
}
