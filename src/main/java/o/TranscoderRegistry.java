/*
 * Holds Glide transcoder registrations in the order they were added, and both lookups read them
 * while holding this object's lock. If the requested type is assignable from the source type, no
 * registration is consulted. Otherwise an entry matches when its source type is a supertype of the
 * given class and its target type is a subtype of the requested one.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        final Class<Z> sourceType;
        final Class<R> targetType;
        final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceType, Class<R> targetType, ResourceTranscoder<Z, R> transcoder) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.transcoder = transcoder;
        }
    }

    /**
     * For Bitmap to Drawable, Bitmap is not a Drawable, so the entries are scanned; an entry from
     * Bitmap to BitmapDrawable matches because Drawable is assignable from BitmapDrawable, and
     * each matching target type is listed once, in registration order.
     */
    public final <Z, R> List<Class<R>> getTargetTypes(Class<Z> cls, Class<R> cls2) {
        List<Class<R>> arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            if (cls2.isAssignableFrom(cls)) {
                arrayList.add(cls2);
            } else {
                for (TranscoderEntry transcoderEntry : this.entries) {
                    // A non-matching entry is set to null, so the next check skips it.
                    if (!(transcoderEntry.sourceType.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.targetType))) {
                        transcoderEntry = null;
                    }
                    if (!(transcoderEntry == null || arrayList.contains(transcoderEntry.targetType))) {
                        arrayList.add(transcoderEntry.targetType);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns UnitTranscoder when no conversion is needed, otherwise the first matching entry in
     * registration order.
     */
    public final <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> cls, Class<R> cls2) {
        ResourceTranscoder transcoder;
        synchronized (this) {
            if (cls2.isAssignableFrom(cls)) {
                transcoder = UnitTranscoder.get();
            } else {
                for (TranscoderEntry transcoderEntry : this.entries) {
                    if (!(transcoderEntry.sourceType.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.targetType))) {
                        transcoderEntry = null;
                    }
                    if (transcoderEntry != null) {
                        return transcoderEntry.transcoder;
                    }
                }
                // Thrown only when no entry matches, so a type pair with nothing registered fails
                // here rather than returning null.
                throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + "" + cls2);
            }
        }
        return transcoder;
    }
}
