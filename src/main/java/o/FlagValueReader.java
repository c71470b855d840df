/*
 * Abstract writeValue subclass whose read() only records that it ran, by setting write to true,
 * and then reports false.
 */
package o;

abstract class FlagValueReader extends writeValue {
    protected boolean write;

    FlagValueReader(beginStructure structure) {
        super(structure);
    }

    @Override // o.writeValue
    public final boolean read() {
        this.write = true;
        return false;
    }
}
