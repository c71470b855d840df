/*
 * longValue subclass marked as onConsoleMessage; it only forwards its ValueSupplier to super.
 */
package o;

final class intValue extends longValue implements onConsoleMessage {


    intValue(ValueSupplier atomicLongFieldUpdater) {
        super(atomicLongFieldUpdater);
    }

}
