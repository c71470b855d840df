/*
 * Turns a transaction type, or the live flag, into a text label for whichever of LanguageMode's
 * four languages is active. describe selects a branch and passes fixed numeric parameters to
 * decodeString or decodeChunk. decodeString runs a seeded XOR-chained pass over the array that
 * DecodeState.prepare returns. decodeChunk offsets each char by a base and transforms it, then may
 * rotate and reverse the result. Both decoders call their per-character steps through reflection,
 * keep each Method in ReflectionCache.methodCache under a fixed int key and name it with
 * buildName. Results come back through one-element Object arrays, and any throwable escapes
 * unchecked via sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RemoteCallResult implements ScheduleExtensionInvoker {
    public static final int rounds = 0x1E;
    /**
     * Byte table read by buildName. For the one-byte names built in this class, buildName checks
     * only whether the reference is null and returns before reading any element.
     */
    public static final byte[] key = {};
    /**
     * Used twice in decodeString: XORed with a fixed constant before it goes to
     * DecodeState.prepare, and passed unchanged as the third argument of each per-character step.
     */
    private static long seed = 3087005101525738749L;
    /**
     * Passed as the second argument of decodeChunk's per-character step for every char.
     */
    private static int salt = 1972952869;
    /**
     * Only read. It feeds the slot updates and the parity test in decodeChunk's reverse loop.
     * Nothing in this class assigns it, so it keeps its initial 0.
     */
    private static int counter = 0;
    /**
     * Receives (counter + k) % 128 at several points in both decoders. No decoded text depends on
     * it.
     */
    private static int slot = 1;
    /**
     * Together with sequence, forms a pair of counters kept in 0..127 by % 128. describe steps one
     * from the other in a few branches, and in three branches the parity of the sum chooses
     * between two calls.
     */
    private static int cursor = 0;
    private static int sequence = 1;

    // Picks the encoded text for the transaction type in the active language; null when none applies.
    @Override
    public final String describe(Interruptor cardType, boolean isLive) {
        // Stays null when no language predicate holds in the branch taken, and null is then
        // returned as is.
        String txtType = null;
        // The live flag takes precedence, so cardType is not consulted at all when isLive is true.
        if (isLive) {
            // The language predicates are tried in a fixed order, first to fourth. The first one
            // that holds decides the text, so a later language is reached only when every earlier
            // predicate is false.
            if (LanguageMode.isFirstLanguage()) {
                Object[] out = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0, 0), new char[]{}, out);
                txtType = (String) out[0];
            } else {
                if (LanguageMode.isSecondLanguage()) {
                    // The sign of the process CPU time (-1, 0 or 1) is added to 5 to form the
                    // length. A running process has a positive CPU time, which gives 6.
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] out = new Object[1];
                    decodeChunk(new char[]{},
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5,
                            true,
                            125 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            KeyEvent.normalizeMetaState(0) + 1,
                            out);
                    txtType = (String) out[0];
                } else {
                    if (LanguageMode.isThirdLanguage()) {
                        // Color.blue(0) and Color.argb(0, 0, 0, 0) are both 0, so the length is 6
                        // and the base 105. A zero fraction gives rotation 6 - 0 = 6, and rotating
                        // by the full length leaves the order unchanged.
                        int length = 6 - Color.blue(0);
                        int base = Color.argb(0, 0, 0, 0) + 105;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] out = new Object[1];
                        decodeChunk(new char[]{}, length, true, base,
                                6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isFourthLanguage()) {
                            Object[] out = new Object[1];
                            // Each shifted platform term adds 0 while the underlying value is
                            // below 256 (for >> 8) or 65536 (for >> 16). That leaves length 6,
                            // reversal off and rotation 4.
                            decodeChunk(new char[]{},
                                    6 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    false,
                                    107 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                    out);
                            txtType = (String) out[0];
                        }
                    }
                }
            }
        } else if (cardType != null) {
            switch (cardType) {
                case PAY_PERSON:
                    if (LanguageMode.isFirstLanguage()) {
                        // Uptime since boot is positive on a running device, so its sign 1 minus 1
                        // gives variant 0.
                        long realtime = SystemClock.elapsedRealtime();
                        Object[] out = new Object[1];
                        decodeString((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1, new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // Color.argb(0, 0, 0, 0) is 0, so the length is 6.
                            // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so
                            // the rotation is 5. The base is 94 minus the sign of the nanosecond
                            // clock, which is 93 once that clock is positive.
                            int length = Color.argb(0, 0, 0, 0) + 6;
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{}, length, false,
                                    94 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                    ImageFormat.getBitsPerPixel(0) + 6,
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                // A point at the origin has length 0, so the length is 6 + 0 = 6.
                                // combineMeasuredStates(0, 0) is 0, so the rotation is 2.
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{},
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 6,
                                        true,
                                        106 - (ViewConfiguration.getTouchSlop() >> 8),
                                        View.combineMeasuredStates(0, 0) + 2,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    // Steps sequence from cursor. The text chosen in this branch
                                    // does not depend on it.
                                    sequence = (cursor + 121) % 128;
                                    Object[] out = new Object[1];
                                    // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so
                                    // the base works out to 16777332 - 16777216 = 116.
                                    decodeChunk(new char[]{},
                                            6 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            false,
                                            Color.rgb(0, 0, 0) + 16777332,
                                            TextUtils.getOffsetBefore("", 0) + 2,
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case PAY_MERCHANT:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // AndroidCharacter.getMirror('0') returns '0' (48) unchanged, so the
                        // length is 48 - 42 = 6. View.resolveSize(0, 0) is 0, so the base is 112.
                        decodeChunk(new char[]{},
                                AndroidCharacter.getMirror('0') - 42,
                                false,
                                View.resolveSize(0, 0) + 112,
                                2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // The (byte) cast keeps only the low 8 bits of the modifier mask as a
                            // signed value. The base is 16777329 plus opaque black (-16777216),
                            // which is 113. A zero PointF length leaves rotation 2.
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                            int base = Color.rgb(0, 0, 0) + 16777329;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{}, length, false, base,
                                    2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                int length = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Object[] out = new Object[1];
                                // The base is 124 plus the sign of the CPU time, so it rises to
                                // 125 once the process has used CPU time.
                                decodeChunk(new char[]{}, length, true,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 124,
                                        3 - KeyEvent.keyCodeFromString(""),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    // Steps sequence only. The variant below does not read it.
                                    sequence = (cursor + 117) % 128;
                                    Object[] out = new Object[1];
                                    // Subtracting opaque black (-16777216) from -16777216 gives
                                    // variant 0.
                                    decodeString(-16777216 - Color.rgb(0, 0, 0), new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case LUKU:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // Color.red(0) is 0, which gives length 6. A measure spec built from size
                        // 0 and mode 0 is 0, which gives rotation 2.
                        decodeChunk(new char[]{},
                                Color.red(0) + 6,
                                true,
                                114 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                2 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            // Length and base add the same group-id term, so they move together
                            // and the base always exceeds the length by 119.
                            decodeChunk(new char[]{},
                                    android.os.Process.getGidForName("") + 7,
                                    false,
                                    android.os.Process.getGidForName("") + 126,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1,
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Object[] out = new Object[1];
                                // Color.argb(0, 0, 0, 0) is 0, so the base is 92. The length is 5
                                // plus the CPU-time sign.
                                decodeChunk(new char[]{},
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 5,
                                        false,
                                        92 - Color.argb(0, 0, 0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 2,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    sequence = (cursor + 1) % 128;
                                    // Packing group 0 yields 0, so its sign is 0 and the length
                                    // stays 6.
                                    long group = ExpandableListView.getPackedPositionForGroup(0);
                                    Object[] out = new Object[1];
                                    decodeChunk(new char[]{},
                                            6 - (group < 0L ? -1 : group == 0L ? 0 : 1),
                                            true,
                                            94 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            MotionEvent.axisFromString("") + 6,
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case TOP_UP:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // getMirror('0') - 42 gives rotation 6. With a fling velocity below 65536
                        // the length is also 6, so the rotation returns the same order.
                        decodeChunk(new char[]{},
                                6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                true,
                                TextUtils.indexOf("", '0') + 96,
                                AndroidCharacter.getMirror('0') - 42,
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            sequence = (cursor + 79) % 128;
                            // Scroll friction is a positive float, so its sign makes the length 7
                            // - 1 = 6. MeasureSpec.getMode(0) is 0, so the base is 96.
                            float friction = ViewConfiguration.getScrollFriction();
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{},
                                    7 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                    true,
                                    View.MeasureSpec.getMode(0) + 96,
                                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // A pid shifted right by 22 is 0 for any pid below 4194304, which
                                // makes the variant 0.
                                decodeString(android.os.Process.myPid() >> 22, new char[]{}, out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Object[] out = new Object[1];
                                    // A positive zoom-controls timeout has sign 1, so the variant
                                    // is 1 - 1 = 0.
                                    decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1,
                                            new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case SEND_TO_MANY:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // Position 0 packs a group, so getPackedPositionChild(0L) returns -1 and
                        // the length is 6. MeasureSpec.getSize(0) is 0, so the base is 114.
                        decodeChunk(new char[]{},
                                ExpandableListView.getPackedPositionChild(0L) + 7,
                                false,
                                View.MeasureSpec.getSize(0) + 114,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // The parity of cursor + 77 selects the variant, normalizeMetaState(1)
                            // or normalizeMetaState(0), so the two paths pass different arguments.
                            // With cursor 0, step 77 is odd, the second call runs and sequence
                            // becomes 77.
                            int step = cursor + 77;
                            sequence = step % 128;
                            if (step % 2 == 0) {
                                Object[] out = new Object[1];
                                decodeString(KeyEvent.normalizeMetaState(1), new char[]{}, out);
                                txtType = (String) out[0];
                            } else {
                                Object[] out = new Object[1];
                                decodeString(KeyEvent.normalizeMetaState(0), new char[]{}, out);
                                txtType = (String) out[0];
                            }
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // getMirror('0') is 48, so the variant is 0.
                                decodeString(AndroidCharacter.getMirror('0') - 48, new char[]{}, out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(ViewConfiguration.getScrollDefaultDelay() >> 16, new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case PAY_BUSINESS:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // Color.alpha(0) is 0, which gives variant 0.
                        decodeString(Color.alpha(0), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // AudioTrack.getMaxVolume() is 1.0, so the variant is 1 - 1 = 0.
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] out = new Object[1];
                            decodeString(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Object[] out = new Object[1];
                                // A positive nanosecond clock makes the length 7 - 1 = 6.
                                // getBitsPerPixel(0) is -1, so the rotation is 2 + 1 = 3.
                                decodeChunk(new char[]{},
                                        7 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                        true,
                                        121 - (ViewConfiguration.getTouchSlop() >> 8),
                                        2 - ImageFormat.getBitsPerPixel(0),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    // Color.argb(0, 0, 0, 0) is 0, so the base is 117. The
                                    // rotation is 2 minus the pid shifted right by 22.
                                    decodeChunk(new char[]{},
                                            TextUtils.indexOf("", '0') + 7,
                                            true,
                                            Color.argb(0, 0, 0, 0) + 117,
                                            2 - (android.os.Process.myPid() >> 22),
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case WITHDRAW_ATM:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // View.resolveSize(0, 0) is 0, which gives variant 0.
                        decodeString(View.resolveSize(0, 0), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            // MeasureSpec.getSize(0) is 0, which gives variant 0.
                            decodeString(View.MeasureSpec.getSize(0), new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                float minVolume = AudioTrack.getMinVolume();
                                // AudioTrack.getMinVolume() is 0.0, so its sign 0 gives length 6.
                                // The base is 104 minus the CPU-time sign.
                                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{}, length, true,
                                        104 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        2 - MotionEvent.axisFromString(""),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    // Unlike most branches here, this one steps cursor from
                                    // sequence rather than sequence from cursor. The variant is
                                    // Color.alpha(0), which is 0.
                                    cursor = (sequence + 43) % 128;
                                    Object[] out = new Object[1];
                                    decodeString(Color.alpha(0), new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case WITHDRAW_AGENT:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        decodeString(TextUtils.indexOf("", "", 0), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            // Length and base subtract the same shifted scroll-bar size, so the
                            // base always exceeds the length by 98. Color.argb(0, 0, 0, 0) is 0,
                            // so the rotation is 5.
                            decodeChunk(new char[]{},
                                    6 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    true,
                                    104 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    5 - Color.argb(0, 0, 0, 0),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so the length is 6. A
                                // thread priority in -20..19 plus 20 lies in 0..39, and >> 6 maps
                                // that to 0, which gives base 105.
                                decodeChunk(new char[]{},
                                        Gravity.getAbsoluteGravity(0, 0) + 6,
                                        true,
                                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 105,
                                        (android.os.Process.myTid() >> 22) + 6,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(ViewConfiguration.getJumpTapTimeout() >> 16, new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case PAY_INTO_BANK:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // normalizeMetaState(0) is 0, so the length is 6 and reversal is off.
                        decodeChunk(new char[]{},
                                6 - KeyEvent.normalizeMetaState(0),
                                false,
                                102 - TextUtils.lastIndexOf("", '0', 0),
                                1 - MotionEvent.axisFromString(""),
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            // MeasureSpec.getSize(0) is 0, so the length is 6. getBitsPerPixel(0)
                            // is -1, so the base is 103.
                            decodeChunk(new char[]{},
                                    6 - View.MeasureSpec.getSize(0),
                                    true,
                                    ImageFormat.getBitsPerPixel(0) + 104,
                                    4 - TextUtils.getOffsetAfter("", 0),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                // MeasureSpec.getMode(0) is 0, so the base is 119. Packed group 0
                                // has sign 0, so the rotation is 1.
                                int length = 6 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int base = 119 - View.MeasureSpec.getMode(0);
                                long group = ExpandableListView.getPackedPositionForGroup(0);
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{}, length, false, base,
                                        (group < 0L ? -1 : group == 0L ? 0 : 1) + 1,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    // The thread time is compared with -1 rather than 0, so any
                                    // non-negative reading gives 1. That yields length 6 here and
                                    // rotation 5 from the second reading.
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int length = 7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                                    int base = (ViewConfiguration.getJumpTapTimeout() >> 16) + 98;
                                    long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                                    Object[] out = new Object[1];
                                    decodeChunk(new char[]{}, length, true, base,
                                            6 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1),
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case DSTV:
                    if (LanguageMode.isFirstLanguage()) {
                        // Packing child 0 of group 0 sets the child-type top bit and makes the
                        // long negative. Its sign -1 gives length 6, and getMode(0) = 0 gives base
                        // 102.
                        long child = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] out = new Object[1];
                        decodeChunk(new char[]{},
                                (child < 0L ? -1 : child == 0L ? 0 : 1) + 7,
                                false,
                                View.MeasureSpec.getMode(0) + 102,
                                TextUtils.getCapsMode("", 0, 0) + 6,
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            // A measure spec of size 0 and mode 0 is 0, so the rotation is 6.
                            decodeChunk(new char[]{},
                                    TextUtils.lastIndexOf("", '0') + 7,
                                    true,
                                    103 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                                    6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // Color.alpha(0) is 0, so the base is 90.
                                decodeChunk(new char[]{},
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6,
                                        false,
                                        90 - Color.alpha(0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 3,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    int length = MotionEvent.axisFromString("") + 7;
                                    int base = 120 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    // A positive zoom-controls timeout makes the rotation 5 - 1 =
                                    // 4.
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Object[] out = new Object[1];
                                    decodeChunk(new char[]{}, length, false, base,
                                            5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case GOVERNMENT_BILL:
                    if (LanguageMode.isFirstLanguage()) {
                        // Both parity arms make the same call with Color.green(0), which is 0, so
                        // the parity affects only cursor and never the text.
                        int step = sequence + 81;
                        cursor = step % 128;
                        if (step % 2 == 0) {
                            Object[] out = new Object[1];
                            decodeString(Color.green(0), new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            Object[] out = new Object[1];
                            decodeString(Color.green(0), new char[]{}, out);
                            txtType = (String) out[0];
                        }
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            int length = TextUtils.indexOf("", "", 0) + 6;
                            int base = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 109;
                            // The packed child position is negative, so the rotation is 5 + 1 = 6.
                            long child = ExpandableListView.getPackedPositionForChild(0, 0);
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{}, length, true, base,
                                    5 - (child < 0L ? -1 : child == 0L ? 0 : 1),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                // The minimum volume 0.0 has sign 0, so the length is 6.
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{},
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6,
                                        false,
                                        (ViewConfiguration.getTouchSlop() >> 8) + 108,
                                        4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(ViewConfiguration.getEdgeSlop() >> 16, new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case SEND_MONEY_TO_BURUNDI:
                    if (LanguageMode.isFirstLanguage()) {
                        // Packed group 0 is 0, so the variant is 0.
                        long group = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] out = new Object[1];
                        decodeString(group < 0L ? -1 : group == 0L ? 0 : 1, new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // A zero fraction gives length 6. resolveSizeAndState(0, 0, 0) is 0,
                            // so the base is 118.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{},
                                    6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    false,
                                    View.resolveSizeAndState(0, 0, 0) + 118,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                int length = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int base = 107 - TextUtils.indexOf("", "", 0, 0);
                                // complexToFloat(0) is 0.0, so the rotation is 3.
                                float complex = TypedValue.complexToFloat(0);
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{}, length, false, base,
                                        3 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case SEND_MONEY_TO_KENYA:
                    if (LanguageMode.isFirstLanguage()) {
                        // Uptime is positive, so the length is 6. Packed position 0 has group type
                        // 0, so the base is 102. Packed group 0 leaves rotation 4.
                        long uptime = SystemClock.uptimeMillis();
                        int length = 7 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int base = ExpandableListView.getPackedPositionType(0L) + 102;
                        long group = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] out = new Object[1];
                        decodeChunk(new char[]{}, length, true, base,
                                (group < 0L ? -1 : group == 0L ? 0 : 1) + 4,
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            decodeChunk(new char[]{},
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6,
                                    true,
                                    83 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (android.os.Process.myPid() >> 22) + 4,
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{},
                                        6 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        true,
                                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 103,
                                        -TextUtils.indexOf("", '0', 0, 0),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    // Color.argb(0, 0, 0, 0) is 0, which gives variant 0.
                                    decodeString(Color.argb(0, 0, 0, 0), new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case SEND_MONEY_TO_RWANDA:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // The group index of packed position 0 is 0, which gives variant 0.
                        decodeString(ExpandableListView.getPackedPositionGroup(0L), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // Steps sequence only. Color.blue(0) still yields variant 0.
                            sequence = (cursor + 25) % 128;
                            Object[] out = new Object[1];
                            decodeString(Color.blue(0), new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // resolveSize and resolveSizeAndState of zeros are both 0, so the
                                // length and rotation are both 6 and the rotation leaves the order
                                // unchanged.
                                decodeChunk(new char[]{},
                                        6 - View.resolveSize(0, 0),
                                        false,
                                        105 - TextUtils.indexOf("", '0', 0, 0),
                                        6 - View.resolveSizeAndState(0, 0, 0),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    // A positive nanosecond clock gives variant 1 - 1 = 0.
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Object[] out = new Object[1];
                                    decodeString(1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case SEND_MONEY_TO_UGANDA:
                    if (LanguageMode.isFirstLanguage()) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Object[] out = new Object[1];
                        // A non-negative thread time compares above -1, so the variant is 1 - 1 =
                        // 0.
                        decodeString(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            decodeString(TextUtils.getOffsetAfter("", 0), new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                // Packed type 0 gives length 6. The negative child position lowers
                                // the base to 113.
                                int length = ExpandableListView.getPackedPositionType(0L) + 6;
                                long child = ExpandableListView.getPackedPositionForChild(0, 0);
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{}, length, true,
                                        (child < 0L ? -1 : child == 0L ? 0 : 1) + 114,
                                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 2,
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(TextUtils.getOffsetAfter("", 0), new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_MONEY:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // A measure spec of size 0 and mode 0 is 0, so the base is 105.
                        // Drawable.resolveOpacity returns its argument when both are equal, so it
                        // gives 0 and rotation 4.
                        decodeChunk(new char[]{},
                                6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                false,
                                105 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                Drawable.resolveOpacity(0, 0) + 4,
                                out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            // Both parity arms pass Gravity.getAbsoluteGravity(0, 0). Only cursor
                            // differs by the step.
                            int step = sequence + 21;
                            cursor = step % 128;
                            if (step % 2 != 0) {
                                Object[] out = new Object[1];
                                decodeString(Gravity.getAbsoluteGravity(0, 0), new char[]{}, out);
                                txtType = (String) out[0];
                            } else {
                                Object[] out = new Object[1];
                                decodeString(Gravity.getAbsoluteGravity(0, 0), new char[]{}, out);
                                txtType = (String) out[0];
                            }
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                decodeChunk(new char[]{},
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 6,
                                        true,
                                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 93,
                                        3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    int length = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    // The minimum volume 0.0 has sign 0, so the base is 92.
                                    float minVolume = AudioTrack.getMinVolume();
                                    Object[] out = new Object[1];
                                    decodeChunk(new char[]{}, length, true,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 92,
                                            TextUtils.indexOf("", '0') + 7,
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case REVERSE_TRANSACTION:
                    if (LanguageMode.isFirstLanguage()) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] out = new Object[1];
                        // A positive global-action key timeout gives variant 0.
                        decodeString(1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            Object[] out = new Object[1];
                            decodeString(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, new char[]{}, out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                Object[] out = new Object[1];
                                // getMirror('0') - 42 gives length 6.
                                decodeChunk(new char[]{},
                                        AndroidCharacter.getMirror('0') - 42,
                                        true,
                                        124 - TextUtils.getOffsetBefore("", 0),
                                        1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    // Two separate CPU-time readings are taken. When both are
                                    // positive the length is 6 and the rotation 1. Color.argb(0,
                                    // 0, 0, 0) is 0, so the base is 114.
                                    int length = 7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                    int base = Color.argb(0, 0, 0, 0) + 114;
                                    long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                    Object[] out = new Object[1];
                                    decodeChunk(new char[]{}, length, true, base,
                                            cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1,
                                            out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                case BUNDLE:
                    if (LanguageMode.isFirstLanguage()) {
                        Object[] out = new Object[1];
                        // Color.green(0) is 0, which gives variant 0.
                        decodeString(Color.green(0), new char[]{}, out);
                        txtType = (String) out[0];
                    } else {
                        if (LanguageMode.isSecondLanguage()) {
                            sequence = (cursor + 107) % 128;
                            Object[] out = new Object[1];
                            // getBitsPerPixel(0) is -1, so the base is 118.
                            decodeChunk(new char[]{},
                                    ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 6,
                                    true,
                                    ImageFormat.getBitsPerPixel(0) + 119,
                                    1 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    out);
                            txtType = (String) out[0];
                        } else {
                            if (LanguageMode.isThirdLanguage()) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Object[] out = new Object[1];
                                // A positive CPU time gives variant 0.
                                decodeString(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), new char[]{}, out);
                                txtType = (String) out[0];
                            } else {
                                if (LanguageMode.isFourthLanguage()) {
                                    Object[] out = new Object[1];
                                    decodeString(ViewConfiguration.getJumpTapTimeout() >> 16, new char[]{}, out);
                                    txtType = (String) out[0];
                                }
                            }
                        }
                    }
                    break;
                // Types with no case leave txtType null.
                default:
                    break;
            }
        }
        // Interning returns the pooled instance, so equal labels share one String object. A null
        // result is returned unchanged.
        return txtType != null ? txtType.intern() : txtType;
    }

    // Builds a reflective method name from the key bytes.
    private static void buildName(byte len, byte off, short initCount, Object[] dest) {
        // With the len of -1 that every caller here passes, index starts at 3, and each key byte
        // read is at the pre-incremented index, from 4 upward.
        int index = len + 4;
        byte[] workingKey = key;
        // The name is 4 * off + 1 bytes long. Callers pass off 0, so every name built here is one
        // byte.
        int length = off * 4 + 1;
        // The first byte's value falls by 4 per initCount step. initCount 0, 1 and 2 give 106, 102
        // and 98.
        int value = 106 - initCount * 4;
        byte[] bytes = new byte[length];
        int position;
        // A null table shifts the starting value down by index. Otherwise the value is used as
        // computed.
        if (workingKey == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        // Each pass stores the current value, then subtracts the next key byte to form the
        // following one. With length 1 the loop returns after the first store without reading
        // workingKey.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the
                // byte's low 8 bits, one char per byte.
                dest[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = workingKey[index];
            position = next;
            value = -step + value;
        }
    }

    // Decodes a seeded, XOR-chained string; the first four chars are the chain prefix and are dropped.
    private static void decodeString(int variant, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // prepare receives the XORed seed, the encoded chars and the variant. Its result holds
            // a four-char prefix that drives the XOR chain, followed by the payload.
            char[] chars = DecodeState.prepare(seed ^ 0xf17ac0b275acd111L, encoded, variant);
            // Position starts past the prefix. The prefix is never overwritten, so chars[position
            // % 4] always reads an original prefix char.
            state.position = 4;
            slot = (counter + 85) % 128;
            // The only call that receives state inside this loop is the second reflective one, so
            // the loop ends only if that call moves state.position forward.
            while (state.position < chars.length) {
                slot = (counter + 45) % 128;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four prefix chars in turn. Position 5 pairs
                // with chars[1] and position 8 with chars[0].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seedValue = seed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seedValue;
                    args[1] = offset;
                    args[0] = mixed;
                    // Looking up the Method by its fixed key means reflection resolves the class
                    // and method only on first use. Later chars reuse the cached object.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        int classId = 49 - Color.red(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The class comes from ReflectionCache.load. The (char) argument is 1
                        // minus the sign of the maximum volume 1.0, which is 0.
                        Class type = (Class) ReflectionCache.load(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0') + 1511);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // A start of -1 with count 0 makes buildName emit a one-byte name. The
                        // initCount passed (0, 1 or 2) tells the three cached methods apart.
                        buildName(start, count, (byte) count, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // The step is static, so it is invoked with a null receiver. Its boxed
                    // Character is unboxed into decoded.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures thrown by the target in an exception whose
                    // cause is the original, so the cause is rethrown when present to surface the
                    // real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char replaces its source in place, so the same array becomes the
                // output.
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.load((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2,
                                (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1418);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // initCount 1 gives this step a name distinct from the per-char step
                        // above. Both the state and the state again are passed as its two Object
                        // arguments.
                        buildName(start, count, (byte) (count + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Dropping the four prefix chars leaves the payload. A 10-char array yields a 6-char
            // string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // The outer catch lets reflective and checked failures leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a shifted string, then optionally rotates it and reverses it.
    private static void decodeChunk(char[] encoded, int length, boolean reverse, int base, int rotation,
            Object[] out) {
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            // The output holds exactly length chars. The encoded array must have at least that
            // many, since each index is read from it.
            char[] chars = new char[length];
            decodeState3.index = 0;
            // The only call that receives decodeState3 inside this loop is the second reflective
            // one, so the loop ends only if that call advances decodeState3.index.
            while (decodeState3.index < length) {
                slot = (counter + 77) % 128;
                decodeState3.value = encoded[decodeState3.index];
                // Before the reflective step, each char is the encoded value offset by base. With
                // base 105, an encoded value of 3 becomes 108.
                chars[decodeState3.index] = (char) (base + decodeState3.value);
                int position = decodeState3.index;
                char current = chars[position];
                int saltValue = salt;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = saltValue;
                    args[0] = (int) current;
                    // The method is cached under its own key. Once stored, its class is not loaded
                    // again on later chars or later calls.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        int classId = Color.blue(0) + 15;
                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float complex = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.load(classId, classKey,
                                1838 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The step's result overwrites the base-offset char at the same index.
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState3;
                    args[0] = decodeState3;
                    // Three places look up this key, and each builds the same name and parameter
                    // types, so whichever runs first fills the cache for the others.
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        int classId = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long child = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.load(classId, classKey,
                                1247 - (child < 0L ? -1 : child == 0L ? 0 : 1));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        buildName(start, count, (byte) (count + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A left rotation by rotation places. Length 6 with rotation 2 turns abcdef into
            // cdefab, and rotation 0 or less skips this step. arraycopy requires rotation to be at
            // most length.
            if (rotation > 0) {
                decodeState3.shift = rotation;
                // Copying first means both halves are read from the unrotated order while chars is
                // being rewritten.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - decodeState3.shift, decodeState3.shift);
                System.arraycopy(copy, decodeState3.shift, chars, 0, length - decodeState3.shift);
            }
            // Reversal runs after rotation, so with both enabled the rotated text is mirrored.
            if (reverse) {
                char[] reversed = new char[length];
                decodeState3.index = 0;
                while (decodeState3.index < length) {
                    int step = counter + 1;
                    slot = step % 128;
                    // The parity of counter + 1 picks which index expression fills the reversed
                    // slot. Both arms then make the same cached reflective call.
                    if (step % 2 == 0) {
                        reversed[decodeState3.index] = chars[(length - decodeState3.index) / 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState3;
                            args[0] = decodeState3;
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 3;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.load(classId,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        1248 - ExpandableListView.getPackedPositionType(0L));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                buildName(start, count, (byte) (count + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Mirrors the index: slot 0 takes the last char and slot length - 1 takes
                        // the first.
                        reversed[decodeState3.index] = chars[length - decodeState3.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState3;
                            args[0] = decodeState3;
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.load(
                                        3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) View.combineMeasuredStates(0, 0),
                                        AndroidCharacter.getMirror('0') + 1200);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                buildName(start, count, (byte) (count + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                slot = (counter + 47) % 128;
                // The reversed buffer replaces chars, so the string below is built from it.
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing at run time and the original throwable
        // is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
