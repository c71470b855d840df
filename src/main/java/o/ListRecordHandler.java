/*
 * Answers a list-type remote request by posting one ServerSideRender event to the default
 * EventBus. On success, notifyBuilder converts each ViewItem of the EmbedViewRequest parcel into a
 * ResourceItem and posts the list. On an error, a missing parcel or missing items, a null list is
 * posted instead. Each reply also calls getResolver, which forces the Koin-injected
 * BoolIntersectionResolver to be created on first use.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListRecordHandler extends RemoteReplyHandler {
    /**
     * Koin resolves this lazily: the instance is created on the first getValue and reused after
     * that.
     */
    private final Lazy arrayMapping = KoinJavaComponent.inject(BoolIntersectionResolver.class);
    private static int queueSlot;
    private static int sessionSlot = 1;
    private static int[] indexTable = {};
    private static int tagSeed = -477508964;
    private static char tagChar = '\uc032';
    private static long tagLong = -227277162837063012L;

    /**
     * Returns the injected resolver; both branches read the same Lazy value.
     */
    private final BoolIntersectionResolver getResolver() {
        int i = queueSlot + 115;
        sessionSlot = i % 128;
        BoolIntersectionResolver resolver;
        if (i % 2 != 0) {
            resolver = (BoolIntersectionResolver) this.arrayMapping.getValue();
        } else {
            resolver = (BoolIntersectionResolver) this.arrayMapping.getValue();
            ((ListRecordHandler) null).superHashCode();
        }
        int i2 = sessionSlot + 123;
        queueSlot = i2 % 128;
        int i3 = i2 % 2;
        return resolver;
    }

    public ListRecordHandler(EventCatalog.Type request, String str, String str2, ConfigActionSet actionSet, Context context) {
        super(request, str, str2, actionSet, context);
        // Each check throws if its argument is null, so a handler is never built with a missing
        // request, path, action set or context.
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter(actionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int i = sessionSlot + 121;
        queueSlot = i % 128;
        int parity = i % 2;
        EventBus controls;
        List list;
        // Leaving this block early keeps list null and goes straight to the single post at the
        // end. In every case, exactly one event is posted per reply.
        mapping:
        {
            EmbedViewRequest.ViewParcel parcelizer;
            if (parity != 0) {
                Intrinsics.checkNotNullParameter(response, "");
                // A response of any other type fails this cast with ClassCastException before
                // anything is posted.
                EmbedViewRequest obj = (EmbedViewRequest) response;
                getResolver();
                View.resolveSize(0, 1);
                SystemClock.uptimeMillis();
                controls = EventBus.getDefault();
                parcelizer = obj.getParcel();
                if (parcelizer == null) {
                    list = null;
                    break mapping;
                }
            } else {
                Intrinsics.checkNotNullParameter(response, "");
                EmbedViewRequest obj = (EmbedViewRequest) response;
                getResolver();
                View.resolveSize(0, 0);
                SystemClock.uptimeMillis();
                controls = EventBus.getDefault();
                parcelizer = obj.getParcel();
                if (parcelizer == null) {
                    list = null;
                    break mapping;
                }
            }
            List<EmbedViewRequest.ViewItem> items = parcelizer.getItems();
            if (items != null) {
                Iterable<EmbedViewRequest.ViewItem> iterable = items;
                Intrinsics.checkNotNullParameter(iterable, "");
                // items is a List, so the capacity is its size; 10 is used only for a
                // non-Collection Iterable.
                int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                Collection collection = new ArrayList<>(capacity);
                for (EmbedViewRequest.ViewItem item : iterable) {
                    // One ResourceItem per ViewItem, in the same order. An empty items list gives
                    // an empty list, not null.
                    collection.add(new ResourceItem()
                            .convert(item));
                }
                list = (List) collection;
                int i3 = queueSlot + 83;
                sessionSlot = i3 % 128;
                int i4 = i3 % 2;
            } else {
                list = null;
            }
        }
        // A missing parcel and missing items both post null, so subscribers cannot tell those two
        // cases apart.
        controls.post(new ServerSideRender(list));
    }

    @Override
    protected final void notifyPair(String error, String response) {
        // Both strings must be non-null, yet neither goes into the event.
        Intrinsics.checkNotNullParameter((Object) error, "");
        Intrinsics.checkNotNullParameter((Object) response, "");
        getResolver();
        ViewConfiguration.getTouchSlop();
        // The failure event carries a null list, the same as a success reply without a parcel.
        EventBus.getDefault().post(new ServerSideRender(null));
        int i = queueSlot + 117;
        sessionSlot = i % 128;
        int i2 = i % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
