/*
 * Abstract two-child node of characters that keeps write as child 0 and read as child 1. Both
 * eventManagerAt and write(int) use this same index mapping and throw IndexOutOfBoundsException
 * for any other index. The combined length is summed once at construction, so totalLength and
 * childCount both return stored or fixed values without visiting the children.
 */
package o;

abstract class warning implements characters {
    protected final characters read;
    protected final characters write;
    private final long total;

    public final ExtHubEventManager eventManagerAt(int i) {
        if (i == 0) {
            return (ExtHubEventManager) this.write;
        }
        if (i != 1) {
            throw new IndexOutOfBoundsException();
        }
        return (ExtHubEventManager) this.read;
    }

    warning(characters write, characters read) {
        this.write = write;
        this.read = read;
        // Summed here once, so each later totalLength call returns this stored value without
        // asking the children again.
        this.total = write.totalLength() + read.totalLength();
    }

    @Override // o.characters
    public final int childCount() {
        return 2;
    }

    @Override // o.characters
    public final long totalLength() {
        return this.total;
    }

    @Override // o.characters
    public final characters write(int i) {
        if (i == 0) {
            return this.write;
        }
        if (i != 1) {
            throw new IndexOutOfBoundsException();
        }
        return this.read;
    }
}
