/*
 * Supplies the configuration and callbacks for one mini-app screen. The constructor reads the
 * hasWhiteScreen screen into an AbstractResource (its URL, filtered document paths and main path)
 * and an OnlineResource, which the overriding accessors later return unchanged. Other overrides
 * delegate to static helpers or the addExcludeNode helper, create small objects, or check
 * context-based conditions such as permissions. Analytics events arrive through
 * read(AnalyticsEvent), and matching custom events go to trackNetworkCall, which turns the event's
 * string map into a setParam record and dispatches it. Lookup strings are built at run time by
 * decodeKeyed and decodeShifted, which call reflected methods cached in ReflectionCache.
 */
package o;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.analyticsnetwork.AnalyticsEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
public final class setHasJSAPIError extends JsonConverterBase implements addExcludeNode {
    /**
     * Byte table read by decodeMethodName, which subtracts its entries one by one from a running
     * value; it is only indexed when more than one output byte is requested.
     */
    public static final byte[] ENCODED_TABLE = {};
    public static final int KEY_SEED;
    /**
     * lastIndex and pendingIndex are mod-128 counters advanced only inside the two decoders; the
     * parity of pendingIndex plus 49 picks the copy branch used when decodeShifted reverses its
     * output.
     */
    private static int lastIndex;
    private static int pendingIndex;
    /**
     * extraCounter and baseCounter each stay in 0..127 because every write stores a sum mod 128;
     * the parity of the new sum chooses between the branches of several methods, and since both
     * are static, calls on any instance change the branch the next call takes.
     */
    private static int extraCounter;
    private static int baseCounter;
    /**
     * Combined with a fixed 64-bit constant in decodeKeyed, and the combined value is XORed into
     * each reflected result before it becomes a character.
     */
    private static long xorKey;
    /**
     * Passed as the second int to the per-character reflected transform in decodeShifted, so every
     * character of every decoded string is transformed with the same seed.
     */
    private static int seedValue;
    /**
     * Used for the permission checks, the resource-package lookups, the putInt calls and the
     * setParam built in trackNetworkCall.
     */
    private final Context context;
    /**
     * Read in the constructor for the resource settings and by apiContextPath for its list of API
     * contexts.
     */
    private final hasWhiteScreen screen;
    /**
     * Its write() value is attached to a tracked call only when the event's category is in the
     * setPageLogToken list checked in trackNetworkCall.
     */
    private final isAlreadyRecordTagLog log;
    /**
     * Created once in the constructor and returned, cast, by MediaSessionCompat$Token, so every
     * call gets the same instance.
     */
    private final setHasWhiteScreen whiteScreenState;
    private final releaseResourcePackages releaser;
    /**
     * Documents returned by screen.write() in the constructor; the path lists and the main path of
     * the AbstractResource are derived from them.
     */
    private final List<setMainDoc> docs;
    private final AbstractResource resource;
    /**
     * Built once in the constructor from decoded strings and fixed extension lists, then returned
     * by MediaBrowserCompat$ItemReceiver.
     */
    private final OnlineResource onlineResource;
    /**
     * Holds the same list reference as docs, so changes made to that list through the screen show
     * through MediaMetadataCompat.
     */
    private final List<setMainDoc> docsCopy;

    static {
        KEY_SEED = 23;
        lastIndex = 0;
        pendingIndex = 1;
        extraCounter = 0;
        baseCounter = 1;
        xorKey = 2250482412612457038L;
        seedValue = 1972953023;
    }

