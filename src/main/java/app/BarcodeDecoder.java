package app;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;

/**
 * A barcode decoder over a ZXing reader (written from app.AlternatingBinarizer, its one subclass, which is made with
 * the reader and turns each luminance source into the bitmap to decode, inverting every other frame).
 */
public abstract class BarcodeDecoder {
    protected final Reader reader;

    protected BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    protected abstract BinaryBitmap createBinarizer(LuminanceSource source);
}
