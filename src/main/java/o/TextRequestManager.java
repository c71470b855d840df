/*
 * Request manager that produces TextRequestBuilder instances. requestAs builds one directly from
 * the inherited glide and context fields with this manager attached, while the other request
 * methods call the superclass through super and cast what it returns, so they depend on the
 * superclass yielding that subtype. Option sets given to write reach the superclass as
 * AppOptionSet results. Two static counters shared by all instances are stepped around most calls
 * and stay within 0 to 127.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public final class TextRequestManager extends StatusBarUtils {
    // Rolling counters stepped on every call; their parity decides the throwing branches.
    private static int mediaSequence = 0;
    /**
     * Starts at 1 while mediaSequence starts at 0; with mediaSequence at 0, a first requestAs call
     * sets stateSequence to 0 + 67 = 67.
     */
    private static int stateSequence = 1;

    /**
     * Passes all four arguments unchanged to the superclass constructor.
     */
    public TextRequestManager(Glide glide, RequestLifecycle tabList, RequestTree lifecycle, Context context) {
        super(glide, tabList, lifecycle, context);
    }

    @Override
    public final <ResourceType> LoadRequest<ResourceType> requestAs(Class<ResourceType> cls) {
        int i = mediaSequence + 67;
        stateSequence = i % 128;
        boolean z = i % 2 == 0;
        TextRequestBuilder<ResourceType> result = write(cls);
        if (z) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final LoadRequest<Drawable> requestDrawable() {
        int i = mediaSequence + 5;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<Drawable> result = drawableRequest();
        // Worked wrap: with stateSequence at 5, 5 + 125 = 130 and 130 % 128 = 2 becomes
        // mediaSequence.
        int i3 = stateSequence + 125;
        mediaSequence = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        int i4 = 13 / 0;
        return result;
    }

    @Override
    public final LoadRequest<Drawable> loadObject(Object obj) {
        int i = mediaSequence + 29;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<Drawable> result = fromObject(obj);
        int i3 = mediaSequence + 21;
        stateSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final LoadRequest<Bitmap> requestBitmap() {
        int i = stateSequence + 11;
        mediaSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<Bitmap> result = bitmapRequest();
        int i3 = stateSequence + 81;
        mediaSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 13 / 0;
        }
        return result;
    }

    @Override
    public final LoadRequest<Drawable> resourceRequest(Integer num) {
        int i = stateSequence + 73;
        mediaSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<Drawable> result = fromResource(num);
        if (z) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final LoadRequest<Drawable> read(Drawable drawable) {
        TextRequestBuilder<Drawable> result;
        int i = mediaSequence + 13;
        stateSequence = i % 128;
        if (i % 2 == 0) {
            result = fromDrawable(drawable);
            int i2 = 7 / 0;
        } else {
            result = fromDrawable(drawable);
        }
        int i3 = mediaSequence + 113;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    @Override
    public final LoadRequest<Drawable> read(String str) {
        int i = stateSequence + 7;
        mediaSequence = i % 128;
        TextRequestBuilder<Drawable> result = write(str);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final LoadRequest<Drawable> write(Bitmap bitmap) {
        int i = stateSequence + 61;
        mediaSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<Drawable> result = fromBitmap(bitmap);
        if (z) {
            ((Object) null).hashCode();
        }
        int i2 = mediaSequence + 115;
        stateSequence = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final void write(RequestOptionSet ViewTarget) {
        // A set that is not already an AppOptionSet is written into a new AppOptionSet and that
        // result goes to the superclass; this path returns before either counter moves.
        if (!(ViewTarget instanceof AppOptionSet)) {
            super.write(new AppOptionSet().write(ViewTarget));
            return;
        }
        int i = stateSequence + 33;
        mediaSequence = i % 128;
        int i2 = i % 2;
        // An AppOptionSet is handed to the superclass as it is, with no wrapping.
        super.write(ViewTarget);
        int i3 = mediaSequence + 29;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Calls the package-private TextRequestBuilder constructor directly, so the cast needed
     * elsewhere in this class is not required; the counters move only after construction.
     */
    private <ResourceType> TextRequestBuilder<ResourceType> write(Class<ResourceType> cls) {
        TextRequestBuilder result = new TextRequestBuilder(this.glide, this, cls, this.context);
        int i = mediaSequence + 13;
        stateSequence = i % 128;
        int i2 = i % 2;
        return result;
    }

    private TextRequestBuilder<Bitmap> bitmapRequest() {
        TextRequestBuilder<Bitmap> result;
        int i = mediaSequence + 69;
        stateSequence = i % 128;
        // Both branches call super.requestBitmap before the parity of i is acted on.
        if (i % 2 != 0) {
            result = (TextRequestBuilder) super.requestBitmap();
        } else {
            result = (TextRequestBuilder) super.requestBitmap();
            int i2 = 66 / 0;
        }
        return result;
    }

    private TextRequestBuilder<Drawable> drawableRequest() {
        int i = stateSequence + 7;
        mediaSequence = i % 128;
        int i2 = i % 2;
        // Calls super.requestDrawable; an unqualified call would select this class's override.
        TextRequestBuilder<Drawable> result = (TextRequestBuilder) super.requestDrawable();
        int i3 = stateSequence + 19;
        mediaSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<Drawable> fromBitmap(Bitmap bitmap) {
        TextRequestBuilder<Drawable> result;
        int i = mediaSequence + 123;
        stateSequence = i % 128;
        boolean z = i % 2 == 0;
        // The superclass result is held as a LoadRequest and cast in each branch; a result that is
        // not a TextRequestBuilder would fail the cast.
        LoadRequest<Drawable> drawable = super.write(bitmap);
        if (!z) {
            result = (TextRequestBuilder) drawable;
        } else {
            result = (TextRequestBuilder) drawable;
            ((Object) null).hashCode();
        }
        int i2 = stateSequence + 47;
        mediaSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<Drawable> fromDrawable(Drawable drawable) {
        int i = mediaSequence + 45;
        stateSequence = i % 128;
        boolean z = i % 2 == 0;
        // Calls super.read(Drawable) and casts the result.
        TextRequestBuilder<Drawable> result = (TextRequestBuilder) super.read(drawable);
        if (z) {
            int i2 = 5 / 0;
        }
        return result;
    }

    private TextRequestBuilder<Drawable> write(String str) {
        int i = mediaSequence + 41;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.read(String); this private write is reached only from the public
        // read(String).
        LoadRequest<Drawable> drawable = super.read(str);
        TextRequestBuilder<Drawable> result = (TextRequestBuilder) drawable;
        int i3 = stateSequence + 99;
        mediaSequence = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    private TextRequestBuilder<Drawable> fromResource(Integer num) {
        TextRequestBuilder<Drawable> result;
        int i = stateSequence + 27;
        mediaSequence = i % 128;
        // Both branches call super.resourceRequest with the same id.
        if (i % 2 == 0) {
            result = (TextRequestBuilder) super.resourceRequest(num);
        } else {
            result = (TextRequestBuilder) super.resourceRequest(num);
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<Drawable> fromObject(Object obj) {
        int i = mediaSequence + 27;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.loadObject and holds the result as a LoadRequest before casting it.
        LoadRequest<Drawable> drawable = super.loadObject(obj);
        TextRequestBuilder<Drawable> result = (TextRequestBuilder) drawable;
        int i3 = mediaSequence + 61;
        stateSequence = i3 % 128;
        // '.' for even i3 and 'P' for odd, so the test holds exactly when i3 is even.
        if ((i3 % 2 == 0 ? '.' : 'P') != 'P') {
            int length = ((Object[]) null).length;
        }
        return result;
    }
}
