/*
 * Lists five section kinds, each carrying its position as a long value from 0 to 4.
 */
package o;

enum SectionKind {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    final long value;

    private SectionKind(long value) {
        this.value = value;
    }
}
