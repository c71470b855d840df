package o;

public final class TimeUnitChecker {
    // Both packed values must carry a specified unit type, and it must be the same one.
    public static final void requireSameUnit(long a, long b) {
        boolean specified = true;
        boolean firstUnspecified = PackedUnit.rawType(a) == 0L;
        // Proceeds only when neither raw type is 0; a zero in either value falls through to the
        // Unspecified exception.
        if ((firstUnspecified || PackedUnit.rawType(b) == 0L) ? false : specified) {
            if (!UnitType.same(PackedUnit.unitType(a), PackedUnit.unitType(b))) {
                // Both unit types are described in the message so the caller sees which pair
                // clashed.
                throw new IllegalArgumentException(("Cannot perform operation for " + UnitType.describe(PackedUnit.unitType(a)) + " and " + UnitType.describe(PackedUnit.unitType(b))).toString());
            }
            return;
        }
        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
    }
}
