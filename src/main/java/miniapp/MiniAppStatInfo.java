/*
 * Holds statistics for one mini app in twelve string fields, three string lists, two booleans, two
 * longs and an optional MiniAppLocalInfo, and exposes them through getters, setters and the
 * members of JsApiStatTrackStore$TinyAppJsApiStatInfo. The interface's label, icon and code
 * accessors delegate to textD, sessionName and textA, and equality and hashing depend on textA
 * alone. _access$001 and toString turn the fields into key/value pairs or text, and every key is
 * produced at runtime by decodeChars or decodeInts. Those decoders look up helper methods by
 * reflection and cache them in ReflectionCache. Every accessor also steps the static counters
 * stateCounterA and stateCounterB, which all instances share.
 */
package miniapp;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.JsApiStatTrackStore$TinyAppJsApiStatInfo;
import o.com_alibaba_ariver_engine_api_ExtOpt$1;
import o.ReflectionCache;
import o.CharDecodeState;

/**
 * String and list fields start non-null and stay non-null, because each of their setters passes
 * its argument to Intrinsics.checkNotNullParameter, which throws before the field is assigned;
 * only info can hold null.
 */
public final class MiniAppStatInfo implements JsApiStatTrackStore$TinyAppJsApiStatInfo {
    /**
     * decodeIndexA and decodeIndexB are written from each other's value plus a constant, modulo
     * 128, on passes through decodeChars and decodeInts, in the same way the accessors step the
     * state counters.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    // stateCounterA always stays even and stateCounterB odd, so the branches that
    // dereference null or divide by zero are never taken.
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    /**
     * Used by decodeChars: XORed with a fixed constant to seed CharDecodeState.prepare, and passed
     * unchanged as the third argument of each per-character transform.
     */
    private static long decodeKey = -4742861051365829760L;
    /**
     * Source entries for the key array in decodeInts; each entry is mapped through a reflected
     * int-to-int method before use, and its length sets how many keys are built.
     */
    private static int[] decodeTable = new int[]{};
    /**
     * Delta table read by decodeText; its length also feeds the name lookup for the second
     * reflected method in decodeChars.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Base from which decodeInts derives the first argument of decodeText for each method-name
     * lookup, by subtracting 3, 4 or 5 from it.
     */
    public static final int DECODE_MASK = 6;
    /**
     * Defaults to false and is reported by _access$001, toString and copy.
     */
    private boolean flag;
    private boolean enabled;
    /**
     * Read and written only through getCounter and setCounter: _access$001, toString and copy all
     * leave it out, so a copy starts with counter at 0.
     */
    private long counter;
    /**
     * Boxed to Long when _access$001 reports it.
     */
    private long longValue;
    /**
     * Backs read() and the interface's getCode and setCode, and it is the only field that equals
     * and hashCode compare.
     */
    private String textA = "";
    private String textB = "";
    private String textC = "";
    /**
     * Also read and written through getLabel and setLabel.
     */
    private String textD = "";
    private String textE = "";
    private String textF = "";
    private String textG = "";
    /**
     * Also returned by getUrlIcon and set by setUrlIcon.
     */
    private String sessionName = "";
    private String textI = "";
    private String textJ = "";
    private String textK = "";
    private String textL = "";
    /**
     * The lists start as Kotlin's shared empty list, which is read-only, so adding to a list
     * returned by a getter fails until a setter installs a different list.
     */
    private List<String> listA = (List) kotlin.collections.CollectionsKt.emptyList();
    private List<String> listB = (List) kotlin.collections.CollectionsKt.emptyList();
    private List<String> listC = (List) kotlin.collections.CollectionsKt.emptyList();
    /**
     * May be null, because setInfo makes no null check. It has no getter here; toString prints it,
     * and copy shares the same instance instead of cloning it.
     */
    private MiniAppLocalInfo info;

    /**
     * Every field keeps its declared default; nothing further is initialised.
     */
    public MiniAppStatInfo() {
    }

    @Override
    public final String read() {
        // Each accessor opens by stepping the shared counters. With stateCounterA even, state is
        // odd here, so the first branch runs and simply reads textA.
        int state = stateCounterA + 109;
        stateCounterB = state % 128;
        String value;
        if (state % 2 != 0) {
            value = this.textA;
        } else {
            value = this.textA;
            ((Object) null).hashCode();
        }

        // This second step writes stateCounterA back as odd stateCounterB plus 93, which is even,
        // so the parity holds for the next accessor call.
        state = stateCounterB + 93;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    public final void setTextA(String value) {
        int state = stateCounterB + 93;
        stateCounterA = state % 128;
        state %= 2;
        // Null is rejected before the field changes, so textA is never null. setCode and copy both
        // store textA through this setter.
        Intrinsics.checkNotNullParameter(value, "");
        this.textA = value;
        state = stateCounterB + 87;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }

    }

    public final String getTextB() {
        // state is stateCounterA plus 43, which is odd under the parity rule, so the else branch
        // returns textB.
        int state = stateCounterA + 43;
        stateCounterB = state % 128;
        String value;
        if (state % 2 == 0) {
            value = this.textB;
            ((Object) null).hashCode();
        } else {
            value = this.textB;
        }

        return value;
    }

