/*
 * Stateless singleton converter that scales a float by a value read from the scale info and rounds
 * the product.
 */
package o;

import java.io.IOException;

public final class RoundingConverter implements Converter {
    public static final RoundingConverter INSTANCE = new RoundingConverter();

    private RoundingConverter() {
    }

    @Override
    public final Object convert(ScaleInfo scaleInfo, float f) throws IOException {
        // Math.round rounds half up, e.g. a product of 4.5 gives 5 and -4.5 gives -4.
        return Math.round(ScaleReader.read(scaleInfo) * f);
    }
}
