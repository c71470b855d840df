/*
 * Supplies, on each invoke, the int value of whatever dialog.read.write() returns, boxed as an
 * Integer. The static counters sIndex and sSeed are shared by every instance, and invoke and
 * computeValue step them on each call. The parity of each step picks a branch, but each branch
 * reads the value the same way.
 */
package o;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o.ValueSupplierParts.getShowsDialog;
final class ValueSupplier extends Lambda implements Function0
{
    private getShowsDialog dialog;
    // counters stepped on every call; odd or even steps pick the branch
    private static int sIndex;
    private static int sSeed;
    
    static {
        ValueSupplier.sIndex = 0;
        ValueSupplier.sSeed = 1;
    }
    
    @Override
    public final Object invoke() {
        // With sIndex at 0 the step is 97, which is odd, so the first branch runs and sSeed
        // becomes 97.
        final int step = ValueSupplier.sIndex + 97;
        ValueSupplier.sSeed = step % 128;
        Integer value;
        if (step % 2 != 0) {
            value = this.computeValue();
        }
        else {
            value = this.computeValue();
            final int quotient = 57 / 0;
        }
        final int nextStep = ValueSupplier.sIndex + 21;
        ValueSupplier.sSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return value;
        }
        ((Object) null).hashCode();
        return value;
    }
    
    ValueSupplier(final getShowsDialog dialog) {
        // An arity of 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.dialog = dialog;
    }
    
    private Integer computeValue() {
        // This reads sSeed and writes sIndex, the reverse of invoke, so the two methods feed each
        // other's next step.
        final int step = ValueSupplier.sSeed + 103;
        ValueSupplier.sIndex = step % 128;
        Integer value;
        if (step % 2 != 0) {
            value = ((Number) this.dialog.read.write()).intValue();
            ((Object) null).hashCode();
        }
        else {
            // The result of write() must be a Number; a Long of 5 yields 5, while larger values
            // are narrowed by intValue.
            value = ((Number) this.dialog.read.write()).intValue();
        }
        final int nextStep = ValueSupplier.sSeed + 65;
        ValueSupplier.sIndex = nextStep % 128;
        return value;
    }
}
