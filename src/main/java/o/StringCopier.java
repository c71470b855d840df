package o;

public final class StringCopier {
    public static final void copyChars(String $this$copyChars, char[] dest, int destOff) {
        int length = $this$copyChars.length();
        ParamChecks.checkParam($this$copyChars, "");
        ParamChecks.checkParam(dest, "");
        $this$copyChars.getChars(0, length, dest, destOff);
    }
}
