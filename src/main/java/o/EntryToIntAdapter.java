package o;

import java.util.Map;

public final class EntryToIntAdapter implements IntMapper {
    private EntryHandler delegate;
    private static int sCount = 0;
    private static int sIndex = 1;

    public EntryToIntAdapter(EntryHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int applyAsInt(final Object entry) {
        int i = sCount + 25;
        sIndex = i % 128;
        int result;
        if (i % 2 == 0) {
            result = PrepareController.access$13100(delegate, (Map.Entry) entry);
            // dereferencing null always throws here
            int length = ((Object[]) null).length;
        } else {
            result = PrepareController.access$13100(delegate, (Map.Entry) entry);
        }
        return result;
    }
}