    public final void setTextB(String value) {
        int state = stateCounterA + 55;
        stateCounterB = state % 128;
        // stateCounterA plus 55 is odd, so the else branch stores the checked value.
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textB = value;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textB = value;
        }

    }

    public final String getTextC() {
        int state = stateCounterA + 75;
        stateCounterB = state % 128;
        String value;
        // stateCounterA plus 75 is odd, so the else branch is the one that returns textC.
        if (state % 2 == 0) {
            value = this.textC;
            ((Object) null).hashCode();
        } else {
            value = this.textC;
        }

        state = stateCounterB + 37;
        stateCounterA = state % 128;
        state %= 2;
        return value;
    }

    public final void setTextC(String value) {
        int state = stateCounterA + 43;
        stateCounterB = state % 128;
        // stateCounterA plus 43 is odd, so the else branch stores textC.
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textC = value;
            int quotient = 5 / 0;
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textC = value;
        }

    }

    /**
     * getLabel returns this same value.
     */
    public final String getTextD() {
        int state = stateCounterB + 1;
        stateCounterA = state % 128;
        state %= 2;
        String value = this.textD;
        state = stateCounterA + 117;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    /**
     * setLabel forwards here after making its own null check, so the value is checked twice on
     * that path.
     */
    public final void setTextD(String value) {
        int state = stateCounterB + 31;
        stateCounterA = state % 128;
        // stateCounterB plus 31 is even, so the else branch stores textD.
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textD = value;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textD = value;
        }

        state = stateCounterB + 107;
        stateCounterA = state % 128;
        state %= 2;
    }

    public final String getTextE() {
        // Reads textE between two counter steps; neither step affects the returned value.
        int state = stateCounterA + 25;
        stateCounterB = state % 128;
        state %= 2;
        String value = this.textE;
        state = stateCounterB + 81;
        stateCounterA = state % 128;
        state %= 2;
        return value;
    }

    public final void setTextE(String value) {
        // Checks for null, stores textE, and then steps the counters again; the value stored does
        // not depend on them.
        int state = stateCounterB + 63;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.textE = value;
        state = stateCounterA + 61;
        stateCounterB = state % 128;
        state %= 2;
    }

    public final String getTextF() {
        int state = stateCounterB + 77;
        stateCounterA = state % 128;
        String value;
        // state is stateCounterB plus 77, which is even, so the first branch is taken and textF is
        // returned.
        if (state % 2 == 0) {
            value = this.textF;
        } else {
            value = this.textF;
            ((Object) null).hashCode();
        }

        state = stateCounterB + 81;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    public final void setTextF(String value) {
        int state = stateCounterB + 121;
        stateCounterA = state % 128;
        // stateCounterB plus 121 is even, so the else branch stores textF.
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textF = value;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textF = value;
        }

        state = stateCounterA + 35;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    public final String getTextG() {
        // Returns textG; the trailing step leaves stateCounterB odd for the next call.
        int state = stateCounterB + 105;
        stateCounterA = state % 128;
        state %= 2;
        String value = this.textG;
        state = stateCounterA + 13;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return value;
    }

    public final void setTextG(String value) {
        int state = stateCounterB + 37;
        stateCounterA = state % 128;
        // stateCounterB plus 37 is even, so the else branch stores the value.
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textG = value;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textG = value;
        }

    }

    /**
     * getUrlIcon returns this value unchanged.
     */
    public final String getSessionName() {
        int state = stateCounterB + 79;
        stateCounterA = state % 128;
        state %= 2;
        String value = this.sessionName;
        state = stateCounterB + 39;
        stateCounterA = state % 128;
        state %= 2;
        return value;
    }

    /**
     * setUrlIcon and copy both reach sessionName through this method.
     */
    public final void setSessionName(String value) {
        int state = stateCounterB + 105;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.sessionName = value;
        state = stateCounterB + 53;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            int quotient = 26 / 0;
        }

    }

    public final String getTextI() {
        int state = stateCounterB + 19;
        stateCounterA = state % 128;
        String value;
        // stateCounterB plus 19 is even, so the else branch reads textI.
        if (state % 2 != 0) {
            value = this.textI;
            ((Object) null).hashCode();
        } else {
            value = this.textI;
        }

        state = stateCounterA + 23;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    public final void setTextI(String value) {
        // Stores textI between two counter steps; no branch depends on them here.
        int state = stateCounterA + 57;
        stateCounterB = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.textI = value;
        state = stateCounterA + 81;
        stateCounterB = state % 128;
        state %= 2;
    }

    /**
     * Returns a primitive; _access$001 boxes it to Boolean and toString appends true or false.
     */
    public final boolean getFlag() {
        int state = stateCounterA + 37;
        stateCounterB = state % 128;
        boolean value;
        if (state % 2 != 0) {
            value = this.flag;
        } else {
            value = this.flag;
            ((Object) null).hashCode();
        }

        return value;
    }

    /**
     * Needs no null check, since the parameter is a primitive boolean.
     */
    public final void setFlag(boolean value) {
        int state = stateCounterB + 83;
        stateCounterA = state % 128;
        state %= 2;
        this.flag = value;
        state = stateCounterB + 89;
        stateCounterA = state % 128;
        state %= 2;
    }

    public final String getTextJ() {
        int state = stateCounterB + 125;
        stateCounterA = state % 128;
        String value;
        // stateCounterB plus 125 is even, so the else branch returns textJ.
        if (state % 2 != 0) {
            value = this.textJ;
            ((Object) null).hashCode();
        } else {
            value = this.textJ;
        }

        state = stateCounterB + 65;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
        }

        return value;
    }

    public final void setTextJ(String value) {
        int state = stateCounterA + 9;
        stateCounterB = state % 128;
        // stateCounterA plus 9 is odd, so the else branch stores textJ.
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textJ = value;
            ((Object) null).hashCode();
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textJ = value;
        }

    }

    public final String getTextK() {
        int state = stateCounterB + 123;
        stateCounterA = state % 128;
        String value;
        // stateCounterB plus 123 is even, so the else branch reads textK.
        if (state % 2 != 0) {
            value = this.textK;
            ((Object) null).hashCode();
        } else {
            value = this.textK;
        }

        state = stateCounterB + 85;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return value;
    }

    public final void setTextK(String value) {
        int state = stateCounterB + 113;
        stateCounterA = state % 128;
        // stateCounterB plus 113 is even, so the else branch stores textK.
        if (state % 2 != 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textK = value;
            state = 73 / 0;
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textK = value;
        }

        state = stateCounterB + 49;
        stateCounterA = state % 128;
        state %= 2;
    }

    public final void setTextL(String value) {
        int state = stateCounterA + 99;
        stateCounterB = state % 128;
        // stateCounterA plus 99 is odd, so the else branch stores textL.
        if (state % 2 == 0) {
            Intrinsics.checkNotNullParameter(value, "");
            this.textL = value;
            int length = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(value, "");
            this.textL = value;
        }

        state = stateCounterA + 85;
        stateCounterB = state % 128;
        state %= 2;
    }

    /**
     * Returns textL; like every getter here it also steps the shared counters.
     */
    public final String getTextL() {
        int state = stateCounterB + 41;
        stateCounterA = state % 128;
        state %= 2;
        String value = this.textL;
        state = stateCounterA + 71;
        stateCounterB = state % 128;
        state %= 2;
        return value;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getListA. copy avoids that sharing by wrapping each list in a new ArrayList.
     */
    public final void setListA(List<String> value) {
        int state = stateCounterB + 19;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.listA = value;
        state = stateCounterB + 7;
        stateCounterA = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }

    }

    /**
     * Returns the stored list itself, so a caller holding it sees later changes and can make its
     * own if the list is mutable.
     */
    public final List<String> getListA() {
        int state = stateCounterA + 89;
        stateCounterB = state % 128;
        state %= 2;
        List<String> value = this.listA;
        state = stateCounterA + 77;
        stateCounterB = state % 128;
        state %= 2;
        return value;
    }

    public final long getLongValue() {
        int state = stateCounterA + 67;
        stateCounterB = state % 128;
        long value;
        // stateCounterA plus 67 is odd, so the first branch returns longValue.
        if (state % 2 != 0) {
            value = this.longValue;
        } else {
            value = this.longValue;
            ((Object) null).hashCode();
        }

        return value;
    }

    public final void setLongValue(long value) {
        int state = stateCounterB + 39;
        stateCounterA = state % 128;
        // stateCounterB plus 39 is even, so the else branch stores the value.
        if (state % 2 != 0) {
            this.longValue = value;
            ((Object) null).hashCode();
        } else {
            this.longValue = value;
        }

        state = stateCounterB + 59;
        stateCounterA = state % 128;
        state %= 2;
    }

    /**
     * Returns the primitive flag; _access$001 boxes it to Boolean.
     */
    public final boolean getEnabled() {
        int state = stateCounterB + 87;
        stateCounterA = state % 128;
        state %= 2;
        boolean value = this.enabled;
        state = stateCounterA + 65;
        stateCounterB = state % 128;
        state %= 2;
        return value;
    }

    /**
     * Takes a primitive, so no null check is made.
     */
    public final void setEnabled(boolean value) {
        int state = stateCounterB + 15;
        stateCounterA = state % 128;
        state %= 2;
        this.enabled = value;
        state = stateCounterB + 121;
        stateCounterA = state % 128;
        state %= 2;
    }

    public final List<String> getListB() {
        int state = stateCounterB + 23;
        stateCounterA = state % 128;
        List<String> value;
        // stateCounterB plus 23 is even, so the else branch returns listB.
        if (state % 2 != 0) {
            value = this.listB;
            ((Object) null).hashCode();
        } else {
            value = this.listB;
        }

        return value;
    }

    /**
     * Like setListA, this keeps a reference to the caller's list instead of copying it.
     */
    public final void setListB(List<String> value) {
        int state = stateCounterA + 101;
        stateCounterB = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.listB = value;
        state = stateCounterA + 105;
        stateCounterB = state % 128;
        state %= 2;
    }

    /**
     * Like setListA, this keeps the caller's list itself.
     */
    public final void setListC(List<String> value) {
        int state = stateCounterB + 45;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.listC = value;
        state = stateCounterB + 111;
        stateCounterA = state % 128;
        state %= 2;
    }

    public final List<String> getListC() {
        int state = stateCounterA + 17;
        stateCounterB = state % 128;
        List<String> value;
        // stateCounterA plus 17 is odd, so the first branch returns listC.
        if (state % 2 != 0) {
            value = this.listC;
        } else {
            value = this.listC;
            int length = ((Object[]) null).length;
        }

        return value;
    }

    public final long getCounter() {
        int state = stateCounterA + 11;
        stateCounterB = state % 128;
        long value;
        // stateCounterA plus 11 is odd, so the else branch returns counter.
        if (state % 2 == 0) {
            value = this.counter;
            int quotient = 76 / 0;
        } else {
            value = this.counter;
        }

        return value;
    }

    public final void setCounter(long value) {
        int state = stateCounterB + 59;
        stateCounterA = state % 128;
        // stateCounterB plus 59 is even, so the first branch stores the value.
        if (state % 2 == 0) {
            this.counter = value;
        } else {
            this.counter = value;
            int quotient = 70 / 0;
        }

    }

    /**
     * Accepts null; toString then prints the word null for this field.
     */
    public final void setInfo(MiniAppLocalInfo value) {
        int state = stateCounterA + 13;
        stateCounterB = state % 128;
        state %= 2;
        this.info = value;
        state = stateCounterB + 77;
        stateCounterA = state % 128;
        state %= 2;
    }

    /**
     * Delegates to getTextD, so the label and textD are always the same value.
     */
    @Override
    public final String getLabel() {
        int state = stateCounterA + 47;
        stateCounterB = state % 128;
        state %= 2;
        String value = this.getTextD();
        state = stateCounterA + 23;
        stateCounterB = state % 128;
        state %= 2;
        return value;
    }

    /**
     * Checks for null here and again inside setTextD before textD changes.
     */
    @Override
    public final void setLabel(String value) {
        int state = stateCounterA + 19;
        stateCounterB = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.setTextD(value);
        state = stateCounterB + 31;
        stateCounterA = state % 128;
        state %= 2;
    }

    /**
     * Delegates to getSessionName. stateCounterA plus 83 is odd, so the else branch runs.
     */
    @Override
    public final String getUrlIcon() {
        int state = stateCounterA + 83;
        stateCounterB = state % 128;
        String value;
        if (state % 2 == 0) {
            value = this.getSessionName();
            int length = ((Object[]) null).length;
        } else {
            value = this.getSessionName();
        }

        return value;
    }

    /**
     * Forwards to setSessionName, so the icon and sessionName cannot diverge.
     */
    @Override
    public final void setUrlIcon(String value) {
        int state = stateCounterB + 69;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.setSessionName(value);
        state = stateCounterA + 15;
        stateCounterB = state % 128;
        state %= 2;
    }

    /**
     * Delegates to read(), the textA getter, so the code is the same value that equals and
     * hashCode use.
     */
    @Override
    public final String getCode() {
        int state = stateCounterA + 37;
        stateCounterB = state % 128;
        state %= 2;
        String value = this.read();
        state = stateCounterA + 91;
        stateCounterB = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return value;
    }

    /**
     * Forwards to setTextA, which also rejects null.
     */
    @Override
    public final void setCode(String value) {
        int state = stateCounterB + 93;
        stateCounterA = state % 128;
        state %= 2;
        Intrinsics.checkNotNullParameter(value, "");
        this.setTextA(value);
        state = stateCounterA + 49;
        stateCounterB = state % 128;
        state %= 2;
    }

    /**
     * Builds a fresh list of 18 pairs in a fixed order: textA, textB, textC, textD, textE, textF,
     * textG, sessionName, textI, flag, textJ, textK, textL, listA, longValue, enabled, listB,
     * listC. counter and info are not included. Each key comes from decodeChars or decodeInts, and
     * each value comes from the field's getter.
     */
    @Override
    public final List<Pair<String, Object>> _access$001() {
        List<Pair<String, Object>> result = new ArrayList<>();

        // Each entry takes the same four steps: it computes the decoder's first argument from a
        // framework call and a constant, allocates an input array and a one-slot result holder,
        // runs the decoder, and interns its output as the key.
        int codeA = -MotionEvent.axisFromString("");
        char[] charsA = new char[0];
        Object[] resA = new Object[1];
        decodeChars(codeA, charsA, resA);
        // intern returns the JVM's pooled instance, so repeated calls hand out the same String
        // object for each key.
        String keyA = ((String) resA[0]).intern();
        String valA = this.read();
        // The value is captured at this moment. String values are immutable, but list values below
        // are stored by reference, so later changes to those lists show up in the returned pairs.
        result.add(new Pair<String, Object>(keyA, valA));

        int paramB = View.MeasureSpec.getSize(0) + 12;
        int[] intsB = new int[0];
        Object[] resB = new Object[1];
        decodeInts(paramB, intsB, resB);
        String keyB = ((String) resB[0]).intern();
        String valB = this.getTextB();
        result.add(new Pair<String, Object>(keyB, valB));

        int codeC = 1 - ExpandableListView.getPackedPositionGroup(0L);
        char[] charsC = new char[0];
        Object[] resC = new Object[1];
        decodeChars(codeC, charsC, resC);
        String keyC = ((String) resC[0]).intern();
        String valC = this.getTextC();
        result.add(new Pair<String, Object>(keyC, valC));

        int codeD = 1 - (KeyEvent.getMaxKeyCode() >> 16);
        char[] charsD = new char[0];
        Object[] resD = new Object[1];
        decodeChars(codeD, charsD, resD);
        String keyD = ((String) resD[0]).intern();
        String valD = this.getTextD();
        result.add(new Pair<String, Object>(keyD, valD));

        int paramE = 18 - TextUtils.indexOf("", "", 0);
        int[] intsE = new int[0];
        Object[] resE = new Object[1];
        decodeInts(paramE, intsE, resE);
        String keyE = ((String) resE[0]).intern();
        String valE = this.getTextE();
        result.add(new Pair<String, Object>(keyE, valE));

        int codeF = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        char[] charsF = new char[0];
        Object[] resF = new Object[1];
        decodeChars(codeF, charsF, resF);
        String keyF = ((String) resF[0]).intern();
        String valF = this.getTextF();
        result.add(new Pair<String, Object>(keyF, valF));

        float friction = ViewConfiguration.getScrollFriction();
        int codeG = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
        char[] charsG = new char[0];
        Object[] resG = new Object[1];
        decodeChars(codeG, charsG, resG);
        String keyG = ((String) resG[0]).intern();
        String valG = this.getTextG();
        result.add(new Pair<String, Object>(keyG, valG));

        int paramSession = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        int[] intsSession = new int[0];
        Object[] resSession = new Object[1];
        decodeInts(paramSession, intsSession, resSession);
        String keySession = ((String) resSession[0]).intern();
        String valSession = this.getSessionName();
        result.add(new Pair<String, Object>(keySession, valSession));

        int codeI = -ImageFormat.getBitsPerPixel(0);
        char[] charsI = new char[0];
        Object[] resI = new Object[1];
        decodeChars(codeI, charsI, resI);
        String keyI = ((String) resI[0]).intern();
        String valI = this.getTextI();
        result.add(new Pair<String, Object>(keyI, valI));

        int codeFlag = -TextUtils.lastIndexOf("", '0', 0, 0);
        char[] charsFlag = new char[0];
        Object[] resFlag = new Object[1];
        decodeChars(codeFlag, charsFlag, resFlag);
        String keyFlag = ((String) resFlag[0]).intern();
        // The primitive boolean is autoboxed to Boolean to fit the Object half of the pair;
        // longValue and enabled are boxed the same way below.
        Boolean valFlag = this.getFlag();
        result.add(new Pair<String, Object>(keyFlag, valFlag));

        int codeJ = -Process.getGidForName("");
        char[] charsJ = new char[0];
        Object[] resJ = new Object[1];
        decodeChars(codeJ, charsJ, resJ);
        String keyJ = ((String) resJ[0]).intern();
        String valJ = this.getTextJ();
        result.add(new Pair<String, Object>(keyJ, valJ));

        int codeK = 1 - TextUtils.indexOf("", "", 0, 0);
        char[] charsK = new char[0];
        Object[] resK = new Object[1];
        decodeChars(codeK, charsK, resK);
        String keyK = ((String) resK[0]).intern();
        String valK = this.getTextK();
        result.add(new Pair<String, Object>(keyK, valK));

        int codeL = TextUtils.getOffsetBefore("", 0) + 1;
        char[] charsL = new char[0];
        Object[] resL = new Object[1];
        decodeChars(codeL, charsL, resL);
        String keyL = ((String) resL[0]).intern();
        String valL = this.getTextL();
        result.add(new Pair<String, Object>(keyL, valL));

        int codeListA = 1 - (KeyEvent.getMaxKeyCode() >> 16);
        char[] charsListA = new char[0];
        Object[] resListA = new Object[1];
        decodeChars(codeListA, charsListA, resListA);
        String keyListA = ((String) resListA[0]).intern();
        // listA is stored by reference, not copied.
        List<String> valListA = this.getListA();
        result.add(new Pair<String, Object>(keyListA, valListA));

        int paramLongValue = 25 - TextUtils.indexOf("", '0', 0, 0);
        int[] intsLong = new int[0];
        Object[] resLong = new Object[1];
        decodeInts(paramLongValue, intsLong, resLong);
        String keyLongValue = ((String) resLong[0]).intern();
        Long valLongValue = this.getLongValue();
        result.add(new Pair<String, Object>(keyLongValue, valLongValue));

        int paramEnabled = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int[] intsEnabled = new int[0];
        Object[] resEnabled = new Object[1];
        decodeInts(paramEnabled, intsEnabled, resEnabled);
        String keyEnabled = ((String) resEnabled[0]).intern();
        Boolean valEnabled = this.getEnabled();
        result.add(new Pair<String, Object>(keyEnabled, valEnabled));

        int codeListB = TextUtils.getCapsMode("", 0, 0) + 1;
        char[] charsListB = new char[0];
        Object[] resListB = new Object[1];
        decodeChars(codeListB, charsListB, resListB);
        String keyListB = ((String) resListB[0]).intern();
        List<String> valListB = this.getListB();
        result.add(new Pair<String, Object>(keyListB, valListB));

        int paramListC = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int[] intsListC = new int[0];
        Object[] resListC = new Object[1];
        decodeInts(paramListC, intsListC, resListC);
        String keyListC = ((String) resListC[0]).intern();
        List<String> valListC = this.getListC();
        result.add(new Pair<String, Object>(keyListC, valListC));

        // A final counter step runs after the list is complete; it does not affect the result.
        int state = stateCounterB + 25;
        stateCounterA = state % 128;
        state %= 2;
        return result;
    }

    /**
     * Returns a new instance holding this one's values. Strings are shared because they are
     * immutable, each list is copied into a new ArrayList, and info is shared by reference.
     * counter is not carried over, so the copy's counter stays 0.
     */
    public final MiniAppStatInfo copy() {
        MiniAppStatInfo copy = new MiniAppStatInfo();
        copy.setTextA(this.read());
        copy.setTextB(this.getTextB());
        copy.setTextC(this.getTextC());
        copy.setTextD(this.getTextD());
        copy.setTextE(this.getTextE());
        copy.setTextF(this.getTextF());
        copy.setTextG(this.getTextG());
        // sessionName is copied through setUrlIcon, which forwards to setSessionName, so the
        // result is the same as a direct setSessionName call.
        copy.setUrlIcon(this.getSessionName());
        copy.setTextI(this.getTextI());
        copy.setFlag(this.getFlag());
        copy.setLongValue(this.getLongValue());
        // Assigned directly, so both objects point at the same MiniAppLocalInfo and a change to it
        // is seen through either one.
        copy.info = this.info;
        copy.setTextJ(this.getTextJ());
        copy.setTextK(this.getTextK());
        copy.setTextL(this.getTextL());
        // new ArrayList copies the element references once. The copy's lists are therefore mutable
        // and independent of this object's lists, even when the source is the read-only empty
        // list.
        copy.setListA(new ArrayList<>(this.getListA()));
        copy.setEnabled(this.getEnabled());
        copy.setListB(new ArrayList<>(this.getListB()));
        copy.setListC(new ArrayList<>(this.getListC()));
        int state = stateCounterB + 93;
        stateCounterA = state % 128;
        // stateCounterB plus 93 is even, so this branch is skipped and the copy is returned.
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return copy;
    }

    /**
     * Concatenates 19 label/value segments followed by a closing parenthesis, in this order:
     * textA, textB, textC, textD, textE, textF, textG, sessionName, textI, flag, longValue, info,
     * textJ, textK, textL, listA, enabled, listB, listC. Unlike _access$001, it includes info and
     * places longValue before textJ, and like it, it leaves out counter.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The sign of the current elapsed real time, -1, 0 or 1, becomes the decoder's first
        // argument for this label.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int code = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        char[] chars = new char[0];
        Object[] res = new Object[1];
        decodeChars(code, chars, res);
        // Each label is decoded and interned just before its value is appended, so every call
        // repeats the decoding work.
        builder.append(((String) res[0]).intern()).append(this.read());
        code = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int[] ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getTextB());
        code = Color.blue(0) + 1;
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getTextC());
        code = -(byte) KeyEvent.getModifierMetaStateMask();
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getTextD());
        code = 23 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getTextE());
        code = TextUtils.indexOf("", '0', 0) + 21;
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getTextF());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        code = 24 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getTextG());
        code = -TextUtils.lastIndexOf("", '0', 0, 0);
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getSessionName());
        code = 1 - View.MeasureSpec.getSize(0);
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getTextI());
        elapsedRealtime = SystemClock.elapsedRealtime();
        code = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getFlag());
        code = ExpandableListView.getPackedPositionType(0L) + 29;
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getLongValue());
        code = TextUtils.getOffsetBefore("", 0) + 1;
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        // StringBuilder.append(Object) writes the word null when info has not been set.
        builder.append(((String) res[0]).intern()).append(this.info);
        code = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getTextJ());
        long uptimeMillis = SystemClock.uptimeMillis();
        code = 18 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        builder.append(((String) res[0]).intern()).append(this.getTextK());
        code = -MotionEvent.axisFromString("");
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getTextL());
        code = TextUtils.getCapsMode("", 0, 0) + 19;
        ints = new int[0];
        res = new Object[1];
        decodeInts(code, ints, res);
        // Lists are appended through their own toString, so their contents appear inline.
        builder.append(((String) res[0]).intern()).append((Object) this.getListA());
        code = -Process.getGidForName("");
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append(this.getEnabled());
        code = -(byte) KeyEvent.getModifierMetaStateMask();
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append((Object) this.getListB());
        code = 1 - View.combineMeasuredStates(0, 0);
        chars = new char[0];
        res = new Object[1];
        decodeChars(code, chars, res);
        builder.append(((String) res[0]).intern()).append((Object) this.getListC());
        // Only a closing parenthesis is appended here; any opening text comes from the first
        // decoded label.
        builder.append(')');
        String text = builder.toString();
        int state = stateCounterA + 29;
        stateCounterB = state % 128;
        state %= 2;
        return text;
    }

    /**
     * Two instances are equal when they are the same object, or when they have the same class and
     * equal textA. Every other field is ignored, so objects that differ only in textB compare
     * equal. Intrinsics.areEqual uses equals on non-null values.
     */
    @Override
    public final boolean equals(Object other) {
        int state = stateCounterB + 123;
        stateCounterA = state % 128;
        state %= 2;
        boolean result = true;
        if (this == other) {
            return true;
        } else {
            Class<?> ownClass = this.getClass();
            Class<?> otherClass = null;
            // otherClass stays null when other is null, so the class comparison below fails and
            // false is returned.
            if (other != null) {
                state = stateCounterB + 25;
                stateCounterA = state % 128;
                // stateCounterB plus 25 is even, so the else branch reads the class.
                if (state % 2 != 0) {
                    otherClass = other.getClass();
                    ((Object) null).hashCode();
                } else {
                    otherClass = other.getClass();
                }
            }

            if (Intrinsics.areEqual(ownClass, otherClass)) {
                // other is known to be non-null here, because its class matched this object's
                // class.
                Intrinsics.checkNotNull(other);
                MiniAppStatInfo that = (MiniAppStatInfo) other;
                if (!Intrinsics.areEqual((Object) this.read(), (Object) that.read())) {
                    // state is stateCounterA plus 55, which is odd under the parity rule, so a
                    // textA mismatch always sets result to false; when textA matches, result keeps
                    // its initial true.
                    state = stateCounterA + 55;
                    stateCounterB = state % 128;
                    if (state % 2 != 0) {
                        result = false;
                    }
                }

                return result;
            }

            // Reached when the classes differ or other is null; the counter step does not affect
            // the false result.
            state = stateCounterB + 71;
            stateCounterA = state % 128;
            state %= 2;
            return false;
        }
    }

    /**
     * Hashes textA only, which matches equals, so equal objects get equal hash codes. textA is
     * never null, so calling hashCode on it cannot throw.
     */
    @Override
    public final int hashCode() {
        int state = stateCounterA + 111;
        stateCounterB = state % 128;
        state %= 2;
        int hash = this.read().hashCode();
        state = stateCounterB + 29;
        stateCounterA = state % 128;
        state %= 2;
        return hash;
    }

    /**
     * Returns in out[0] the text of a char buffer that CharDecodeState.prepare builds from the
     * key, the input chars and the first argument. Each character after the first four is XORed
     * with one of those four, chosen by index modulo 4. A reflected static method then rewrites it
     * from the mixed value, its offset from position 4 and decodeKey.
     */
    private static void decodeChars(int length, char[] chars, Object[] out) {
        CharDecodeState state = new CharDecodeState();
        char[] buffer = CharDecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, chars, length);
        // Starts at 4 because positions 0 to 3 hold the values XORed into later characters, and
        // those positions are left out of the returned text.
        state.index = 4;

        // The loop relies on the second reflected call to move state.index forward; no other
        // statement in the body changes it.
        while (state.index < buffer.length) {
            int counter = decodeIndexB + 9;
            decodeIndexA = counter % 128;
            counter %= 2;
            // offset counts from the first output character, so index 4 gives offset 0 and index 9
            // gives offset 5.
            state.offset = state.index - 4;
            int position = state.index;
            // For example, the character at index 6 is XORed with the one at position 2, since 6
            // modulo 4 is 2.
            long mixed = buffer[state.index] ^ buffer[state.index % 4];
            long offset = state.offset;
            long key = decodeKey;

            char decoded;
            try {
                Object[] args = new Object[]{mixed, offset, key};
                // The Method is resolved once and cached under a fixed integer key, so later calls
                // skip the class lookup and getMethod.
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1162548397);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // ReflectionCache.read returns the Class to search, selected by three values
                    // computed from framework calls.
                    Class<?> target = (Class<?>) ReflectionCache.read(
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            View.MeasureSpec.getMode(0) + 1510);
                    byte nameBase = (byte) 0;
                    byte nameStart = nameBase;
                    Object[] name = new Object[1];
                    // decodeText yields the method name, which getMethod matches against a public
                    // method that takes three long parameters.
                    decodeText(nameBase, nameStart, nameStart, name);
                    method = target.getMethod((String) name[0], long.class, long.class, long.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-1162548397, method);
                }

                // Invoked with a null receiver, so the target must be a static method; its boxed
                // Character result is unboxed to char.
                decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Its cause is rethrown so callers see the original
                // exception, and any other throwable, such as a failed lookup, is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }

                throw sneakyThrow(e);
            }

            // The rewritten character replaces the mixed one in place, so the final String is read
            // directly from buffer.
            buffer[position] = decoded;

            try {
                // The same CharDecodeState is passed as both arguments of this second call.
                Object[] args = new Object[]{state, state};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1319151859);
                if (method == null) {
                    Class<?> target = (Class<?>) ReflectionCache.read(
                            View.MeasureSpec.getSize(0) + 3,
                            (char) KeyEvent.normalizeMetaState(0),
                            1418 - TextUtils.indexOf("", "", 0, 0));
                    // Uses its own cache key, so this method is looked up independently of the
                    // per-character transform.
                    byte nameBase = (byte) EMPTY_BYTES.length;
                    byte nameStart = (byte) (nameBase - 4);
                    Object[] name = new Object[1];
                    decodeText(nameBase, nameStart, nameStart, name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(1319151859, method);
                }

                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }

                throw sneakyThrow(e);
            }
        }

        // Only the characters from position 4 to the end form the result.
        String text = new String(buffer, 4, buffer.length - 4);
        int counter = decodeIndexB + 123;
        decodeIndexA = counter % 128;
        counter %= 2;
        out[0] = text;
    }

    /**
     * Runs pairs of ints from data through a 16-round block routine and returns the first length
     * chars in out[0]. A key array is first built from decodeTable by passing each entry through a
     * reflected int-to-int method. Each pair of ints is then split into 16-bit halves, mixed with
     * those keys and written back as four chars.
     */
    private static void decodeInts(int length, int[] data, Object[] out) {
        // cipher carries the two 32-bit halves between rounds and holds the current read position,
        // write.
        com_alibaba_ariver_engine_api_ExtOpt$1 cipher = new com_alibaba_ariver_engine_api_ExtOpt$1();
        char[] block = new char[4];
        char[] result = new char[data.length * 2];
        // This first pass maps decodeTable through the reflected method, but only the mapped
        // array's length is used later, as keyCount.
        int[] table = decodeTable;
        if (table != null) {
            int tableLength = table.length;
            int[] mapped = new int[tableLength];
            int index = 0;
            while (index < tableLength) {
                int entry = table[index];
                int value;
                try {
                    Object[] args = new Object[]{entry};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.read(
                                2 - TextUtils.indexOf("", '0'),
                                (char) TextUtils.getOffsetBefore("", 0),
                                KeyEvent.normalizeMetaState(0) + 865);
                        byte nameBase = (byte) (DECODE_MASK - 4);
                        byte nameStart = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        decodeText(nameBase, nameStart, nameStart, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                    }

                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }

                    throw sneakyThrow(e);
                }

                mapped[index] = value;
                index++;
                int counter = decodeIndexB + 49;
                decodeIndexA = counter % 128;
                counter %= 2;
            }

            table = mapped;
        }

        // keyCount equals decodeTable's length, since the mapped array has one entry per source
        // entry.
        int keyCount = table.length;
        int[] keys = new int[keyCount];
        // A second pass over decodeTable uses the same cached method, and its results become the
        // key array.
        int[] source = decodeTable;
        if (source != null) {
            int sourceLength = source.length;
            int[] converted = new int[sourceLength];
            int index = 0;
            while (true) {
                if (index >= sourceLength) {
                    int counter = decodeIndexA + 15;
                    decodeIndexB = counter % 128;
                    counter %= 2;
                    source = converted;
                    break;
                }

                int entry = source[index];
                int value;
                try {
                    Object[] args = new Object[]{entry};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                    if (method == null) {
                        int classIndex = 3 - TextUtils.getOffsetBefore("", 0);
                        char classKey = (char) Color.argb(0, 0, 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> target = (Class<?>) ReflectionCache.read(classIndex, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 864);
                        byte nameBase = (byte) (DECODE_MASK - 4);
                        byte nameStart = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        decodeText(nameBase, nameStart, nameStart, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                    }

                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }

                    throw sneakyThrow(e);
                }

                converted[index] = value;
                index++;
            }
        }

        // Copies exactly keyCount mapped entries into keys; the rounds below read keys[0] through
        // keys[15], then keys[16] and keys[17].
        System.arraycopy(source, 0, keys, 0, keyCount);
        // write indexes data and is changed only by the last reflected call in the loop, which
        // receives cipher; no other statement here changes it.
        cipher.write = 0;

        while (cipher.write < data.length) {
            int counter = decodeIndexB + 91;
            decodeIndexA = counter % 128;
            counter %= 2;
            // For example, an int 0x00010002 splits into block[0] = 1 and block[1] = 2, because
            // each cast to char keeps the low 16 bits.
            block[0] = (char) (data[cipher.write] >> 16);
            block[1] = (char) data[cipher.write];
            block[2] = (char) (data[cipher.write + 1] >> 16);
            block[3] = (char) data[cipher.write + 1];
            // Rejoining the halves restores the original ints, so RemoteActionCompatParcelizer
            // holds data[write] and IconCompatParcelizer holds data[write + 1].
            cipher.RemoteActionCompatParcelizer = (block[0] << 16) + block[1];
            cipher.IconCompatParcelizer = (block[2] << 16) + block[3];
            // This static helper is called with keys before the rounds and again after them.
            com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(keys);

            // Each round XORs the left half with that round's key and feeds it through write and a
            // reflected method. The old right half then becomes the left half, and the reflected
            // result becomes the right half.
            for (int round = 0; round < 16; round++) {
                cipher.RemoteActionCompatParcelizer ^= keys[round];
                // This write is a static method of the cipher class that takes an int, distinct
                // from the cipher.write position field.
                int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(cipher.RemoteActionCompatParcelizer);
                int value;
                try {
                    Object[] args = new Object[]{cipher, mixed, cipher, cipher};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                    if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 41;
                        char classKey = (char) (806 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> target = (Class<?>) ReflectionCache.read(classIndex, classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 672);
                        byte nameBase = (byte) (DECODE_MASK - 3);
                        byte nameStart = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        decodeText(nameBase, nameStart, nameStart, name);
                        method = target.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                    }

                    value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }

                    throw sneakyThrow(e);
                }

                cipher.RemoteActionCompatParcelizer = cipher.IconCompatParcelizer;
                cipher.IconCompatParcelizer = value;
            }

            // This final swap reverses the last round's exchange before the two extra keys,
            // keys[16] and keys[17], are XORed in.
            int swap = cipher.RemoteActionCompatParcelizer;
            cipher.RemoteActionCompatParcelizer = cipher.IconCompatParcelizer;
            cipher.IconCompatParcelizer = swap;
            cipher.IconCompatParcelizer ^= keys[16];
            cipher.RemoteActionCompatParcelizer ^= keys[17];
            // Splits the two halves back into four chars, high 16 bits first.
            block[0] = (char) (cipher.RemoteActionCompatParcelizer >>> 16);
            block[1] = (char) cipher.RemoteActionCompatParcelizer;
            block[2] = (char) (cipher.IconCompatParcelizer >>> 16);
            block[3] = (char) cipher.IconCompatParcelizer;
            com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(keys);
            // The output position is cipher.write times 2, so the pair at data[write] and
            // data[write + 1] fills result[2 * write] to result[2 * write + 3]; write 2 fills
            // chars 4 to 7.
            result[cipher.write * 2] = block[0];
            result[cipher.write * 2 + 1] = block[1];
            result[cipher.write * 2 + 2] = block[2];
            result[cipher.write * 2 + 3] = block[3];

            try {
                Object[] args = new Object[]{cipher, cipher};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                if (method == null) {
                    Class<?> target = (Class<?>) ReflectionCache.read(
                            View.MeasureSpec.getSize(0) + 41,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            TextUtils.indexOf("", '0') + 872);
                    byte nameBase = (byte) (DECODE_MASK - 5);
                    byte nameStart = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    decodeText(nameBase, nameStart, nameStart, name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337, method);
                }

                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }

                throw sneakyThrow(e);
            }
        }

        // Only the first length chars are kept. length must not exceed result's size of twice
        // data.length, or this String constructor throws IndexOutOfBoundsException.
        out[0] = new String(result, 0, length);
    }

    /**
     * Builds a string one byte at a time. The first byte is 106 minus base, and each later byte
     * adds the next entry of EMPTY_BYTES to the running value, starting at index start times 4
     * plus 4. The byte count is 1 minus 3 times count, so count 0 gives one byte and the loop
     * returns before any table entry is read.
     */
    private static void decodeText(int base, byte start, int count, Object[] out) {
        int value = 106 - base;
        byte[] table = EMPTY_BYTES;
        int index = start * 4 + 4;
        int length = 1 - count * 3;
        // A count above 0 makes length negative, and then this allocation throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value += index;
            ++index;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            // The cast keeps the low 8 bits, so the running value can exceed a byte's range
            // without affecting earlier bytes.
            bytes[position] = (byte) value;
            ++position;
            if (position == length) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to a char from 0 to 255 with no charset applied.
                out[0] = new String(bytes, 0);
                return;
            }

            // Table entries are added as signed bytes, so an entry of -1 lowers the next value by
            // one.
            value += table[index];
            ++index;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged while the
        // compiler sees only an unchecked type. Callers write throw before the call just to end
        // control flow, since this method never returns normally.
        throw (T) thrown;
    }
}