    /**
     * Returns a new RVEContext on each call, created by createRveContext and cast to the handler
     * type the interface asks for.
     */
    @Override
    public final ServerApiBizHandler IconCompatParcelizer() {
        int i = baseCounter + 61;
        extraCounter = i % 128;
        ServerApiBizHandler handler;
        if (i % 2 != 0) {
            handler = (ServerApiBizHandler) createRveContext();
            int length = ((Object[]) null).length;
        } else {
            handler = (ServerApiBizHandler) createRveContext();
        }
        int i2 = extraCounter + 73;
        baseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((setHasJSAPIError) null).superHashCode();
        }
        return handler;
    }

    /**
     * Passes the URL together with this instance to the addExcludeNode helper; nothing is stored
     * in this class.
     */
    @Override
    public final void IconCompatParcelizer(String saveUrl) {
        int i = extraCounter + 111;
        baseCounter = i % 128;
        if (i % 2 != 0) {
            addExcludeNode.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(this, saveUrl);
        } else {
            addExcludeNode.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(this, saveUrl);
            int length = ((Object[]) null).length;
        }
        int i2 = extraCounter + 39;
        baseCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 29 / 0;
        }
    }

    /**
     * Returns what the addExcludeNode helper's write produces for this instance.
     */
    @Override
    public final String MediaSessionCompat$ResultReceiverWrapper() {
        int i = extraCounter + 99;
        baseCounter = i % 128;
        String write;
        if (i % 2 == 0) {
            write = addExcludeNode.IconCompatParcelizer.write(this);
            int i2 = 53 / 0;
        } else {
            write = addExcludeNode.IconCompatParcelizer.write(this);
        }
        return write;
    }

    /**
     * Hands out the setHasWhiteScreen built in the constructor, fetched through
     * getWhiteScreenState and cast to getRequestHeadersMap.
     */
    @Override
    public final getRequestHeadersMap MediaSessionCompat$Token() {
        int i = extraCounter + 113;
        baseCounter = i % 128;
        getRequestHeadersMap getrequestheadersmap = (getRequestHeadersMap) getWhiteScreenState();
        int i3 = extraCounter + 121;
        baseCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return getrequestheadersmap;
        }
        int i4 = 9 / 0;
        return getrequestheadersmap;
    }

    /**
     * Lets the addExcludeNode helper act on this instance; the counter parity is captured in i2
     * before the call.
     */
    @Override
    public final void RatingCompat() {
        int i = extraCounter + 125;
        baseCounter = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        addExcludeNode.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(this);
        if (i2 == 0) {
            ((setHasJSAPIError) null).superHashCode();
        }
    }

    /**
     * Each call yields a new recordExthubApiCallError from createApiCallError, returned as the
     * builder type.
     */
    @Override
    public final RVEContextProviderImpl$Builder RemoteActionCompatParcelizer() {
        baseCounter = (extraCounter + 123) % 128;
        RVEContextProviderImpl$Builder builder = (RVEContextProviderImpl$Builder) createApiCallError();
        baseCounter = (extraCounter + 13) % 128;
        return builder;
    }

    /**
     * Returns the ImmutableBundle singleton from bundleInstance, cast to RenderCallContext.
     */
    @Override
    public final RenderCallContext read() {
        baseCounter = (extraCounter + 43) % 128;
        RenderCallContext renderCallContext = (RenderCallContext) bundleInstance();
        baseCounter = (extraCounter + 67) % 128;
        return renderCallContext;
    }

    /**
     * Builds both resource descriptions eagerly and in this order: the AbstractResource first,
     * then the OnlineResource. Any failure while reading the screen, including the
     * NoSuchElementException thrown by apiContextPath when no ApiContextImpl exists, aborts
     * construction before the final fields are set.
     */
    public setHasJSAPIError(Context context, hasWhiteScreen screen, isAlreadyRecordTagLog log) {
        super();
        // Kotlin null checks on each argument; a null argument throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(screen, "");
        Intrinsics.checkNotNullParameter(log, "");
        this.context = context;
        this.screen = screen;
        this.log = log;
        this.whiteScreenState = new setHasWhiteScreen();
        this.releaser = new releaseResourcePackages();
        this.docs = screen.write();
        // The resource name comes from the static hasWhiteScreen.read() through the overridden
        // MediaBrowserCompat$MediaItem, not from the screen instance.
        String name = MediaBrowserCompat$MediaItem();
        long l = screen.MediaBrowserCompat$ItemReceiver();
        long l1 = screen.MediaSessionCompat$ResultReceiverWrapper();
        long l2 = screen.IconCompatParcelizer();
        long l3 = screen.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        AppPreRenderModel model = screen.RatingCompat();
        setRequestParams params = hasWhiteScreen.PlaybackStateCompat();
        long l4 = screen.MediaSessionCompat$Token();
        List<String> list = screen.MediaMetadataCompat();
        String s1 = screen.MediaDescriptionCompat();
        String s2 = hasWhiteScreen._access$001();
        int i = hasWhiteScreen.MediaBrowserCompat$MediaItem();
        int i1 = hasWhiteScreen.MediaBrowserCompat$SearchResultReceiver();
        // Interceptor settings combine per-screen values (l4, the string list and s1) with values
        // read statically from hasWhiteScreen.
        setInterceptors interceptors = new setInterceptors(l4, 3L, list, s1, (short) 12345, s2, i, i1);
        AbstractResource write = new AbstractResource(name, l, l1, l2, l3, false, interceptors, model, params, null,
                null, 1536, null);
        // The resource URL is the path prefix followed by '/' and the ApiContextImpl's value; for
        // a prefix "p" and a value "x" it becomes "p/x".
        write.IconCompatParcelizer(new StringBuilder().append(pathPrefix()).append(apiContextPath()).toString());
        // Keeps only the documents of the two main-document kinds.
        Iterable<setMainDoc> iterable = this.docs;
        Collection arrayList = new ArrayList();
        Iterator<setMainDoc> it = iterable.iterator();
        while (it.hasNext()) {
            setMainDoc setmaindoc = it.next();
            boolean keep = true;
            // A document is kept when it is either of the two downloadApp kinds; every other
            // document is dropped.
            if (!(setmaindoc instanceof downloadApp.RemoteActionCompatParcelizer)
                    && !(setmaindoc instanceof downloadApp.CustomActionResultReceiver)) {
                int i3 = extraCounter + 79;
                baseCounter = i3 % 128;
                keep = false;
            }
            if (keep) {
                arrayList.add(setmaindoc);
            }
        }
        // Second pass maps the kept documents to their path() values, presizing the list with the
        // kept count; if no document matched, the resource gets an empty path list.
        Iterable iterable2 = arrayList;
        Intrinsics.checkNotNullParameter(iterable2, "");
        int size = ((Collection) iterable2).size();
        Collection arrayList2 = new ArrayList(size);
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((setMainDoc) it2.next()).path());
        }
        // A fresh ArrayList copy is passed, so later changes to arrayList2 do not reach the
        // resource.
        write.MediaBrowserCompat$CustomActionResultReceiver(new ArrayList<String>(arrayList2));
        // The second list holds one entry, the value write.write() returns at this point, after
        // the path list above was set.
        write.RemoteActionCompatParcelizer(CollectionsKt.listOf(new String[]{write.write()}));
        // Finds the first document of the RemoteActionCompatParcelizer kind; the do-while stops at
        // the first match, or sets found to null when the iterator runs out.
        Iterator<setMainDoc> it3 = this.docs.iterator();
        Object found;
        do {
            if (!it3.hasNext()) {
                found = null;
                break;
            }
            int i2 = baseCounter + 21;
            extraCounter = i2 % 128;
            found = it3.next();
        } while (!(found instanceof downloadApp.RemoteActionCompatParcelizer));
        setMainDoc setmaindoc2 = (setMainDoc) found;
        String IconCompatParcelizer3;
        // When no such document exists or its path is null, the main path becomes the empty string
        // rather than null.
        if (setmaindoc2 == null || (IconCompatParcelizer3 = setmaindoc2.path()) == null) {
            IconCompatParcelizer3 = "";
        }
        write.write(IconCompatParcelizer3);
        // Called after all paths are set and before the resource is stored in the field.
        write.addOnContextAvailableListener();
        this.resource = write;
        String resourceName = decodedResourceName();
        String write2 = extOptValue();
        // Both lists hold the same three extensions in different orders; Arrays.asList gives
        // fixed-size views backed by the arrays, so add or remove on them throws.
        OnlineResource.Extension[] values = {OnlineResource.Extension.IconCompatParcelizer,
                OnlineResource.Extension.MediaBrowserCompat$CustomActionResultReceiver,
                OnlineResource.Extension.write};
        Intrinsics.checkNotNullParameter(values, "");
        Intrinsics.checkNotNullParameter(values, "");
        List list1 = Arrays.asList(values);
        Intrinsics.checkNotNullExpressionValue(list1, "");
        OnlineResource.Extension[] values2 = {OnlineResource.Extension.MediaBrowserCompat$CustomActionResultReceiver,
                OnlineResource.Extension.write, OnlineResource.Extension.IconCompatParcelizer};
        Intrinsics.checkNotNullParameter(values2, "");
        Intrinsics.checkNotNullParameter(values2, "");
        List list2 = Arrays.asList(values2);
        Intrinsics.checkNotNullExpressionValue(list2, "");
        int i2 = extraCounter + 7;
        baseCounter = i2 % 128;
        // Single-element immutable lists from Collections.singletonList.
        List singletonList = Collections.singletonList(OnlineResource.Extension.IconCompatParcelizer);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        List singletonList2 = Collections.singletonList(OnlineResource.Extension.RemoteActionCompatParcelizer);
        Intrinsics.checkNotNullExpressionValue(singletonList2, "");
        // list3 comes from the static writeBefore.read field, cast to List without a check.
        List list3 = (List) writeBefore.read;
        Object table = OnlineResource.ENCODED_TABLE;
        char[] cs = {};
        // The decode arguments are fixed numbers adjusted by platform calls made with zero or
        // empty inputs.
        int i4 = 6 - ExpandableListView.getPackedPositionGroup(0L);
        int i5 = 200 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i6 = View.MeasureSpec.getSize(0) + 2;
        Object[] objArr = new Object[1];
        decodeShifted(cs, i4, false, i5, i6, objArr);
        String s6 = ((String) objArr[0]).intern();
        // Arguments in order: the decoded resource name, the decoded string s6, the StringUtils2
        // value, the four extension lists and list3.
        this.onlineResource = new OnlineResource(resourceName, s6, write2, null, list1, list2, singletonList,
                singletonList2, list3, null, null, 1544, null);
        this.docsCopy = this.docs;
    }

    /**
     * Returns the shared ImmutableBundle.INSTANCE; no new bundle is made.
     */
    private static ImmutableBundle bundleInstance() {
        int i = baseCounter + 29;
        extraCounter = i % 128;
        ImmutableBundle immutableBundle;
        if (i % 2 == 0) {
            immutableBundle = ImmutableBundle.INSTANCE;
        } else {
            immutableBundle = ImmutableBundle.INSTANCE;
            int length = ((Object[]) null).length;
        }
        int i1 = baseCounter + 45;
        extraCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return immutableBundle;
        }
        int length2 = ((Object[]) null).length;
        return immutableBundle;
    }

    /**
     * A new recordExthubApiCallError on each call; only baseCounter is updated alongside.
     */
    private static recordExthubApiCallError createApiCallError() {
        recordExthubApiCallError error = new recordExthubApiCallError();
        baseCounter = (extraCounter + 3) % 128;
        return error;
    }

    /**
     * A new RVEContext on each call.
     */
    private static RVEContext createRveContext() {
        RVEContext rveContext = new RVEContext();
        int i = extraCounter + 9;
        baseCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 90 / 0;
            return rveContext;
        }
        return rveContext;
    }

    /**
     * Chooses NEW when SecurityExtensionInvoker reports true and LEGACY otherwise; the flag is
     * read on every call, not cached.
     */
    @Override
    public final getFree write() {
        int i = baseCounter + 83;
        extraCounter = i % 128;
        boolean enabled;
        if (i % 2 == 0) {
            enabled = SecurityExtensionInvoker.INSTANCE.addMenuProvider();
        } else {
            enabled = SecurityExtensionInvoker.INSTANCE.addMenuProvider();
            int length = ((Object[]) null).length;
        }
        getFree free;
        if (enabled) {
            int i1 = baseCounter + 11;
            extraCounter = i1 % 128;
            free = getFree.NEW;
        } else {
            free = getFree.LEGACY;
        }
        int i2 = extraCounter + 35;
        baseCounter = i2 % 128;
        return free;
    }

    /**
     * Returns the OnlineResource built in the constructor, the same instance on every call.
     */
    @Override
    public final OnlineResource MediaBrowserCompat$ItemReceiver() {
        int i = baseCounter + 119;
        extraCounter = i % 128;
        OnlineResource result = this.onlineResource;
        int i3 = baseCounter + 105;
        extraCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        int i2 = 62 / 0;
        return result;
    }

    /**
     * Returns docsCopy, the very list screen.write() gave the constructor; no copy is made here.
     */
    @Override
    public final List<setMainDoc> MediaMetadataCompat() {
        int i = baseCounter + 31;
        extraCounter = i % 128;
        List<setMainDoc> list;
        if (i % 2 == 0) {
            list = this.docsCopy;
        } else {
            list = this.docsCopy;
            ((setHasJSAPIError) null).superHashCode();
        }
        int i2 = extraCounter + 83;
        baseCounter = i2 % 128;
        return list;
    }

    /**
     * Reads hasWhiteScreen.read() on each call; the constructor also uses this value as the
     * AbstractResource name.
     */
    @Override
    public final String MediaBrowserCompat$MediaItem() {
        baseCounter = (extraCounter + 79) % 128;
        String read = hasWhiteScreen.read();
        extraCounter = (baseCounter + 81) % 128;
        return read;
    }

    /**
     * Prefix source for the resource URL, read statically from hasWhiteScreen on each call.
     */
    private String readPlaybackState() {
        int i = extraCounter + 57;
        baseCounter = i % 128;
        String RemoteActionCompatParcelizer;
        if (i % 2 == 0) {
            RemoteActionCompatParcelizer = hasWhiteScreen.RemoteActionCompatParcelizer();
            int length = ((Object[]) null).length;
        } else {
            RemoteActionCompatParcelizer = hasWhiteScreen.RemoteActionCompatParcelizer();
        }
        extraCounter = (baseCounter + 69) % 128;
        return RemoteActionCompatParcelizer;
    }

    /**
     * Delegates to readPlaybackState; the constructor calls it just before apiContextPath when
     * building the URL.
     */
    private String pathPrefix() {
        baseCounter = (extraCounter + 35) % 128;
        String readPlaybackState = readPlaybackState();
        int i3 = extraCounter + 117;
        baseCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return readPlaybackState;
        }
        return readPlaybackState;
    }

    /**
     * Scans the screen's API contexts in order and returns '/' plus the write() value of the first
     * ApiContextImpl; later matches are ignored. With no match it throws NoSuchElementException
     * with a decoded message, which makes the constructor fail.
     */
    private String apiContextPath() {
        StringBuilder sb = new StringBuilder().append('/');
        Iterator it = ((Iterable) this.screen.MediaBrowserCompat$CustomActionResultReceiver()).iterator();
        baseCounter = (extraCounter + 61) % 128;
        while (it.hasNext()) {
            setApiContext apiContext = (setApiContext) it.next();
            if (apiContext instanceof o.ApiContextImpl) {
                int i = baseCounter + 11;
                extraCounter = i % 128;
                return sb.append(apiContext.write()).toString();
            }
        }
        int key = TextUtils.lastIndexOf("", '0', 0) + 52808;
        char[] cs = {};
        Object[] objArr = new Object[1];
        decodeKeyed(key, cs, objArr);
        String message = ((String) objArr[0]).intern();
        throw new NoSuchElementException(message);
    }

    /**
     * Returns the AbstractResource built in the constructor, the same instance on every call.
     */
    @Override
    public final AbstractResource MediaBrowserCompat$CustomActionResultReceiver() {
        baseCounter = (extraCounter + 119) % 128;
        AbstractResource abstractResource = this.resource;
        int i = extraCounter + 107;
        baseCounter = i % 128;
        if (i % 2 != 0) {
            return abstractResource;
        }
        int length = ((Object[]) null).length;
        return abstractResource;
    }

    /**
     * Delegates to the static releaseResourcePackages.write with the stored context.
     */
    @Override
    public final boolean MediaDescriptionCompat() {
        int i = baseCounter + 7;
        extraCounter = i % 128;
        boolean result;
        if (i % 2 != 0) {
            result = releaseResourcePackages.write(this.context);
            ((setHasJSAPIError) null).superHashCode();
        } else {
            result = releaseResourcePackages.write(this.context);
        }
        return result;
    }

    /**
     * May return null when the first resource-package string is missing; see resourcePackagePair.
     */
    @Override
    public final parseExtra<String, String> MediaBrowserCompat$SearchResultReceiver() {
        extraCounter = (baseCounter + 113) % 128;
        parseExtra<String, String> extra = resourcePackagePair();
        baseCounter = (extraCounter + 3) % 128;
        return extra;
    }

    /**
     * Reader of whiteScreenState; MediaSessionCompat$Token casts its result.
     */
    private setHasWhiteScreen getWhiteScreenState() {
        extraCounter = (baseCounter + 33) % 128;
        setHasWhiteScreen state = this.whiteScreenState;
        extraCounter = (baseCounter + 55) % 128;
        return state;
    }

    /**
     * Only AnalyticsEvent.CustomEvent instances whose name equals a decoded event name reach
     * trackNetworkCall; other events, and custom events with a different name, return after
     * onConversionFailed. The parity of the incremented extraCounter picks which of two decode
     * parameter sets produces the name to compare.
     */
    @Override
    public final void read(AnalyticsEvent h5Event) {
        // Throws on a null event before any other work.
        Intrinsics.checkNotNullParameter(h5Event, "");
        onConversionFailed();
        ViewConfiguration.getWindowTouchSlop();
        if (h5Event instanceof AnalyticsEvent.CustomEvent) {
            int i = extraCounter + 117;
            baseCounter = i % 128;
            if (i % 2 == 0) {
                String eventName = h5Event.RemoteActionCompatParcelizer();
                char[] cs = {};
                int length = 84 % ExpandableListView.getPackedPositionChild(0L);
                int offset = 32421 << ExpandableListView.getPackedPositionChild(0L);
                int rotation = TextUtils.getOffsetBefore("", 0) + 87;
                Object[] objArr = new Object[1];
                decodeShifted(cs, length, true, offset, rotation, objArr);
                if (!Intrinsics.areEqual((Object) eventName, (Object) ((String) objArr[0]).intern())) {
                    onConversionFailed();
                    TextUtils.indexOf("", '0', 0, 0);
                    return;
                }
            } else {
                String eventName = h5Event.RemoteActionCompatParcelizer();
                char[] cs = {};
                int length = 13 - ExpandableListView.getPackedPositionChild(0L);
                int offset = 256 - ExpandableListView.getPackedPositionChild(0L);
                int rotation = TextUtils.getOffsetBefore("", 0) + 10;
                Object[] objArr = new Object[1];
                decodeShifted(cs, length, true, offset, rotation, objArr);
                if (!Intrinsics.areEqual((Object) eventName, (Object) ((String) objArr[0]).intern())) {
                    onConversionFailed();
                    TextUtils.indexOf("", '0', 0, 0);
                    return;
                }
            }
            // The cast is guarded by the instanceof check above.
            trackNetworkCall((AnalyticsEvent.CustomEvent) h5Event);
            int i2 = extraCounter + 67;
            baseCounter = i2 % 128;
            return;
        }
        onConversionFailed();
        TextUtils.indexOf("", '0', 0, 0);
    }

    /**
     * Returns true only when every permission from index 0 or 1 (chosen by counter parity) through
     * index 3 of the PrepareController$Status list gives a zero result from checkSelfPermission;
     * the first non-zero result returns false at once. The list must hold at least four entries,
     * or indexing throws.
     */
    @Override
    public final boolean MediaSessionCompat$QueueItem() {
        int i = baseCounter + 33;
        extraCounter = i % 128;
        String[] permissions;
        int index;
        if (i % 2 != 0) {
            PrepareController$Status status = PrepareController$Status.write;
            permissions = PrepareController$Status.MediaMetadataCompat();
            index = 1;
        } else {
            PrepareController$Status status = PrepareController$Status.write;
            permissions = PrepareController$Status.MediaMetadataCompat();
            index = 0;
        }
        // The upper bound is fixed at 4, whatever the array length.
        while (index < 4) {
            String permission = permissions[index];
            if (ColorResolver.checkSelfPermission(this.context, permission) != 0) {
                return false;
            }
            int i2 = extraCounter + 97;
            baseCounter = i2 % 128;
            index++;
        }
        return true;
    }

    /**
     * Delegates to putInt.read with the stored context.
     */
    @Override
    public final boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int i = extraCounter + 43;
        baseCounter = i % 128;
        boolean write = putInt.read(this.context);
        baseCounter = (extraCounter + 87) % 128;
        return write;
    }

    /**
     * Value from StringUtils2.write(), used by the constructor as the third OnlineResource
     * argument.
     */
    private static String extOptValue() {
        baseCounter = (extraCounter + 31) % 128;
        String value = StringUtils2.write();
        int i = baseCounter + 75;
        extraCounter = i % 128;
        if (i % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Builds a pair from two releaseResourcePackages lookups: null if the first is null, otherwise
     * (first, second) with a missing second replaced by ""; for a first value "a" and no second
     * the pair is ("a", "").
     */
    private final parseExtra<String, String> resourcePackagePair() {
        extraCounter = (baseCounter + 57) % 128;
        String first = releaseResourcePackages.MediaBrowserCompat$CustomActionResultReceiver(this.context);
        if (first != null) {
            extraCounter = (baseCounter + 91) % 128;
            String read2 = releaseResourcePackages.read(this.context);
            String second = read2 == null ? "" : read2;
            parseExtra<String, String> extra = new parseExtra<>(first, second);
            extraCounter = (baseCounter + 45) % 128;
            return extra;
        }
        return null;
    }

    /**
     * Reads six entries from the event's map by decoded keys, derives a result status, then builds
     * a NETWORK_CALL setParam through RenderCallContext$Builder and dispatches it with a false
     * flag. Missing map entries stay null and are passed on as null, except the number, which
     * falls back to 0.
     */
    private final void trackNetworkCall(AnalyticsEvent.CustomEvent customEvent) {
        baseCounter = (extraCounter + 73) % 128;
        onConversionFailed();
        android.os.Process.myTid();
        AndroidCharacter.getMirror('0');
        Map<String, String> write = customEvent.write();
        char[] cs = {};
        int length = TextUtils.getCapsMode("", 0, 0) + 20;
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 259;
        int rotation = View.MeasureSpec.getMode(0) + 14;
        Object[] objArr = new Object[1];
        decodeShifted(cs, length, true, offset, rotation, objArr);
        // Each key is decoded just before its lookup, and each decoded string is interned.
        String resultText = write.get(((String) objArr[0]).intern());
        char[] cs1 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long j = 0L;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset1 = 259 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int rotation1 = 6 - ExpandableListView.getPackedPositionType(0L);
        Object[] objArr2 = new Object[1];
        decodeShifted(cs1, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, true, offset1, rotation1,
                objArr2);
        String errorText = write.get(((String) objArr2[0]).intern());
        int key = 5980 - TextUtils.lastIndexOf("", '0');
        char[] cs2 = {};
        Object[] objArr3 = new Object[1];
        decodeKeyed(key, cs2, objArr3);
        String categoryText = write.get(((String) objArr3[0]).intern());
        char[] cs3 = {};
        int length3 = View.MeasureSpec.getSize(0) + 10;
        int offset3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 258;
        int rotation3 = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
        Object[] objArr4 = new Object[1];
        decodeShifted(cs3, length3, true, offset3, rotation3, objArr4);
        String detailText = write.get(((String) objArr4[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 646;
        char[] cs4 = {};
        Object[] objArr5 = new Object[1];
        decodeKeyed(key4, cs4, objArr5);
        String extraText = write.get(((String) objArr5[0]).intern());
        char[] cs5 = {};
        int length5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
        int offset5 = 259 - TextUtils.indexOf("", "");
        int rotation5 = Drawable.resolveOpacity(0, 0) + 4;
        Object[] objArr6 = new Object[1];
        decodeShifted(cs5, length5, false, offset5, rotation5, objArr6);
        String numberText = write.get(((String) objArr6[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int key6 = 55808 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char[] cs6 = {};
        Object[] objArr7 = new Object[1];
        decodeKeyed(key6, cs6, objArr7);
        // A result entry equal to the decoded success value gives SUCCESS; otherwise the error
        // entry decides between TIMEOUT (equal to a second decoded value) and FAILURE (anything
        // else, including null).
        boolean succeeded = Intrinsics.areEqual((Object) resultText, (Object) ((String) objArr7[0]).intern());
        String tokenValue = null;
        setParam.read result;
        if (succeeded) {
            int i = baseCounter + 75;
            extraCounter = i % 128;
            if (i % 2 != 0) {
                result = setParam.read.SUCCESS;
                int length7 = ((Object[]) null).length;
            } else {
                result = setParam.read.SUCCESS;
            }
        } else {
            char[] cs7 = {};
            int length7 = 17 - (android.os.Process.myTid() >> 22);
            int offset7 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 259;
            int rotation7 = Color.argb(0, 0, 0, 0) + 16;
            Object[] objArr8 = new Object[1];
            decodeShifted(cs7, length7, false, offset7, rotation7, objArr8);
            result = Intrinsics.areEqual((Object) errorText, (Object) ((String) objArr8[0]).intern())
                    ? setParam.read.TIMEOUT : setParam.read.FAILURE;
        }
        // The log value is attached only when the category is in the first setPageLogToken list;
        // otherwise it stays null.
        String logValue = CollectionsKt.contains(
                (Iterable) setPageLogToken.MediaBrowserCompat$CustomActionResultReceiver(), categoryText)
                ? this.log.write() : null;
        String pageValue;
        // Categories in the second setPageLogToken list get neither a page value nor a token; all
        // others read both from the map.
        if (CollectionsKt.contains((Iterable) setPageLogToken.read(), categoryText)) {
            pageValue = null;
        } else {
            extraCounter = (baseCounter + 25) % 128;
            char[] cs7 = {};
            int length7 = Color.rgb(0, 0, 0) + 16777234;
            int offset7 = 260 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int rotation7 = 5 - View.resolveSize(0, 0);
            Object[] objArr8 = new Object[1];
            decodeShifted(cs7, length7, false, offset7, rotation7, objArr8);
            pageValue = write.get(((String) objArr8[0]).intern());
            char[] cs8 = {};
            int length8 = 18 - ExpandableListView.getPackedPositionChild(0L);
            int offset8 = 259 - TextUtils.indexOf("", '0', 0);
            int rotation8 = Color.argb(0, 0, 0, 0) + 7;
            Object[] objArr9 = new Object[1];
            decodeShifted(cs8, length8, false, offset8, rotation8, objArr9);
            tokenValue = write.get(((String) objArr9[0]).intern());
        }
        RenderCallContext$Builder builder = RenderCallContext$Builder.INSTANCE;
        Context context2 = this.context;
        // Category, detail and page are passed in that order with the status and the context; the
        // call type is the name() of the NETWORK_CALL constant.
        setParam param = RenderCallContext$Builder.read(setKeep.NETWORK_CALL.name(), categoryText, detailText,
                pageValue, result, context2);
        param.MediaBrowserCompat$CustomActionResultReceiver(tokenValue);
        char[] cs9 = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length9 = 3 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int offset9 = 265 - View.resolveSize(0, 0);
        int rotation9 = TextUtils.indexOf("", '0', 0) + 4;
        Object[] objArr10 = new Object[1];
        decodeShifted(cs9, length9, true, offset9, rotation9, objArr10);
        // The extra entry is stored under a decoded key.
        param.IconCompatParcelizer(((String) objArr10[0]).intern(), extraText);
        // A number entry that toLongOrNull cannot parse, such as "12x" or a value beyond the long
        // range, leaves j at 0; "42" gives 42.
        if (numberText != null) {
            extraCounter = (baseCounter + 31) % 128;
            Intrinsics.checkNotNullParameter((Object) numberText, "");
            Number number = StringsKt.toLongOrNull(numberText);
            if (number != null) {
                j = number.longValue();
            }
        }
        param.RemoteActionCompatParcelizer(j);
        param.RemoteActionCompatParcelizer(logValue);
        // Adds putInt.write(context, false) together with the context before dispatch.
        param.read(putInt.write(this.context, false), this.context);
        onConversionFailed();
        TextUtils.indexOf("", '0');
        TextUtils.getTrimmedLength("");
        // Dispatch happens last, after every field of param is set.
        RenderCallContext$Builder.MediaBrowserCompat$CustomActionResultReceiver(param, false);
    }

    /**
     * Turns cArr into a string in two passes over a removemonitor state holding the key and the
     * current index. The first pass sends each char with the state to a reflected method and XORs
     * the long it returns; the second casts each long down to a char. Neither loop increments
     * write itself, so both rely on a second reflected method, which receives the state, to
     * advance it. The result is left in objArr[0].
     */
    private static void decodeKeyed(int key, char[] cArr, Object[] objArr) {
        try {
            removeMonitor removemonitor = new removeMonitor();
            removemonitor.RemoteActionCompatParcelizer = key;
            int length = cArr.length;
            long[] jArr = new long[length];
            removemonitor.write = 0;
            while (removemonitor.write < cArr.length) {
                lastIndex = (pendingIndex + 113) % 128;
                int index = removemonitor.write;
                char c = cArr[removemonitor.write];
                long value;
                try {
                    Object[] objArr4 = new Object[3];
                    objArr4[2] = removemonitor;
                    objArr4[1] = removemonitor;
                    objArr4[0] = (int) c;
                    // Reflected methods are cached in ReflectionCache under an int id, so the
                    // class lookup and getMethod run only on the first call for that id.
                    Object obj2 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                    if (obj2 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int i3 = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char c1 = (char) (Color.blue(0) + 39134);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls2 = (Class) ReflectionCache.read(i3, c1,
                                234 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] objArr5 = new Object[1];
                        // The reflected method's name comes from decodeMethodName.
                        decodeMethodName(b2, b3, (byte) b3, objArr5);
                        obj2 = cls2.getMethod((String) objArr5[0], int.class, Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, obj2);
                    }
                    value = (Long) ((Method) obj2).invoke(null, objArr4);
                } catch (Throwable th) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                    // the original exception surface, and the outer catch passes it on unchanged
                    // through rethrow.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The two 64-bit values are combined first, then applied to the reflected long.
                jArr[index] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] objArr6 = new Object[2];
                    objArr6[1] = removemonitor;
                    objArr6[0] = removemonitor;
                    Object obj3 = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (obj3 == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i3 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 41;
                        char c1 = (char) Color.argb(0, 0, 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        obj3 = ((Class) ReflectionCache.read(i3, c1,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr6);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            char[] cArr3 = new char[length];
            removemonitor.write = 0;
            while (removemonitor.write < cArr.length) {
                pendingIndex = (lastIndex + 101) % 128;
                // Only the low 16 bits of each long survive the cast to char.
                cArr3[removemonitor.write] = (char) (int) jArr[removemonitor.write];
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = removemonitor;
                    objArr2[0] = removemonitor;
                    Object obj = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                    if (obj == null) {
                        int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
                        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj = ((Class) ReflectionCache.read(i3, c,
                                1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of the given length in three steps: each source char plus offset is passed
     * with seedValue to a reflected int-pair transform, then the array is rotated left by
     * rotation, then it is optionally reversed. cArr must hold at least length chars and rotation
     * must not exceed length, or the indexing and copies throw.
     */
    private static void decodeShifted(char[] cArr, int length, boolean reverse, int offset, int rotation,
            Object[] objArr) {
        try {
            DecodeState3 decodestate3 = new DecodeState3();
            char[] cArr2 = new char[length];
            decodestate3.write = 0;
            while (decodestate3.write < length) {
                decodestate3.MediaBrowserCompat$CustomActionResultReceiver = cArr[decodestate3.write];
                // The sum is cut to 16 bits by the char cast.
                cArr2[decodestate3.write] = (char) (offset + decodestate3.MediaBrowserCompat$CustomActionResultReceiver);
                int index = decodestate3.write;
                char c = cArr2[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = seed;
                    objArr2[0] = (int) c;
                    Object obj = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                    if (obj == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                        char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj = ((Class) ReflectionCache.read(i4, c1,
                                1839 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, obj);
                    }
                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[index] = charValue;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = decodestate3;
                    objArr4[0] = decodestate3;
                    // This second reflected call receives the state twice; the loop relies on it
                    // to advance write.
                    Object obj2 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                    if (obj2 == null) {
                        Class cls2 = (Class) ReflectionCache.read(3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) Color.red(0), TextUtils.indexOf("", '0') + 1249);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] objArr5 = new Object[1];
                        decodeMethodName(b2, b3, (byte) (b3 + 1), objArr5);
                        obj2 = cls2.getMethod((String) objArr5[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates the decoded characters by the given amount.
            if (rotation > 0) {
                pendingIndex = (lastIndex + 39) % 128;
                // For length 5 and rotation 2, "abcde" becomes "cdeab": the first rotation chars
                // move to the end and the rest shift to the front. The copy in cArr4 is needed
                // because source and target are the same array.
                decodestate3.RemoteActionCompatParcelizer = rotation;
                char[] cArr4 = new char[length];
                System.arraycopy(cArr2, 0, cArr4, 0, length);
                System.arraycopy(cArr4, 0, cArr2, length - decodestate3.RemoteActionCompatParcelizer,
                        decodestate3.RemoteActionCompatParcelizer);
                System.arraycopy(cArr4, decodestate3.RemoteActionCompatParcelizer, cArr2, 0,
                        length - decodestate3.RemoteActionCompatParcelizer);
            }
            // In the branch indexing length - write - 1, reversal runs after the rotation, so
            // "cdeab" becomes "baedc".
            if (reverse) {
                lastIndex = (pendingIndex + 35) % 128;
                char[] cArr5 = new char[length];
                decodestate3.write = 0;
                while (decodestate3.write < length) {
                    int i5 = pendingIndex + 49;
                    lastIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        cArr5[decodestate3.write] = cArr2[(length << decodestate3.write) % 0];
                        try {
                            Object[] objArr6 = new Object[2];
                            objArr6[1] = decodestate3;
                            objArr6[0] = decodestate3;
                            Object obj3 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                            if (obj3 == null) {
                                Class cls3 = (Class) ReflectionCache.read(3 - KeyEvent.keyCodeFromString(""),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1248);
                                byte b4 = (byte) 0;
                                byte b5 = (byte) b4;
                                Object[] objArr7 = new Object[1];
                                decodeMethodName(b4, b5, (byte) (b5 + 1), objArr7);
                                obj3 = cls3.getMethod((String) objArr7[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr6);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        cArr5[decodestate3.write] = cArr2[length - decodestate3.write - 1];
                        try {
                            Object[] objArr8 = new Object[2];
                            objArr8[1] = decodestate3;
                            objArr8[0] = decodestate3;
                            Object obj4 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                            if (obj4 == null) {
                                Class cls4 = (Class) ReflectionCache.read(3 - View.getDefaultSize(0, 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        1247 - ImageFormat.getBitsPerPixel(0));
                                byte b6 = (byte) 0;
                                byte b7 = (byte) b6;
                                Object[] objArr9 = new Object[1];
                                decodeMethodName(b6, b7, (byte) (b7 + 1), objArr9);
                                obj4 = cls4.getMethod((String) objArr9[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr8);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The reversed copy replaces the working array.
                cArr2 = cArr5;
            }
            objArr[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a method name byte by byte: the first byte comes from b, and each later byte
     * subtracts the next ENCODED_TABLE entry, starting at index 4 - i*3. The output has i2*3 + 1
     * bytes, so with an i2 of 0 one byte is written and the table is not read. String(byte[], int)
     * sets each char's high byte to the given 0.
     */
    private static void decodeMethodName(int i, int i2, byte b, Object[] objArr) {
        int i3 = 4 - i * 3;
        int i4 = 111 - b * 13;
        int length = i2 * 3 + 1;
        byte[] bArr = ENCODED_TABLE;
        byte[] bArr2 = new byte[length];
        int i5 = 0;
        if (bArr == null) {
            i4 = i3 + -i4;
            i3++;
        }
        while (true) {
            int next = i5 + 1;
            bArr2[i5] = (byte) i4;
            if (next == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += -bArr[i3];
            i3++;
            i5 = next;
        }
    }

    /**
     * Decodes the OnlineResource name with decodeKeyed; the key is a fixed number minus a shifted
     * platform value.
     */
    private static String decodedResourceName() {
        baseCounter = (extraCounter + 83) % 128;
        int key = 27883 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] cs = {};
        Object[] objArr = new Object[1];
        decodeKeyed(key, cs, objArr);
        String name = ((String) objArr[0]).intern();
        extraCounter = (baseCounter + 43) % 128;
        return name;
    }

    /**
     * The unchecked cast to the type variable lets any Throwable, checked or not, be thrown from
     * methods that declare none; the RuntimeException return type is never produced but lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
