package o;

/**
 * Looks a name up in a table of string pairs from getEventId.write().getMappings(), matching it
 * against one column and replacing it with the other. The reverse flag chooses the column that is
 * matched. The static counters ringIndex and ringOffset change on every call, and the parity of
 * one of them decides which column a match takes. A null table or a null name is returned
 * unchanged.
 */
public final class RVEContextProviderImpl$1 {
    private static int ringIndex = 0;
    private static int ringOffset = 1;

    public static String write(String name, boolean reverse) {
        String[][] mappings = getEventId.write().getMappings();
        if (mappings != null) {
            if (name != null) {
                int counter = ringOffset + 123;
                ringIndex = counter % 128;
                int parity = counter % 2;
                for (int index = 0; index < mappings.length; index++) {
                    int step = ringOffset + 85;
                    ringIndex = step % 128;
                    int stepParity = step % 2;
                    // The loop keeps going after a match, so later rows are compared against the
                    // name that has already been replaced.
                    if (name.equals(mappings[index][reverse ? 1 : 0])) {
                        int match = ringIndex + 49;
                        ringOffset = match % 128;
                        // Even parity takes column 0 whatever the flag. For example, from
                        // ringOffset 1 the step is 86 and match is 135, which is odd, so the
                        // column opposite the matched one is used and ringOffset becomes 7.
                        if (match % 2 == 0) {
                            name = mappings[index][(reverse ? 1 : 0) & 0];
                            continue;
                        }
                        name = mappings[index][!reverse ? 1 : 0];
                    }
                }
                return name;
            }
            int counter = ringOffset + 35;
            ringIndex = counter % 128;
            int parity = counter % 2;
        }
        return name;
    }
}
