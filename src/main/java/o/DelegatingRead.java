/*
 * Passes every frame unchanged to the wrapped analyzer and reports null as the default target
 * resolution, so this wrapper supplies no preferred analysis size.
 */
package o;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class DelegatingRead implements ImageAnalysis.Analyzer {

    public final ImageAnalysis.Analyzer delegate;

    public DelegatingRead(ImageAnalysis.Analyzer delegate) {
        this.delegate = delegate;
    }

    @Override
    public void analyze(final ImageProxy image) {
        delegate.analyze(image);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }
}
