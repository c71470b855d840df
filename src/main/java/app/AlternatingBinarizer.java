/*
 * Wraps each luminance source in a hybrid-binarized bitmap for the barcode reader, alternating per
 * call between the inverted and the original image, so successive decode attempts try both
 * polarities, starting with the inverted one.
 */
package app;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public final class AlternatingBinarizer extends BarcodeDecoder {

    private boolean inverted = true;

    public AlternatingBinarizer(Reader reader) {
        super(reader);
    }

    @Override
    protected final BinaryBitmap createBinarizer(LuminanceSource source) {
        if (inverted) {
            inverted = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        } else {
            inverted = true;
            return new BinaryBitmap(new HybridBinarizer(source));
        }
    }
}
