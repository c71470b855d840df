/*
 * Converts login records and parsed content items into HandlerConfig entries, each holding a
 * platform handler, a timestamp and a result status. fromDetails and fromContents map each list
 * element in order through fromDetail or fromContent. For the content case, fromContent relies on
 * platformOf and statusOf. Every conversion advances two shared static counters whose parity
 * decides some branches, so the outcome for one input can depend on how many calls came before it.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.HandlerConfig;
import app.ProxyGenerator;
import common.DateParser;
public final class onProcessPause {
    // Step counters; whether a step is odd or even decides some of the branches below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Builds one cache entry from a detail. A missing store, or a store with no name, falls through
     * to ANDROID, as in platformOf.
     */
    private static HandlerConfig fromDetail(LoginRecord detail) {
        String str = "";
        Intrinsics.checkNotNullParameter(detail, "");
        DeviceType store = detail.getDeviceType();
        String storeName = null;
        if (store != null) {
            int i = flowSeed + 51;
            flowState = i % 128;
            storeName = store.name();
            if (i % 2 != 0) {
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        // valueOf needs the store's name to match an ExceptionHandler constant exactly, or it
        // throws IllegalArgumentException.
        ExtensionOpt.ExceptionHandler handler = storeName == null ? ExtensionOpt.ExceptionHandler.ANDROID : ExtensionOpt.ExceptionHandler.valueOf(storeName);
        long time = detail.getLoginDate();
        LoginResult proxy = detail.getResult();
        String str2 = null;
        if (proxy != null) {
            str2 = proxy.name();
        }
        // A missing result leaves str as the empty string, which selects ProxyGenerator.ERROR
        // below; a present name must match a ProxyGenerator constant.
        if (str2 == null) {
            int i = flowState + 29;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            str = str2;
        }
        ProxyGenerator generator = str.isEmpty() ? ProxyGenerator.ERROR : ProxyGenerator.valueOf(str);
        // The timestamp is taken unchanged from getLoginDate, with no parsing as in fromContent.
        HandlerConfig cache = new HandlerConfig(handler, time, generator);
        int i2 = flowSeed + 45;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = ((Object[]) null).length;
        }
        return cache;
    }

    /**
     * Returns a new list the same length as the input, one HandlerConfig per LoginRecord in the
     * same order.
     */
    public static final List<HandlerConfig> fromDetails(List<LoginRecord> list) {
        int i;
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<LoginRecord> iterable = list;
        // The list's size presizes the result; 10 is only a capacity hint for a non-Collection
        // iterable.
        if (iterable instanceof Collection) {
            int i2 = flowState + 27;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            i = ((Collection) iterable).size();
        } else {
            i = 10;
        }
        Collection arrayList = new ArrayList(i);
        Iterator<LoginRecord> it = iterable.iterator();
        while (true) {
            // i4 is 0 while elements remain and 1 once the iterator is exhausted, which ends the
            // loop and returns the list.
            int i4 = 1;
            if (it.hasNext()) {
                i4 = 0;
            }
            if (i4 != 1) {
                int i5 = flowSeed + 65;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                arrayList.add(fromDetail((LoginRecord) it.next()));
            } else {
                return (List) arrayList;
            }
        }
    }

    public static final List<HandlerConfig> fromContents(List<prepareContent.RemoteActionCompatParcelizer> list) {
        int i;
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<prepareContent.RemoteActionCompatParcelizer> iterable = list;
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
            int i2 = flowState + 123;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            i = 10;
        }
        Collection arrayList = new ArrayList(i);
        Iterator<prepareContent.RemoteActionCompatParcelizer> it = iterable.iterator();
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                z = false;
            }
            // Same loop shape as fromDetails: each element is converted in order, and an empty
            // list returns an empty list.
            if (z) {
                return (List) arrayList;
            }
            int i4 = flowSeed + 121;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            arrayList.add(fromContent((prepareContent.RemoteActionCompatParcelizer) it.next()));
        }
    }

    private static HandlerConfig fromContent(prepareContent.RemoteActionCompatParcelizer content) {
        int i = flowSeed + 105;
        flowState = i % 128;
        Intrinsics.checkNotNullParameter(content, "");
        ExtensionOpt.ExceptionHandler handler = platformOf(content.MediaBrowserCompat$CustomActionResultReceiver());
        DateParser requiredVersion = DateParser.INSTANCE;
        Date date = DateParser.parseDate(content.write());
        long time;
        // When DateParser.parseDate returns null the time is 0, so the conversion does not fail.
        if (date == null) {
            time = 0L;
        } else {
            int i2 = flowState + 101;
            flowSeed = i2 % 128;
            time = date.getTime();
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        return new HandlerConfig(handler, time, statusOf(content.RemoteActionCompatParcelizer()));
    }

    private static ExtensionOpt.ExceptionHandler platformOf(prepareContent.read platform) {
        // ANDROID, and any platform other than IOS, give ANDROID. For IOS the counter decides:
        // flowState 0 gives i 83, which is odd, so IOS is returned. flowState 1 gives 84, which is
        // even, and falls through to ANDROID.
        if (platform != prepareContent.read.ANDROID) {
            int i = flowState + 83;
            flowSeed = i % 128;
            // on an even step nothing maps to IOS
            if (i % 2 != 0 && platform == prepareContent.read.IOS) {
                return ExtensionOpt.ExceptionHandler.IOS;
            }
        }
        ExtensionOpt.ExceptionHandler handler = ExtensionOpt.ExceptionHandler.ANDROID;
        int i2 = flowSeed + 51;
        flowState = i2 % 128;
        return handler;
    }

    private static ProxyGenerator statusOf(prepareContent.CustomActionResultReceiver status) {
        int i = flowSeed + 83;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        boolean succeeded = false;
        // Only SUCCEEDED maps to SUCCESS; a null status and every other status give ERROR.
        if (status != null) {
            succeeded = status == prepareContent.CustomActionResultReceiver.SUCCEEDED;
            int i2 = flowState + 21;
            flowSeed = i2 % 128;
        }
        ProxyGenerator generator;
        if (!succeeded) {
            int i3 = flowState + 23;
            flowSeed = i3 % 128;
            generator = ProxyGenerator.ERROR;
        } else {
            generator = ProxyGenerator.SUCCESS;
        }
        int i4 = flowState + 59;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            // always throws an ArithmeticException
            int quotient = 73 / 0;
        }
        return generator;
    }
}
