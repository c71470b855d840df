/*
 * Converts between JSON text and a list of strings, using one Gson instance and a list type
 * captured once in the constructor. Both directions catch any exception, report it through
 * onConversionFailed from the base class, and return a fallback value instead of throwing: an
 * empty list for parsing, and JsonFallback.value() for serializing.
 */
package app;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import o.JsonConverterBase;

public final class StringListConverter extends JsonConverterBase {
    private static int decodeKey = 1750093842;
    private static boolean decodeEnabled = true;
    private static int indexC = 1;
    private static int flowState;
    private static boolean decodeActive = true;
    private static char[] decodeTable = {};
    private final Gson gson;
    private final Type listType;

    public StringListConverter() {
        try {
            Gson gson3 = new Gson();
            try {
                this.gson = gson3;
                // A TypeToken subclass keeps the generic element type at run time, which a plain
                // List.class would lose.
                Type type = new StringListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                this.listType = type;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A null argument is rejected before the try block, so it throws. Malformed JSON falls back to
     * an empty list, and so does the input "null": Gson yields null for it, and the following
     * non-null check throws inside the try.
     */
    public final List<String> parseList(String str) {
        List<String> list;
        int i = (flowState + 77) % 128;
        indexC = i;
        boolean z = !(i % 2 == 0);
        Intrinsics.checkNotNullParameter(str, "");
        try {
            Object fromJson = this.gson.fromJson(str, this.listType);
            Intrinsics.checkNotNullExpressionValue(fromJson, "");
            list = (List) fromJson;
        } catch (Exception unused) {
            onConversionFailed();
            ViewConfiguration.getPressedStateDuration();
            list = CollectionsKt.emptyList();
        }
        int i3 = (flowState + 39) % 128;
        indexC = i3;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * The list is converted with the captured list type; a failure gives the fallback string
     * rather than an exception.
     */
    public final String serialize(List<String> list) {
        String str;
        int i = (indexC + 79) % 128;
        flowState = i;
        int i1 = i % 2;
        try {
            str = this.gson.toJson(list, this.listType);
            Intrinsics.checkNotNullExpressionValue(str, "");
            int i2 = flowState + 67;
            indexC = i2 % 128;
            boolean z = i2 % 2 == 0;
        } catch (Exception unused) {
            onConversionFailed();
            ExpandableListView.getPackedPositionGroup(0L);
            str = JsonFallback.value();
        }
        int i3 = (flowState + 59) % 128;
        indexC = i3;
        if (i3 % 2 == 0) {
            ((StringListConverter) null).hashCode();
        }
        return str;
    }
}
