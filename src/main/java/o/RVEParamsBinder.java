package o;

public final class RVEParamsBinder {

    // Counters that steer the branch choices below
    private static int stateA = 1;
    private static int stateB = 0;

    // Map a raw code to its status value
    public static setParam.read statusOf(Integer errorCode) {
        int step = stateB + 87;
        stateA = step % 128;
        setParam.read posType = setParam.read.Companion.fromCode(errorCode);
        int nextStep = stateB + 49;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((RVEParamsBinder) null).superHashCode();
            return posType;
        }
        return posType;
    }

    // Return the raw code of a status value, or null
    public static Integer codeOf(setParam.read posType) {
        Integer errorCode;
        boolean codeMissing = posType == null;
        if (codeMissing) {
            errorCode = null;
        } else {
            int step = stateA + 115;
            stateB = step % 128;
            errorCode = posType.getCode();
            int nextStep = stateA + 21;
            stateB = nextStep % 128;
        }
        return errorCode;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
