/*
 * Turns a ResponseInfo into a HeaderData. The response's metadata supplies an identifier, and its
 * primary values, secondary values and entries go into a HeaderData.Details attached to the
 * result. Missing parts get defaults, so the Details never hold a null list: an absent list
 * becomes empty, and an entry's null name or value becomes an empty string. A response without
 * metadata yields null instead of a HeaderData.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class HeaderDataConverter
{

    private static int stateCounter;
    private static int nextState;

    public static final HeaderData convert(final ResponseInfo response) {
        HeaderDataConverter.nextState = (HeaderDataConverter.stateCounter + 43) % 128;
        // Kotlin's standard parameter check rejects a null response by throwing before any work is
        // done.
        Intrinsics.checkNotNullParameter(response, "");
        final ResponseInfo.Metadata metadata = response.getMetadata();
        if (metadata == null) {
            return null;
        }
        else {
            final HeaderData headers = new HeaderData();
            headers.setIdentifier(metadata.getIdentifier());
            final HeaderData.Details builder = new HeaderData.Details();
            List values = metadata.getPrimaryValues();
            if (values == null) {
                HeaderDataConverter.stateCounter = (HeaderDataConverter.nextState + 3) % 128;
                values = CollectionsKt.emptyList();
            }
            builder.setPrimaryValues(values);
            List values2 = metadata.getSecondaryValues();
            if (values2 == null) {
                values2 = CollectionsKt.emptyList();
            }
            builder.setSecondaryValues(values2);
            final List<ResponseInfo.Metadata.Entry> cookies = metadata.getEntries();
            List list = null;
            if (cookies != null) {
                // The list is presized to the source count, since each source entry becomes
                // exactly one converted entry in the same order.
                final List<HeaderData.Entry> converted = new ArrayList<>(cookies.size());
                for (final ResponseInfo.Metadata.Entry entry : cookies) {
                    String name = entry.getName();
                    if (name == null) {
                        name = "";
                    }
                    String value = entry.getValue();
                    if (value == null) {
                        value = "";
                    }
                    converted.add(new HeaderData.Entry(name, value));
                }
                list = converted;
            }
            // list is still null only when getEntries returned null; an empty source list yields
            // an empty ArrayList instead.
            if (list == null) {
                HeaderDataConverter.stateCounter = (HeaderDataConverter.nextState + 91) % 128;
                list = CollectionsKt.emptyList();
            }
            builder.setEntries(list);
            headers.setDetails(builder);
            return headers;
        }
    }

    static {
        HeaderDataConverter.stateCounter = 1;
    }
}
