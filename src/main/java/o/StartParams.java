/*
 * Exposes the option methods inherited from PreloadTarget with StartParams as the concrete result
 * type. Each public override, and clone(), hands off to a private helper or to the public
 * write(BaseParams<?>), which calls one matching superclass method and casts the returned
 * BaseParams to StartParams. A helper's name rarely matches the superclass method it reaches, so a
 * change must follow the calls rather than the names. Most methods also advance the two static
 * counters read and stateIndex, and the parity of those values selects between branches that make
 * the same superclass call.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Declared Cloneable, yet clone() does not call super.clone(); it returns the superclass's
 * no-argument RemoteActionCompatParcelizer result through ResultReceiver(), cast to StartParams.
 */
public final class StartParams extends PreloadTarget implements Cloneable {

    // Counters driving the opaque predicates in every method of this class
    private static int read = 0;
    /**
     * Starts at 1 while read starts at 0. Every update stores a counter plus an odd constant,
     * reduced % 128, so both stay within 0..127 and each new value has the opposite parity of the
     * counter it was computed from.
     */
    private static int stateIndex = 1;

    @Override
    public final BaseParams IconCompatParcelizer() {
        // From the initial counters (read 0, stateIndex 1), step is 12 and read becomes 12, and
        // the even step sends control into the first branch below.
        int step = stateIndex + 11;
        read = step % 128;
        StartParams params;
        // True exactly when step is even; both branches get params from the private no-argument
        // read(), which calls super.IconCompatParcelizer().
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            params = read();
        } else {
            params = read();
            ((StartParams) null).superHashCode();
        }
        // Reads the counter only after read() has run, because read() rewrites both counters; on
        // the first call it leaves read at 102, so nextStep is 121 and stateIndex becomes 121.
        int nextStep = read + 19;
        stateIndex = nextStep % 128;
        // True when nextStep is odd, so the 121 from the first-call trace returns at the next
        // line.
        if ((nextStep % 2 == 0 ? 11 : 68) != 11) {
            return params;
        }
        int quotient = 31 / 0;
        return params;
    }

    @Override
    public final BaseParams IconCompatParcelizer(float value) {
        // From the initial counters, step is 117 and stateIndex becomes 117 before the float is
        // forwarded unchanged.
        int step = read + 117;
        stateIndex = step % 128;
        int parity = step % 2;
        // Overload resolution picks the private RemoteActionCompatParcelizer(float), since a float
        // argument cannot narrow to the public int overload; that helper calls
        // super.IconCompatParcelizer(float).
        StartParams params = RemoteActionCompatParcelizer(value);
        int nextStep = stateIndex + 93;
        read = nextStep % 128;
        // 59 marks an odd nextStep, so an even nextStep returns at the next line.
        if ((nextStep % 2 != 0 ? 59 : 57) != 59) {
            return params;
        }
        int length = ((Object[]) null).length;
        return params;
    }

    @Override
    public final BaseParams IconCompatParcelizer(Class type) {
        int step = stateIndex + 65;
        read = step % 128;
        int parity = step % 2;
        // Resolves to the private write(Class<?>), which forwards the type to
        // super.IconCompatParcelizer; a raw Class converts to Class<?> without an unchecked
        // warning.
        StartParams params = write(type);
        // stateIndex is read after write(type) has changed it, and this assignment replaces the
        // value the first update stored in read.
        int nextStep = stateIndex + 95;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams MediaBrowserCompat$CustomActionResultReceiver(Resources.Theme theme) {
        int step = read + 63;
        stateIndex = step % 128;
        int parity = step % 2;
        // Routes the theme through the private read(Resources.Theme), which calls
        // super.MediaBrowserCompat$CustomActionResultReceiver(theme); Java picks the helper by
        // parameter type, not by name.
        StartParams params = read(theme);
        int nextStep = read + 119;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams MediaBrowserCompat$CustomActionResultReceiver(Title title) {
        int step = stateIndex + 61;
        read = step % 128;
        StartParams params;
        // 81 marks an odd step, so the first branch runs when step is even; both branches call the
        // private read(Title), which reaches
        // super.MediaBrowserCompat$CustomActionResultReceiver(Title).
        if ((step % 2 != 0 ? 81 : 99) != 81) {
            params = read(title);
        } else {
            params = read(title);
            int length = ((Object[]) null).length;
        }
        int nextStep = read + 49;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams MediaBrowserCompat$CustomActionResultReceiver(boolean value) {
        int step = read + 47;
        stateIndex = step % 128;
        int parity = step % 2;
        // The boolean selects the private RemoteActionCompatParcelizer(boolean), which calls
        // super.MediaBrowserCompat$CustomActionResultReceiver(boolean), the same name as this
        // public method one level up.
        StartParams params = RemoteActionCompatParcelizer(value);
        int nextStep = stateIndex + 23;
        read = nextStep % 128;
        // 70 marks an odd nextStep; an even value falls through to the plain return below.
        if ((nextStep % 2 != 0 ? 70 : 30) != 30) {
            int length = ((Object[]) null).length;
            return params;
        }
        return params;
    }

    @Override
    @SafeVarargs
    public final BaseParams MediaBrowserCompat$CustomActionResultReceiver(Light<Bitmap>... lights) {
        int step = stateIndex + 57;
        read = step % 128;
        int parity = step % 2;
        // The array is handed to the private varargs helper as it is, not wrapped in a new array,
        // because an array argument matches a varargs parameter of the same element type directly.
        StartParams params = RemoteActionCompatParcelizer(lights);
        int nextStep = stateIndex + 61;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int step = read + 123;
        stateIndex = step % 128;
        int parity = step % 2;
        // ParcelableVolumeInfo() calls
        // super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
        // and casts its result.
        StartParams params = ParcelableVolumeInfo();
        int nextStep = stateIndex + 33;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams MediaSessionCompat$QueueItem() {
        int step = read + 111;
        stateIndex = step % 128;
        StartParams params;
        // True when step is odd; either way params comes from the private stateIndex() method,
        // which Java tells apart from the static field of the same name because it is invoked with
        // parentheses.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            params = stateIndex();
        } else {
            params = stateIndex();
            ((StartParams) null).superHashCode();
        }
        return params;
    }

    @Override
    public final BaseParams MediaSessionCompat$ResultReceiverWrapper() {
        int step = read + 53;
        stateIndex = step % 128;
        StartParams params;
        // True when step is even; both branches call addContentView(), which calls
        // super.MediaSessionCompat$ResultReceiverWrapper().
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            params = addContentView();
            int length = ((Object[]) null).length;
        } else {
            params = addContentView();
        }
        return params;
    }

    @Override
    public final BaseParams PlaybackStateCompat() {
        int step = stateIndex + 11;
        read = step % 128;
        StartParams params;
        // True when step is even, as on a first call where stateIndex 1 gives step 12; both
        // branches reach super.PlaybackStateCompat() through addMenuProvider().
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            params = addMenuProvider();
        } else {
            params = addMenuProvider();
            int length = ((Object[]) null).length;
        }
        int nextStep = read + 25;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 15 : 4) != 4) {
            int length = ((Object[]) null).length;
            return params;
        }
        return params;
    }

    @Override
    public final BaseParams RemoteActionCompatParcelizer() {
        int step = stateIndex + 123;
        read = step % 128;
        StartParams params;
        if ((step % 2 != 0 ? 73 : 26) != 26) {
            params = ResultReceiver();
            ((StartParams) null).superHashCode();
        } else {
            // ResultReceiver() calls the superclass's no-argument RemoteActionCompatParcelizer;
            // clone() uses the same helper, so a change to it affects clone() too.
            params = ResultReceiver();
        }
        return params;
    }

    @Override
    public final BaseParams RemoteActionCompatParcelizer(int value) {
        int step = stateIndex + 31;
        read = step % 128;
        // The marker is fixed from step before the call, because the call below rewrites read and
        // stateIndex and would otherwise change the parity being tested.
        int marker = step % 2 != 0 ? 88 : 40;
        // With an int argument, the private MediaBrowserCompat$CustomActionResultReceiver(int) is
        // the only applicable overload; it calls super.RemoteActionCompatParcelizer(int), the name
        // of this public method.
        StartParams params = MediaBrowserCompat$CustomActionResultReceiver(value);
        if (marker == 88) {
            int length = ((Object[]) null).length;
        }
        int nextStep = read + 25;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return params;
        }
        int length = ((Object[]) null).length;
        return params;
    }

    @Override
    public final BaseParams RemoteActionCompatParcelizer(Drawable drawable) {
        int step = read + 69;
        stateIndex = step % 128;
        int parity = step % 2;
        // The private read(Drawable) calls super.RemoteActionCompatParcelizer(drawable) and casts
        // the result.
        StartParams params = read(drawable);
        int nextStep = read + 101;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 44 : 4) != 4) {
            int length = ((Object[]) null).length;
            return params;
        }
        return params;
    }

    @Override
    public final BaseParams RemoteActionCompatParcelizer(Task task) {
        int step = read + 45;
        stateIndex = step % 128;
        StartParams params;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            // The private write(Task) calls super.RemoteActionCompatParcelizer(task); both
            // branches make this same call.
            params = write(task);
        } else {
            params = write(task);
            int quotient = 83 / 0;
        }
        return params;
    }

    @Override
    public final BaseParams RemoteActionCompatParcelizer(BaseParams other) {
        int step = stateIndex + 67;
        read = step % 128;
        int parity = step % 2;
        // Forwards to the public write(BaseParams<?>), so the same step is reached through this
        // override or by calling write directly; a raw BaseParams converts to BaseParams<?>
        // without an unchecked warning.
        StartParams params = write(other);
        int nextStep = read + 21;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return params;
        }
        int quotient = 23 / 0;
        return params;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int step = read + 19;
        stateIndex = step % 128;
        int parity = step % 2;
        // The returned object is whatever super.RemoteActionCompatParcelizer() produced, so
        // whether it is a fresh copy or this instance depends entirely on the superclass.
        StartParams params = ResultReceiver();
        int nextStep = stateIndex + 97;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams read(int value) {
        int step = stateIndex + 29;
        read = step % 128;
        int parity = step % 2;
        // An int matches the private IconCompatParcelizer(int) exactly, which wins over widening
        // to the public float overload; that helper calls super.read(int).
        StartParams params = IconCompatParcelizer(value);
        int nextStep = read + 55;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams read(com.bumptech.glide.Priority factory) {
        int step = stateIndex + 97;
        read = step % 128;
        int parity = step % 2;
        // read(com.bumptech.glide.Priority) maps to the base read(com.bumptech.glide.Priority) through the private
        // IconCompatParcelizer(com.bumptech.glide.Priority).
        StartParams params = IconCompatParcelizer(factory);
        int nextStep = read + 61;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams read(ViewUtils utils) {
        int step = read + 49;
        stateIndex = step % 128;
        int parity = step % 2;
        // The private RemoteActionCompatParcelizer(ViewUtils) calls super.read(utils) and casts
        // the result.
        StartParams params = RemoteActionCompatParcelizer(utils);
        int nextStep = read + 1;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 45 : 67) == 67) {
            return params;
        }
        ((StartParams) null).superHashCode();
        return params;
    }

    @Override
    public final BaseParams read(ColorScheme scheme, Object value) {
        int step = read + 69;
        stateIndex = step % 128;
        StartParams params;
        // True when step is odd; both branches call the generic helper with the same two
        // arguments.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // The raw ColorScheme and Object reach the generic helper through unchecked
            // conversion, so nothing here ties the value's type to the scheme's type parameter.
            params = MediaBrowserCompat$CustomActionResultReceiver(scheme, value);
        } else {
            params = MediaBrowserCompat$CustomActionResultReceiver(scheme, value);
            int quotient = 10 / 0;
        }
        int nextStep = read + 45;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams read(ImgTitle title) {
        int step = read + 27;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        // The private MediaBrowserCompat$CustomActionResultReceiver(ImgTitle) calls
        // super.read(title).
        StartParams params = MediaBrowserCompat$CustomActionResultReceiver(title);
        if (marker != 0) {
            int length = ((Object[]) null).length;
        }
        return params;
    }

    @Override
    public final BaseParams read(boolean value) {
        int step = stateIndex + 91;
        read = step % 128;
        int parity = step % 2;
        // A boolean matches the private IconCompatParcelizer(boolean), which calls
        // super.read(boolean).
        StartParams params = IconCompatParcelizer(value);
        int nextStep = stateIndex + 103;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams write() {
        int step = read + 9;
        stateIndex = step % 128;
        StartParams params;
        // True when step is odd; PlaybackStateCompat$CustomAction() calls super.write() in either
        // branch.
        if ((step % 2 == 0 ? 86 : 90) != 86) {
            params = PlaybackStateCompat$CustomAction();
        } else {
            params = PlaybackStateCompat$CustomAction();
            int quotient = 56 / 0;
        }
        int nextStep = stateIndex + 71;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    @Override
    public final BaseParams write(int first, int second) {
        int step = stateIndex + 87;
        read = step % 128;
        int parity = step % 2;
        // The two ints keep their order into the private read(int, int), which calls
        // super.write(first, second).
        StartParams params = read(first, second);
        int nextStep = read + 21;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 32 : 71) != 71) {
            int length = ((Object[]) null).length;
            return params;
        }
        return params;
    }

    @Override
    public final BaseParams write(Light light) {
        int step = stateIndex + 21;
        read = step % 128;
        StartParams params;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // True when step is even; the raw Light reaches the Light<Bitmap> helper through
            // unchecked conversion, and that helper calls super.write(light).
            params = MediaBrowserCompat$CustomActionResultReceiver(light);
        } else {
            params = MediaBrowserCompat$CustomActionResultReceiver(light);
            int length = ((Object[]) null).length;
        }
        int nextStep = stateIndex + 47;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams RemoteActionCompatParcelizer(float value) {
        int step = read + 73;
        stateIndex = step % 128;
        int parity = step % 2;
        // Each private helper follows this shape: advance the counters, call one superclass
        // method, then cast.
        BaseParams result = super.IconCompatParcelizer(value);
        // The cast needs the superclass to return a StartParams instance; any other BaseParams
        // subtype makes it throw ClassCastException.
        StartParams params = (StartParams) result;
        int nextStep = stateIndex + 59;
        read = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams RemoteActionCompatParcelizer(boolean value) {
        int step = read + 23;
        stateIndex = step % 128;
        // The marker is 99 for an even step and is taken before the superclass call, which does
        // not change it.
        int marker = step % 2 == 0 ? 99 : 1;
        StartParams params = (StartParams) super.MediaBrowserCompat$CustomActionResultReceiver(value);
        if (marker != 1) {
            int length = ((Object[]) null).length;
        }
        int nextStep = read + 109;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams write(Task task) {
        int step = stateIndex + 75;
        read = step % 128;
        int marker = step % 2 != 0 ? 50 : 30;
        // Calls super.RemoteActionCompatParcelizer(Task); this helper writes only read.
        StartParams params = (StartParams) super.RemoteActionCompatParcelizer(task);
        if (marker != 30) {
            int length = ((Object[]) null).length;
        }
        return params;
    }

    private StartParams IconCompatParcelizer(com.bumptech.glide.Priority factory) {
        int step = stateIndex + 7;
        read = step % 128;
        int marker = step % 2 != 0 ? 13 : 58;
        StartParams params;
        if (marker != 58) {
            params = (StartParams) super.read(factory);
            int quotient = 24 / 0;
        } else {
            params = (StartParams) super.read(factory);
        }
        int nextStep = stateIndex + 101;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 63 : 1) != 63) {
            return params;
        }
        int quotient = 23 / 0;
        return params;
    }

    private StartParams read(Drawable drawable) {
        int step = read + 107;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 40 : 70;
        // The superclass call happens before the branch, so both paths cast the same result;
        // marker 70 means an odd step.
        BaseParams result = super.RemoteActionCompatParcelizer(drawable);
        StartParams params;
        if (marker != 70) {
            params = (StartParams) result;
            int quotient = 87 / 0;
        } else {
            params = (StartParams) result;
        }
        int nextStep = read + 69;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams IconCompatParcelizer(int value) {
        int step = stateIndex + 13;
        read = step % 128;
        int parity = step % 2;
        // Calls super.read(int); read is set before the call and stateIndex after it.
        StartParams params = (StartParams) super.read(value);
        int nextStep = read + 45;
        stateIndex = nextStep % 128;
        int marker = nextStep % 2 == 0 ? 0 : 1;
        if (marker != 1) {
            int quotient = 2 / 0;
            return params;
        }
        return params;
    }

    private StartParams MediaBrowserCompat$CustomActionResultReceiver(int value) {
        int step = stateIndex + 125;
        read = step % 128;
        int parity = step % 2;
        // Calls super.RemoteActionCompatParcelizer(int) and casts the result.
        StartParams params = (StartParams) super.RemoteActionCompatParcelizer(value);
        int nextStep = read + 61;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams read(Resources.Theme theme) {
        int step = stateIndex + 31;
        read = step % 128;
        int parity = step % 2;
        // Calls super.MediaBrowserCompat$CustomActionResultReceiver(theme).
        BaseParams result = super.MediaBrowserCompat$CustomActionResultReceiver(theme);
        StartParams params = (StartParams) result;
        int nextStep = read + 25;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams IconCompatParcelizer(boolean value) {
        int step = read + 67;
        stateIndex = step % 128;
        int parity = step % 2;
        // Calls super.read(boolean).
        BaseParams result = super.read(value);
        StartParams params = (StartParams) result;
        int nextStep = read + 81;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams read(int first, int second) {
        int step = read + 33;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        // The superclass call precedes the branch, so the marker test only decides what follows
        // the shared cast.
        BaseParams result = super.write(first, second);
        StartParams params;
        if (marker != 0) {
            params = (StartParams) result;
            ((StartParams) null).superHashCode();
        } else {
            params = (StartParams) result;
        }
        int nextStep = stateIndex + 33;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 64 : 63) != 64) {
            return params;
        }
        ((StartParams) null).superHashCode();
        return params;
    }

    private StartParams read(Title title) {
        int step = stateIndex + 25;
        read = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        // Calls super.MediaBrowserCompat$CustomActionResultReceiver(title); this helper writes
        // only read.
        StartParams params = (StartParams) super.MediaBrowserCompat$CustomActionResultReceiver(title);
        if (marker != 1) {
            ((StartParams) null).superHashCode();
        }
        return params;
    }

    private StartParams ResultReceiver() {
        int step = stateIndex + 101;
        read = step % 128;
        int parity = step % 2;
        // Shared by the public no-argument RemoteActionCompatParcelizer and by clone().
        StartParams params = (StartParams) super.RemoteActionCompatParcelizer();
        int nextStep = read + 115;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    /**
     * The type parameter Y binds the value to the scheme's element type for callers of this
     * helper; both are passed unchanged to super.read.
     */
    private <Y> StartParams MediaBrowserCompat$CustomActionResultReceiver(ColorScheme<Y> scheme, Y value) {
        int step = stateIndex + 3;
        read = step % 128;
        int parity = step % 2;
        StartParams params = (StartParams) super.read(scheme, value);
        int nextStep = read + 43;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams write(Class<?> type) {
        int step = stateIndex + 7;
        read = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        // Calls super.IconCompatParcelizer(type); the marker was taken from step first.
        StartParams params = (StartParams) super.IconCompatParcelizer(type);
        if (marker == 1) {
            int quotient = 94 / 0;
        }
        int nextStep = read + 111;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return params;
        }
        int quotient = 84 / 0;
        return params;
    }

    private StartParams RemoteActionCompatParcelizer(ViewUtils utils) {
        int step = read + 67;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 92 : 57;
        // Calls super.read(ViewUtils); this helper writes only stateIndex.
        StartParams params = (StartParams) super.read(utils);
        if (marker == 92) {
            int length = ((Object[]) null).length;
        }
        return params;
    }

    private StartParams MediaBrowserCompat$CustomActionResultReceiver(ImgTitle title) {
        int step = stateIndex + 117;
        read = step % 128;
        int parity = step % 2;
        // Calls super.read(ImgTitle).
        StartParams params = (StartParams) super.read(title);
        int nextStep = read + 51;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            int quotient = 51 / 0;
            return params;
        }
        return params;
    }

    private StartParams stateIndex() {
        int step = read + 97;
        stateIndex = step % 128;
        int parity = step % 2;
        // Calls super.MediaSessionCompat$QueueItem() and casts the result.
        StartParams params = (StartParams) super.MediaSessionCompat$QueueItem();
        int nextStep = stateIndex + 83;
        read = nextStep % 128;
        int marker = nextStep % 2 != 0 ? 1 : 0;
        if (marker != 0) {
            ((StartParams) null).superHashCode();
            return params;
        }
        return params;
    }

    private StartParams addMenuProvider() {
        int step = stateIndex + 67;
        read = step % 128;
        StartParams params;
        if ((step % 2 != 0 ? 59 : 96) != 59) {
            params = (StartParams) super.PlaybackStateCompat();
        } else {
            BaseParams result = super.PlaybackStateCompat();
            params = (StartParams) result;
            int quotient = 76 / 0;
        }
        return params;
    }

    /**
     * Writes only stateIndex; the parity test is true when step is even, and both paths call
     * super.MediaSessionCompat$ResultReceiverWrapper().
     */
    private StartParams addContentView() {
        int step = read + 41;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            BaseParams result = super.MediaSessionCompat$ResultReceiverWrapper();
            StartParams params = (StartParams) result;
            ((StartParams) null).superHashCode();
            return params;
        }
        BaseParams result = super.MediaSessionCompat$ResultReceiverWrapper();
        return (StartParams) result;
    }

    private StartParams PlaybackStateCompat$CustomAction() {
        int step = stateIndex + 3;
        read = step % 128;
        StartParams params;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            params = (StartParams) super.write();
            ((StartParams) null).superHashCode();
        } else {
            params = (StartParams) super.write();
        }
        int nextStep = stateIndex + 43;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 61 : 62) != 61) {
            return params;
        }
        int quotient = 69 / 0;
        return params;
    }

    private StartParams MediaBrowserCompat$CustomActionResultReceiver(Light<Bitmap> light) {
        int step = read + 25;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 46 : 61;
        // Calls super.write(Light<Bitmap>) before testing the marker.
        StartParams params = (StartParams) super.write(light);
        if (marker != 61) {
            ((StartParams) null).superHashCode();
        }
        int nextStep = stateIndex + 73;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 58 : 61) == 61) {
            return params;
        }
        int length = ((Object[]) null).length;
        return params;
    }

    @SafeVarargs
    private StartParams RemoteActionCompatParcelizer(Light<Bitmap>... lights) {
        int step = read + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        // The array goes straight into the superclass varargs method without being copied or
        // wrapped.
        StartParams params = (StartParams) super.MediaBrowserCompat$CustomActionResultReceiver(lights);
        int nextStep = stateIndex + 33;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 16 : 58) != 16) {
            return params;
        }
        int quotient = 97 / 0;
        return params;
    }

    /**
     * Public but not an override, so any caller may pass a BaseParams<?>; it forwards other
     * directly to super.RemoteActionCompatParcelizer(BaseParams) and casts the result.
     */
    public final StartParams write(BaseParams<?> other) {
        int step = read + 29;
        stateIndex = step % 128;
        int marker = step % 2 == 0 ? 51 : 46;
        StartParams params = (StartParams) super.RemoteActionCompatParcelizer(other);
        if (marker != 46) {
            int length = ((Object[]) null).length;
        }
        return params;
    }

    private StartParams ParcelableVolumeInfo() {
        int step = read + 71;
        stateIndex = step % 128;
        int parity = step % 2;
        // Calls
        // super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver()
        // and casts the result.
        StartParams params = (StartParams) super.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        int nextStep = read + 53;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return params;
    }

    private StartParams read() {
        int step = read + 119;
        stateIndex = step % 128;
        StartParams params;
        if ((step % 2 == 0 ? 24 : 94) != 94) {
            params = (StartParams) super.IconCompatParcelizer();
            int quotient = 19 / 0;
        } else {
            // The helper behind the public no-argument IconCompatParcelizer(); it calls
            // super.IconCompatParcelizer().
            params = (StartParams) super.IconCompatParcelizer();
        }
        int nextStep = stateIndex + 99;
        read = nextStep % 128;
        if ((nextStep % 2 != 0 ? 66 : 90) != 90) {
            int length = ((Object[]) null).length;
            return params;
        }
        return params;
    }

    // Called on a null receiver by the guarded branches above
    private int superHashCode() {
        // Returns the superclass hash code, bypassing any hashCode override this class might add;
        // callers discard the value.
        return super.hashCode();
    }
}
