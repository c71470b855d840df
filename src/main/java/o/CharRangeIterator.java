/*
 * Walks the characters from first to last inclusive in a fixed step, like a Kotlin char
 * progression; the constructor settles up front whether the range is empty, and nextChar stops
 * after it returns the final element.
 */
package o;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;
public final class CharRangeIterator extends CharIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNextValue;
    private int nextValue;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        if (this.step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0) {
            z = false;
        }
        this.hasNextValue = z;
        // An empty range parks nextValue on last with hasNextValue false, so a nextChar call lands
        // in the final-element branch and throws NoSuchElementException.
        this.nextValue = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final char nextChar() {
        int value = this.nextValue;
        if (value == this.finalElement) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            // last must be reachable from first in whole steps, because only equality with
            // finalElement ends the walk; for example 'a' to 'e' with step 2 yields a, c, e.
            this.nextValue = value + this.step;
        }
        return (char) value;
    }
}
