/*
 * Converts a list index into the matching index of the same list read back to front, and rejects
 * indices outside the list with IndexOutOfBoundsException.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public class writeKeyValue extends writeAfter {
    // Maps an index of the list to the matching index in its reversed view.
    public static final int reverseElementIndex(List list, int i) {
        Object readIndices = canUseTopWhiteList.CustomActionResultReceiver;
        Intrinsics.checkNotNullParameter(list, "");
        int lastIndex = list.size() - 1;
        bindActivity indices = new canUseTopWhiteList(0, lastIndex);
        // i is accepted when it lies between the indices object's RemoteActionCompatParcelizer and
        // read fields, which are built from 0 and the last index; for a list of 5 and i = 1, the
        // result is 4 - 1 = 3.
        if (indices.RemoteActionCompatParcelizer <= i && i <= indices.read) {
            Intrinsics.checkNotNullParameter(list, "");
            return (list.size() - 1) - i;
        }
        // The message includes the rejected index and the string form of a range object built from
        // 0 and the last index.
        StringBuilder message = new StringBuilder("Element index ");
        message.append(i);
        message.append(" must be in range [");
        Intrinsics.checkNotNullParameter(list, "");
        message.append(new canUseTopWhiteList(0, list.size() - 1));
        message.append("].");
        throw new IndexOutOfBoundsException(message.toString());
    }
}
