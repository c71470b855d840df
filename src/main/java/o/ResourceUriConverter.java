/*
 * Coil mapper that turns an Android resource id into an android.resource URI for the request's
 * package. It returns null when the id does not resolve to a resource.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.map.Mapper;
import coil.request.Options;

public final class ResourceUriConverter implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        // obj must be a Number, and its int value is taken as the resource id.
        int intValue = ((Number) obj).intValue();
        if (!resourceExists(intValue, options.getContext())) {
            return null;
        }
        Uri parse = Uri.parse("android.resource://" + options.getContext().getPackageName() + '/' + intValue);
        Intrinsics.checkNotNullExpressionValue(parse, "");
        return parse;
    }

    private static boolean resourceExists(int id, Context context) {
        try {
            // An unknown id makes getResourceEntryName throw Resources.NotFoundException, which is
            // caught so the check returns false.
            if (context.getResources().getResourceEntryName(id) != null) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
            // no such resource
        }
        return false;
    }
}
