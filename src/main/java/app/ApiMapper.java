/*
 * Turns a list of ProfileModels entries into ExtHubApiContextBinder objects. convertAll walks the
 * list in order and hands each entry to convertItem. convertItem copies the plain strings and the
 * JsonObject extras across unchanged, and maps each enum field to the API enum that has the same
 * constant name. When the entry has a receiver, convertItem also calls convertReceiver to build a
 * ParamsPayload. An absent or unmatched enum name yields null instead of throwing, so the API
 * enums may lack constants that the model enums have.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import o.ExtHubApiContextBinder;
import o.ParamsPayload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ApiMapper {
    private static int seedA = 1;
    private static int seedB;

    /**
     * Rejects a null list and returns a new list with one binder per entry, in the same order; an
     * empty input gives an empty list.
     */
    public static final List<ExtHubApiContextBinder> convertAll(List<ProfileModels.Entry> toApi) {
        int i;
        Intrinsics.checkNotNull(toApi, "");
        Iterable<ProfileModels.Entry> items = toApi;
        Intrinsics.checkNotNull(items, "");
        // The size only presizes the ArrayList. A List is always a Collection, so the fallback
        // capacity of 10 is used only for other iterables.
        if (items instanceof Collection) {
            i = ((Collection<?>) items).size();
        } else {
            i = 10;
        }
        Collection<ExtHubApiContextBinder> destination = new ArrayList<>(i);
        for (ProfileModels.Entry item : items) {
            int i3 = seedA + 89;
            seedB = i3 % 128;
            if (i3 % 2 != 0) {
                destination.add(convertItem(item));
                // Throws if reached.
                int unused = 53 / 0;
            } else {
                destination.add(convertItem(item));
            }
        }
        // The cast succeeds because destination was created as an ArrayList.
        return (List) destination;
    }

    /**
     * Builds one binder from one entry. GpuType and Status are each turned into a name string and
     * looked up by that name, so a GpuType constant named X becomes ContextKind.X, or null if
     * ContextKind has no X.
     */
    private static ExtHubApiContextBinder convertItem(ProfileModels.Entry toApi) {
        String str;
        String str2;
        Intrinsics.checkNotNull(toApi, "");
        int yearClass = toApi.getYearClass();
        ProfileModels.GpuType gpuType = toApi.getGpuType();
        String str3 = "";
        // A null gpuType gives a null name, which the next step replaces with the empty string.
        if ((gpuType != null) != true) {
            str = null;
        } else {
            str = gpuType.name();
        }
        if (str == null) {
            str2 = str3;
        } else {
            str2 = str;
        }
        // getEnumConstants returns the constants in declaration order. It returns null only for a
        // non-enum class, and the check below handles that.
        Enum[] EnumConstants = (Enum[]) ExtHubApiContextBinder.ContextKind.class.getEnumConstants();
        Enum obj = null;
        if ((EnumConstants == null ? 1 : 0) == 0) {
            int length = EnumConstants.length;
            int index = 0;
            // Linear search that stops at the first constant whose name equals str2. An empty str2
            // never matches, because a Java constant name cannot be empty.
            while (true) {
                if (!(index < length)) {
                    break;
                }
                Enum obj2 = EnumConstants[index];
                if (Intrinsics.areEqual((Object) obj2.name(), (Object) str2)) {
                    obj = obj2;
                    break;
                }
                index++;
            }
        }
        // obj is still null when nothing matched, so the binder gets a null kind.
        ExtHubApiContextBinder.ContextKind apiGpuType = (ExtHubApiContextBinder.ContextKind) obj;
        String nickname = toApi.getNickname();
        ProfileModels.Status status = toApi.getStatus();
        String str4;
        // Status follows the same path as gpuType: a null status leaves str3 as the empty string.
        if (status != null) {
            str4 = status.name();
        } else {
            int i = seedB + 97;
            seedA = i % 128;
            str4 = null;
        }
        if (str4 != null) {
            str3 = str4;
        } else {
            int i = seedA + 21;
            seedB = i % 128;
            if (i % 2 != 0) {
                // Throws if reached.
                int unused = 51 / 0;
            }
        }
        // Same search as for ContextKind, this time against ContextState and using the status
        // name.
        Enum[] EnumConstants2 = (Enum[]) ExtHubApiContextBinder.ContextState.class.getEnumConstants();
        Enum obj5 = null;
        int i2 = 0;
        if (EnumConstants2 != null) {
            int length2 = EnumConstants2.length;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                Enum obj7 = EnumConstants2[i2];
                if (Intrinsics.areEqual((Object) obj7.name(), (Object) str3)) {
                    obj5 = obj7;
                    break;
                }
                i2++;
            }
        }
        ExtHubApiContextBinder.ContextState apiStatus = (ExtHubApiContextBinder.ContextState) obj5;
        String ageGroup = toApi.getAgeGroup();
        String pendingGameId = toApi.getPendingGameId();
        String gameCode = toApi.getGameCode();
        ProfileModels.Receiver receiver = toApi.getReceiver();
        ParamsPayload convertReceiver = null;
        // The receiver is converted only when present; otherwise the binder gets a null
        // ParamsPayload.
        if ((receiver != null) == true) {
            int i3 = seedB + 67;
            seedA = i3 % 128;
            convertReceiver = convertReceiver(receiver);
        }
        JsonObject extras = toApi.getExtras();
        // Arguments are passed by position. The model values go in the slots shown, and the
        // remaining positions get the fixed constants 0, null and false.
        ExtHubApiContextBinder extHubApiContextBinder = new ExtHubApiContextBinder(0, apiGpuType, Integer.valueOf(yearClass), apiStatus, nickname, ageGroup, gameCode, null, null, pendingGameId, convertReceiver, extras, null, null, false, false);
        return extHubApiContextBinder;
    }

    /**
     * Builds a ParamsPayload whose action is matched by name to ParamsPayload.Action; an absent or
     * unknown action leaves it null while the four text fields pass straight through.
     */
    private static ParamsPayload convertReceiver(ProfileModels.Receiver receiver) {
        int i = seedA + 43;
        seedB = i % 128;
        String str2 = "";
        Intrinsics.checkNotNull(receiver, "");
        String str = null;
        ProfileModels.ReportAction reportAction = receiver.getReportAction();
        if (reportAction != null) {
            int i2 = seedB + 25;
            seedA = i2 % 128;
            str = reportAction.name();
            int i3 = seedA + 11;
            seedB = i3 % 128;
        }
        if (str == null) {
            int i4 = seedA + 15;
            seedB = i4 % 128;
            if (i4 % 2 != 0) {
                // Throws if reached.
                int unused = 82 / 0;
            }
        }
        // A missing action becomes the empty string, which no Action constant can match, so the
        // payload's action ends up null.
        String reportSlotKey = str == null ? str2 : str;
        Enum[] EnumConstants = (Enum[]) ParamsPayload.Action.class.getEnumConstants();
        Enum obj = null;
        int i3 = 0;
        if (EnumConstants != null) {
            int i5 = seedB + 1;
            seedA = i5 % 128;
            int length = EnumConstants.length;
            // Scans the Action constants in declaration order and stops at the first one whose
            // name equals reportSlotKey.
            while (i3 < length) {
                int i6 = seedA + 73;
                seedB = i6 % 128;
                Enum obj3 = EnumConstants[i3];
                boolean matches = Intrinsics.areEqual((Object) obj3.name(), (Object) reportSlotKey);
                if (i6 % 2 != 0) {
                    // Dereferences null on purpose; throws if reached.
                    ((ApiMapper) null).superHashCode();
                }
                if (matches) {
                    obj = obj3;
                    break;
                }
                i3++;
            }
        }
        String reportSection = receiver.getReportSection();
        String reportScreen = receiver.getReportScreen();
        String reportSlot = receiver.getReportSlot();
        String reportSectionName = receiver.getReportSectionName();
        // obj is null when no constant matched; the four receiver strings are copied unchanged.
        ParamsPayload reportInfo = new ParamsPayload((ParamsPayload.Action) obj, reportSection, reportScreen, reportSlot, reportSectionName);
        int i7 = seedB + 93;
        seedA = i7 % 128;
        return reportInfo;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
