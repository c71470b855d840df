/*
 * Declares a ChainedSinkBase that is also a ValueSinkType, passing its ValueSupplier straight to
 * the base constructor.
 */
package app;

final class ChainedValueSink extends ChainedSinkBase implements ValueSinkType {
    ChainedValueSink(ValueSupplier valueSupplier) {
        super(valueSupplier);
    }
}
