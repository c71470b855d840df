/*
 * Fills placeholders in template strings, such as URLs, with values from parameter maps, from a
 * Binder fetched through Koin, from a currency code picked from the text, and from Android string
 * resources named in the text. buildUrl tries up to three maps in turn through replaceParams,
 * stopping at the first that yields a result, while resolve takes the params of a JSAPICallDict
 * and hands them to resolveTemplate. resolveTemplate runs a fixed sequence of token checks and
 * replacements, then replaceResources, then a last pass over the map keys. Every token, pattern,
 * separator and resource type is built at run time by decodeValue or decodeChars from key numbers
 * and the static tables set by initTables, with helper methods found by reflection and cached in
 * ReflectionCache. The static counter pairs branchCounter/branchStep and decodeCounter/decodeStep
 * change modulo 128 on most calls, and the parity of each step picks between paired branches.
 */
package core;

import core.LocalizedStrings;
import app.CurrencyCode;
import app.FormatSettings;
import android.content.Context;
import android.content.res.Resources;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.Binder;
import o.BaseRenderImpl;
import o.ListUtils;
import o.StringConverter;
import o.StringUtils2;
import org.koin.java.KoinJavaComponent;
import o.ImmutableSet;
import o.CharDecodeState;
import o.DecodeState4;
import o.ReflectionCache;

/**
 * All members are static, so every caller and thread shares the counters and tables below. The
 * static initializer fills them before any method here can run.
 */
public final class TemplateResolver {

    /**
     * Passed as the third argument of the reflective call that produces the first character in
     * decodeValue.
     */
    private static int tableIndex;
    /**
     * Byte table read by decodeValue. When it is non-null, both the length and the characters come
     * from it, indexed backwards from state.index.
     */
    private static byte[] encodedData;
    /**
     * Mixed with a fixed long constant by XOR in decodeChars before each decoded value is stored.
     */
    private static long seedLong;
    /**
     * Combined with the offset argument in decodeValue, both in the reflective index lookup and in
     * the start-index arithmetic.
     */
    private static int seedInt;
    /**
     * Paired with lengthKey in the reflective length lookup, and added, after an XOR, to a length
     * read from a table.
     */
    private static int seed;
    /**
     * Read by decodeValue in place of encodedData whenever encodedData is null.
     */
    private static short[] shortTable;
    /**
     * Table that decodeBytes walks when it builds method names for the reflective lookups.
     */
    public static final byte[] emptyBytes = {};
    public static final int codeBase;
    /**
     * decodeCounter and decodeStep are updated only by the decoding routines, which keeps them
     * apart from the branch counters used by the public methods.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * branchCounter and branchStep feed each other: each update adds a constant to one and stores
     * the result modulo 128 in the other, so both stay in 0..127.
     */
    private static int branchCounter;
    private static int branchStep;

    static {
        codeBase = 204;
        decodeCounter = 0;
        decodeStep = 1;
        branchCounter = 0;
        branchStep = 1;
        // initTables must run before any decode call, because decodeValue and decodeChars read
        // seed, seedInt, seedLong, tableIndex and encodedData. Running it inside the static
        // initializer guarantees that order.
        initTables();
        View.getDefaultSize(0, 0);
        // With branchStep set to 1 just above, the step is 1 + 79 = 80, so branchCounter starts at
        // 80 % 128 = 80.
        int step = branchStep + 79;
        branchCounter = step % 128;
    }

    /**
     * Returns null when str is null or empty. Otherwise it substitutes with map, then map2, then
     * map3, and moves to the next map only while the result is still null. replaceParams returns
     * null when none of a map's keys occur in the text, so a null or non-matching map falls
     * through to the next. Example: str "a/{id}", map holding only "{x}", and map2 holding
     * "{id}"→"7" gives null from map and "a/7" from map2. str2, str3 and str4 pass unchanged to
     * every attempt.
     */
    public static String buildUrl(String str, Map<String, String> map, Map<String, String> map2,
            Map<String, String> map3, String str2, String str3, String str4) {
        int step = branchStep + 87;
        // With branchStep at 50, the step is 137 and branchCounter becomes 137 % 128 = 9.
        branchCounter = step % 128;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String result;
        if (map != null) {
            // Keys are copied into a new list, so sorting them does not touch the caller's map.
            List<String> keys = new ArrayList<>(map.keySet());
            // ParamKeyComparator fixes the order in which keys are tried. That order matters,
            // because each replacement works on the text left by the previous one.
            Collections.sort(keys, new ParamKeyComparator());
            result = replaceParams(str, keys, map, str2, str3, str4);
        } else {
            result = null;
        }
        if (result == null) {
            step = branchStep + 53;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (map2 != null) {
                List<String> keys = new ArrayList<>(map2.keySet());
                Collections.sort(keys, new ParamKeyComparator());
                result = replaceParams(str, keys, map2, str2, str3, str4);
            }
        }
        // map3 is reached only when neither map nor map2 produced a non-null result.
        if (result == null) {
            step = branchCounter + 47;
            branchStep = step % 128;
            if (map3 != null) {
                List<String> keys = new ArrayList<>(map3.keySet());
                Collections.sort(keys, new ParamKeyComparator());
                result = replaceParams(str, keys, map3, str2, str3, str4);
            }
        }
        return result;
    }

    /**
     * Walks the keys in the given order, carrying the partly substituted text in current. For each
     * key, a whole-text regex check can short-circuit the call: a listed alternative value is
     * returned in place of the text. Otherwise, a key found in the text is replaced by its value,
     * after an optional regex rewrite and, for special keys, a pass through ImmutableSet.write.
     * The return value is the text after the last replacement, or null if no key was found and no
     * alternative was returned.
     */
    private static String replaceParams(String str, Collection<String> collection, Map<String, String> map,
            String str2, String str3, String str4) {
        Iterator<String> iterator = collection.iterator();
        String result = null;
        // current starts as the input and is updated after each replacement. A value inserted for
        // one key is therefore searched for later keys too.
        String current = str;
        while (iterator.hasNext()) {
            int step = branchCounter + 13;
            branchStep = step % 128;
            String key = iterator.next();
            String value = map.get(key);
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded = new Object[1];
            // The key term is 3079 minus the sign of AudioTrack.getMinVolume() (-1, 0 or 1). The
            // decoded result is the regex that the whole current text must match.
            decodeChars(3079 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new char[]{}, decoded);
            // String.matches requires the entire text to match, not just a substring.
            if (current.matches(((String) decoded[0]).intern())) {
                step = branchStep + 17;
                branchCounter = step % 128;
                Object[] patternOut = new Object[1];
                // Both branches decode the pattern whose groups are read below. The step's parity
                // picks which key expression is used.
                if (step % 2 == 0) {
                    decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3079, new char[]{}, patternOut);
                } else {
                    decodeChars(21720 << (ViewConfiguration.getScrollBarFadeDuration() >> 29), new char[]{},
                            patternOut);
                }
                // The matcher is built on current, so substitutions made for earlier keys affect
                // what it sees.
                Matcher matcher = Pattern.compile(((String) patternOut[0]).intern()).matcher(current);
                boolean matches = matcher.matches();
                int groupCount = matcher.groupCount();
                // group() is valid only after a successful matches(), and group(2) needs at least
                // two capturing groups. Both conditions are checked before the group is read.
                if (matches && groupCount >= 2) {
                    step = branchStep + 23;
                    branchCounter = step % 128;
                    String group = matcher.group(2);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] separator = new Object[1];
                    decodeValue((ViewConfiguration.getWindowTouchSlop() >> 8) - 2021227548,
                            1026268164 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) (TextUtils.lastIndexOf("", '0') + 1),
                            AndroidCharacter.getMirror('0') - 129,
                            (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 120),
                            separator);
                    // String.split treats the decoded separator as a regex. Example: a group "a|b"
                    // split on a separator that matches "|" gives ["a", "b"], and each part is
                    // then looked up as a map key.
                    String[] parts = group.split(((String) separator[0]).intern());
                    step = branchStep + 73;
                    branchCounter = step % 128;
                    // The first part with a non-empty map value is returned at once as the whole
                    // result, not substituted into the text. Keys after this one are then never
                    // processed.
                    for (String part : parts) {
                        String alternative = map.get(part);
                        if (!TextUtils.isEmpty(alternative)) {
                            return alternative;
                        }
                    }
                }
            }
            // This is a plain substring test, so a key is replaced wherever its exact text
            // appears, with no delimiter check.
            if (current.contains(key)) {
                // str2 acts only as a gate here. The rewrite needs both str2 and str3 non-empty
                // and str4 non-null.
                if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
                    step = branchCounter + 65;
                    branchStep = step % 128;
                    if (str4 != null) {
                        // replaceAll reads str3 as a regex and str4 as a replacement string, so
                        // "$" and "\" in str4 are treated as group references and escapes.
                        value = value.replaceAll(str3, str4);
                    }
                }
                // Keys in the SpecialParamKeys set get their non-empty values passed through
                // ImmutableSet.write before insertion. Empty values go in unchanged, and other
                // keys skip the transform.
                if (SpecialParamKeys.get().contains(key)) {
                    step = branchCounter + 125;
                    branchStep = step % 128;
                    transform: {
                        if (step % 2 == 0) {
                            boolean empty = TextUtils.isEmpty(value);
                            int trap = 85 / 0;
                            if (empty) {
                                break transform;
                            }
                        } else if (TextUtils.isEmpty(value)) {
                            break transform;
                        }
                        step = branchStep + 121;
                        branchCounter = step % 128;
                        value = ImmutableSet.write(value);
                    }
                    // The special-key path and the plain path both call TextReplacer.replace on
                    // current. They differ only in whether value was transformed above.
                    result = TextReplacer.replace(current, key, value);
                } else {
                    result = TextReplacer.replace(current, key, value);
                }
                // result and current are updated only when the key was present. A key absent from
                // the text therefore leaves result as it was, null if nothing has matched yet.
                current = result;
            }
        }
        return result;
    }

    /**
     * Collects capture group 1 of the first match of a decoded pattern in each non-empty list
     * item. Null or empty items, and items without a match, are skipped, so the result can be
     * shorter than the input and keeps input order. Example: ["x", "", "y"] where only "y" matches
     * gives a one-element list. A new ArrayList is returned in every case, empty when
     * ListUtils.sizeOf reports no elements.
     */
    public static List<String> extractGroups(List<String> list) {
        List<String> groups = new ArrayList<>();
        if (ListUtils.sizeOf(list) <= 0) {
            int step = branchCounter + 65;
            branchStep = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            return groups;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded = new Object[1];
        decodeValue(TextUtils.indexOf("", "", 0, 0) - 2021227548,
                (ViewConfiguration.getTouchSlop() >> 8) + 1026268284,
                (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                -80 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (short) (Color.rgb(0, 0, 0) + 16777304),
                decoded);
        // The pattern is decoded and compiled once per call, before the loop, and then reused for
        // every item.
        Pattern pattern = Pattern.compile(((String) decoded[0]).intern());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int step = branchCounter + 81;
            branchStep = step % 128;
            String item = list.get(i);
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            step = branchCounter + 101;
            branchStep = step % 128;
            Matcher matcher;
            if (step % 2 == 0) {
                matcher = pattern.matcher(item);
                // find() searches for the first match anywhere in the item, unlike the
                // whole-string matches() used in replaceParams.
                boolean found = matcher.find();
                ((Object) null).hashCode();
                if (!found) {
                    continue;
                }
            } else {
                matcher = pattern.matcher(item);
                if (!matcher.find()) {
                    continue;
                }
            }
            step = branchStep + 125;
            branchCounter = step % 128;
            // group(1) returns null if that group did not take part in the match, and such a null
            // is added to the list as is.
            groups.add(matcher.group(1));
        }
        return groups;
    }

    /**
     * Unwraps the call dictionary's params, or uses a null map when the dictionary is null, and
     * delegates to resolveTemplate. A null map turns off every map-based step there but not the
     * Binder and resource steps.
     */
    public static String resolve(String str, JSAPICallDict jSAPICallDict, Context context) {
        int step = branchCounter + 61;
        branchStep = step % 128;
        Map<String, String> map = null;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            if (jSAPICallDict == null) {
                return resolveTemplate(str, map, context);
            }
        } else if (jSAPICallDict == null) {
            return resolveTemplate(str, map, context);
        }
        step = branchStep + 95;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            map = jSAPICallDict.getParams();
            ((Object) null).hashCode();
        } else {
            map = jSAPICallDict.getParams();
        }
        return resolveTemplate(str, map, context);
    }

    /**
     * Returns null for a null str. Otherwise it rewrites the text through a fixed chain, in which
     * each step tests for a decoded token and replaces a decoded target. The Binder-backed steps
     * insert the getActivityResultRegistry value, the account id, StringUtils2.emptyString() and a
     * formatted name from the current render. The map-backed steps are the currency/state step,
     * two single-key lookups, resource substitution, and a last pass replacing every remaining map
     * key with its value. Each step reads the text left by the one before, so reordering them
     * changes the output.
     */
    public static String resolveTemplate(String str, Map<String, String> map, Context context) {
        String text = str;
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] decoded = new Object[1];
        decodeValue(-2021227604 - View.resolveSizeAndState(0, 0, 0),
                1026268233 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) TextUtils.getCapsMode("", 0, 0),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 81,
                (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37),
                decoded);
        // placeholder is decoded before the null check. It serves both as the trigger for the
        // state step and as the map key whose value replaces it.
        String placeholder = ((String) decoded[0]).intern();
        if (str == null) {
            return null;
        }
        // The Binder is fetched from Koin on every non-null call and supplies the registry value,
        // the account id and the current render below.
        Binder binder = KoinJavaComponent.get(Binder.class);

        Object[] token = new Object[1];
        decodeChars(63463 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, token);
        // This check uses str, but the result goes into text. Every later check reads text, so it
        // sees this replacement.
        if (str.contains(((String) token[0]).intern())) {
            Object[] target = new Object[1];
            decodeChars(63462 - android.os.Process.getGidForName(""), new char[]{}, target);
            String targetText = ((String) target[0]).intern();
            Object[] replacement = new Object[1];
            decodeChars(Color.argb(0, 0, 0, 0) + 24179, new char[]{}, replacement);
            // The string checked and the string replaced are decoded separately, from key
            // expressions written differently.
            text = TextReplacer.replace(str, targetText, ((String) replacement[0]).intern());
            int step = branchCounter + 89;
            branchStep = step % 128;
        }

        token = new Object[1];
        decodeChars(55672 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}, token);
        if (text.contains(((String) token[0]).intern())) {
            Object[] target = new Object[1];
            decodeChars(55672 - TextUtils.indexOf("", '0', 0, 0), new char[]{}, target);
            // Whatever binder.getActivityResultRegistry() returns is inserted as the replacement
            // text.
            text = TextReplacer.replace(text, ((String) target[0]).intern(), binder.getActivityResultRegistry());
        }

        token = new Object[1];
        decodeChars(24469 - Color.alpha(0), new char[]{}, token);
        if (text.contains(((String) token[0]).intern())) {
            String entryValue = binder.getAccountId();
            Object[] target = new Object[1];
            decodeChars(View.getDefaultSize(0, 0) + 24469, new char[]{}, target);
            text = TextReplacer.replace(text, ((String) target[0]).intern(), entryValue);
        }

        token = new Object[1];
        decodeChars(54767 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, token);
        if (text.contains(((String) token[0]).intern())) {
            Object[] target = new Object[1];
            decodeChars(54767 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, target);
            // The target is replaced with the value of StringUtils2.emptyString(), which removes
            // the token's text as far as that value is empty.
            text = TextReplacer.replace(text, ((String) target[0]).intern(), StringUtils2.emptyString());
        }

        token = new Object[1];
        decodeChars(9173 - View.combineMeasuredStates(0, 0), new char[]{}, token);
        if (text.contains(((String) token[0]).intern())) {
            // getCurrentRender is called only when this token is present, so templates without it
            // never touch the render.
            BaseRenderImpl renderImpl = binder.getCurrentRender();
            Object[] formatArgs = {renderImpl.getFirstName(), renderImpl.getLastName()};
            Object[] format = new Object[1];
            decodeChars(7673 - View.MeasureSpec.getMode(0), new char[]{}, format);
            // The first and last name are filled into a decoded format string, and trim() removes
            // leading and trailing whitespace from the formatted result.
            String formatted = String.format(((String) format[0]).intern(), formatArgs).trim();
            Object[] target = new Object[1];
            decodeChars(9173 - (KeyEvent.getMaxKeyCode() >> 16), new char[]{}, target);
            text = TextReplacer.replace(text, ((String) target[0]).intern(), formatted);
        }

        // The state step runs when text contains placeholder or a second decoded marker, and is
        // skipped otherwise. Inside it, text changes only when the map holds a non-empty value for
        // placeholder.
        stateBlock: {
            if (!text.contains(placeholder)) {
                Object[] alternative = new Object[1];
                decodeValue(-2021227604 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1026268178,
                        (byte) Color.blue(0),
                        -81 - Color.green(0),
                        (short) (TextUtils.indexOf("", '0', 0) + 79),
                        alternative);
                if (!text.contains(((String) alternative[0]).intern())) {
                    break stateBlock;
                }
            }
            // resolveState reads the text as it stands before placeholder is replaced, so the
            // currency markers it looks for are still present.
            String state = resolveState(text);
            // Without a map, or with an empty value for placeholder, the currency code computed
            // above is discarded and text is left as it was.
            if (map != null && !TextUtils.isEmpty(map.get(placeholder))) {
                String replaced = TextReplacer.replace(text, placeholder, map.get(placeholder));
                String mapped = map.get(placeholder);
                Object[] valuePattern = new Object[1];
                decodeChars(TextUtils.indexOf("", '0', 0, 0) + 47564, new char[]{}, valuePattern);
                Object[] target = new Object[1];
                // When the mapped value fully matches the decoded pattern, a decoded target in the
                // replaced text receives the currency code. Otherwise that target is replaced with
                // "", which removes it.
                if (mapped.matches(((String) valuePattern[0]).intern())) {
                    decodeValue(KeyEvent.normalizeMetaState(0) - 2021227604,
                            KeyEvent.keyCodeFromString("") + 1026268178,
                            (byte) Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", '0', 0, 0) - 80,
                            (short) (78 - (android.os.Process.myTid() >> 22)),
                            target);
                    text = TextReplacer.replace(replaced, ((String) target[0]).intern(), state);
                } else {
                    decodeValue((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 2021227604,
                            TextUtils.lastIndexOf("", '0') + 1026268179,
                            (byte) ExpandableListView.getPackedPositionType(0L),
                            TextUtils.getOffsetAfter("", 0) - 81,
                            (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 78),
                            target);
                    text = TextReplacer.replace(replaced, ((String) target[0]).intern(), "");
                }
            }
        }

        // This token and the map key looked up below are decoded separately, from different key
        // expressions.
        token = new Object[1];
        decodeValue((byte) KeyEvent.getModifierMetaStateMask() - 2021227603,
                1026268250 - TextUtils.indexOf("", "", 0),
                (byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
                TextUtils.indexOf("", "") - 81,
                (short) ((ViewConfiguration.getTapTimeout() >> 16) - 86),
                token);
        if (text.contains(((String) token[0]).intern())) {
            int step = branchCounter + 71;
            branchStep = step % 128;
            String extraValue;
            extraBlock: {
                // The labelled blocks pick the value. It is "" when map is null, and the converted
                // map value when it is non-empty and lacks the marker. In every other case (empty,
                // or containing the marker) it is the first part returned by
                // TemplateSyntax.splitValue. Example: a value without the marker is used whole,
                // while an empty value still goes through splitValue.
                emptyBlock: {
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                        if (map == null) {
                            break emptyBlock;
                        }
                    } else if (map == null) {
                        break emptyBlock;
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float complexValue = TypedValue.complexToFloat(0);
                    Object[] mapKey = new Object[1];
                    decodeValue(Color.red(0) - 2021227604,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1026268249,
                            (byte) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                            -81 - KeyEvent.keyCodeFromString(""),
                            (short) (-86 - Color.red(0)),
                            mapKey);
                    // StringConverter.convert is applied to a map lookup that may be null because
                    // the key is absent.
                    extraValue = StringConverter.convert((Object) map.get(((String) mapKey[0]).intern()));
                    if (!TextUtils.isEmpty(extraValue)) {
                        Object[] marker = new Object[1];
                        decodeChars(TextUtils.indexOf("", "", 0, 0) + 16889, new char[]{}, marker);
                        if (!extraValue.contains(((String) marker[0]).intern())) {
                            break extraBlock;
                        }
                    }
                    extraValue = (String) TemplateSyntax.splitValue(extraValue).first;
                    break extraBlock;
                }
                step = branchCounter + 39;
                branchStep = step % 128;
                // This path is reached only through break emptyBlock, that is, only when map is
                // null.
                extraValue = "";
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] target = new Object[1];
            decodeValue(ExpandableListView.getPackedPositionChild(0L) - 2021227603,
                    1026268250 - Gravity.getAbsoluteGravity(0, 0),
                    (byte) TextUtils.getTrimmedLength(""),
                    -33 - AndroidCharacter.getMirror('0'),
                    (short) (-85 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    target);
            // The target is replaced even when extraValue is "", which strips the token from the
            // text.
            text = TextReplacer.replace(text, ((String) target[0]).intern(), extraValue);
            step = branchCounter + 67;
            branchStep = step % 128;
        }

        float pointLength = PointF.length(0.0F, 0.0F);
        token = new Object[1];
        decodeValue(Drawable.resolveOpacity(0, 0) - 2021227604,
                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1026268262,
                (byte) Color.argb(0, 0, 0, 0),
                -81 - Gravity.getAbsoluteGravity(0, 0),
                (short) (97 - Color.green(0)),
                token);
        // The mapped-value step mirrors the extra step but has no marker check: the converted map
        // value, or "" when map is null, replaces the decoded target.
        if (text.contains(((String) token[0]).intern())) {
            int step = branchCounter + 63;
            branchStep = step % 128;
            String mappedValue;
            valueBlock: {
                if (step % 2 == 0) {
                    int trap = 61 / 0;
                    if (map == null) {
                        mappedValue = "";
                        break valueBlock;
                    }
                } else if (map == null) {
                    mappedValue = "";
                    break valueBlock;
                }
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] mapKey = new Object[1];
                decodeValue((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 2021227604,
                        (ViewConfiguration.getTapTimeout() >> 16) + 1026268262,
                        (byte) (degreesAgain > 0.0 ? 1 : degreesAgain == 0.0 ? 0 : -1),
                        -80 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (short) (96 - TextUtils.indexOf("", '0', 0, 0)),
                        mapKey);
                mappedValue = StringConverter.convert((Object) map.get(((String) mapKey[0]).intern()));
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] target = new Object[1];
            decodeValue(-2021227605 - TextUtils.lastIndexOf("", '0'),
                    1026268262 - Color.alpha(0),
                    (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 82,
                    (short) (Color.argb(0, 0, 0, 0) + 97),
                    target);
            text = TextReplacer.replace(text, ((String) target[0]).intern(), mappedValue);
        }

        // Resource references are expanded after all token steps, so resource text is not scanned
        // for those tokens. It is still scanned by the map-key pass below.
        String resolved = StringConverter.convert((Object) replaceResources(text, context));
        // Map keys are replaced in the map's own entrySet order, and only where they still occur
        // in the resolved text. The map must be non-null here because entrySet() is called on it.
        if (ListUtils.mapSize(map) > 0) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (resolved.contains(key)) {
                    resolved = TextReplacer.replace(resolved, key, entry.getValue());
                }
            }
        }
        return resolved;
    }

    // Replaces every resource reference found by the template pattern with the resource's text.
    private static String replaceResources(String str, Context context) {
        String text = str;
        if (!TextUtils.isEmpty(str)) {
            Matcher matcher = TemplateSyntax.resourcePattern.matcher(str);
            int step = branchStep + 11;
            branchCounter = step % 128;
            for (; matcher.find(); matcher = TemplateSyntax.resourcePattern.matcher(text)) {
                String name = matcher.group(2);
                Resources resources = context.getResources();
                Object[] type = new Object[1];
                decodeValue(-2021227525 - TextUtils.getOffsetAfter("", 0),
                        AndroidCharacter.getMirror('0') + 1026268110,
                        (byte) (-1 - MotionEvent.axisFromString("")),
                        (byte) KeyEvent.getModifierMetaStateMask() - 80,
                        (short) (72 - TextUtils.indexOf("", '0', 0)),
                        type);
                String value = LocalizedStrings.getString(context,
                        resources.getIdentifier(name, ((String) type[0]).intern(), context.getPackageName()));
                // The matched substring is taken from text before replacement. Identical
                // references elsewhere in the text are therefore replaced in the same pass.
                text = text.replace(text.substring(matcher.start(), matcher.end()), value);
            }
            return StringConverter.convert((Object) text);
        }
        int step = branchStep + 91;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return str;
        }
        return str;
    }

    public static String resolveResources(String str, Context context) {
        int step = branchCounter + 23;
        branchStep = step % 128;
        if (step % 2 == 0) {
            boolean empty = TextUtils.isEmpty(str);
            int length = ((Object[]) null).length;
            if (empty) {
                return str;
            }
        } else if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            Matcher matcher = TemplateSyntax.resourcePattern.matcher(str);
            if (matcher.find()) {
                step = branchStep + 9;
                branchCounter = step % 128;
                String name = matcher.group(2);
                Resources resources = context.getResources();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] type = new Object[1];
                decodeValue(-2021227525 - (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1026268158,
                        (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        Gravity.getAbsoluteGravity(0, 0) - 81,
                        (short) (74 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        type);
                // getIdentifier returns 0 when no resource has this name and type, and
                // LocalizedStrings.getString decides what that yields.
                str = LocalizedStrings.getString(context,
                        resources.getIdentifier(name, ((String) type[0]).intern(), context.getPackageName()));
                step = branchCounter + 1;
                branchStep = step % 128;
            }
        } catch (Exception e) {
            ViewConfiguration.getMaximumFlingVelocity();
            SystemClock.uptimeMillis();
            str = replaceResources(str, context);
        }
        // The result always passes through StringConverter.convert, whether it came from the
        // first-match path or from the fallback.
        str = StringConverter.convert((Object) str);
        return str;
    }

    /**
     * Picks a currency code name from markers in the text, in a fixed priority: the first decoded
     * marker gives CDF, then the USD marker gives USD, then the KSH marker gives KSH, and
     * otherwise FormatSettings.INSTANCE.getDefaultCurrency() is used. A text holding several
     * markers takes the earliest in this order.
     */
    private static String resolveState(String str) {
        int step = branchCounter + 39;
        branchStep = step % 128;
        Object[] marker = new Object[1];
        decodeValue(View.MeasureSpec.getSize(0) - 2021227604,
                1026268166 - (ViewConfiguration.getTapTimeout() >> 16),
                (byte) TextUtils.indexOf("", "", 0),
                android.os.Process.getGidForName("") - 80,
                (short) (51 - (android.os.Process.myTid() >> 22)),
                marker);
        String code;
        if (!str.contains(((String) marker[0]).intern())) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] usdMarker = new Object[1];
            decodeChars(21001 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new char[]{}, usdMarker);
            if (str.contains(((String) usdMarker[0]).intern())) {
                step = branchStep + 5;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    code = CurrencyCode.USD.name();
                } else {
                    code = CurrencyCode.USD.name();
                    int trap = 33 / 0;
                }
            } else {
                Object[] kshMarker = new Object[1];
                decodeValue(-2021227604 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        1026268177 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        -81 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (short) (Gravity.getAbsoluteGravity(0, 0) + 78),
                        kshMarker);
                code = str.contains(((String) kshMarker[0]).intern()) ? CurrencyCode.KSH.name()
                        : FormatSettings.INSTANCE.getDefaultCurrency();
            }
        } else {
            code = CurrencyCode.CDF.name();
        }
        // The results of these calls are discarded, and the returned code does not depend on them.
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        View.getDefaultSize(0, 0);
        ImageFormat.getBitsPerPixel(0);
        Color.red(0);
        TextUtils.getCapsMode("", 0, 0);
        return code;
    }

    // Decodes a string from the byte or short table into out[0].
    private static void decodeValue(int key, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int seedValue = seed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedValue;
                args[0] = lengthKey;
                // Reflective methods are cached in ReflectionCache.cache under fixed integer ids.
                // The class lookup and name decoding run only when the cache has no entry yet.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class owner = (Class) ReflectionCache.loadClass(41 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (56657 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            View.MeasureSpec.getSize(0) + 1371);
                    byte nameKey = (byte) 3;
                    byte nameShift = (byte) (nameKey - 3);
                    Object[] name = new Object[1];
                    decodeBytes(nameKey, nameShift, (byte) nameShift, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap exceptions in InvocationTargetException. Rethrowing the
                // cause passes the helper's own exception up, and sneakyThrow below lets it leave
                // unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // fromTable is 1 only in the -1 case. It also shifts the start index by one in the
            // formula further down.
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                byte[] bytes = encodedData;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int position = 0;
                    while (position < count) {
                        int step = decodeCounter + 39;
                        decodeStep = step % 128;
                        byte current = bytes[position];
                        byte converted;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                Class owner;
                                if (step % 2 == 0) {
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    owner = (Class) ReflectionCache.loadClass(
                                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 42,
                                            (char) (50484 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            320 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                } else {
                                    owner = (Class) ReflectionCache.loadClass(43 - (android.os.Process.myTid() >> 22),
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50484),
                                            319 - TextUtils.lastIndexOf("", '0'));
                                }
                                byte nameKey = (byte) 0;
                                byte nameShift = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeBytes(nameKey, nameShift, (byte) nameShift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = converted;
                        if (step % 2 == 0) {
                            position *= 0;
                        } else {
                            position++;
                        }
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int step = decodeCounter + 93;
                    decodeStep = step % 128;
                    byte[] data = encodedData;
                    int seedIntValue = seedInt;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedIntValue;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(41 - Drawable.resolveOpacity(0, 0),
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 56657),
                                    1372 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameKey = (byte) 3;
                            byte nameShift = (byte) (nameKey - 3);
                            Object[] name = new Object[1];
                            decodeBytes(nameKey, nameShift, (byte) nameShift, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In the byte path the length is the table byte at the index returned by the
                    // helper, XOR-masked and added to seed's masked value. The byte and short
                    // casts keep only the low bits of each XOR.
                    length = (byte) ((byte) (int) (data[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (seed ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (seedInt ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (seed ^ 0x73dbdd700d310ca6L));
                }
            }
            if (length > 0) {
                // Characters are read backwards from this index, one position per character after
                // the first. Example: offset 10, length 3, fromTable 1, and a seedInt term of 0
                // give a start of 10 + 3 - 2 + 0 + 1 = 12.
                state.index = offset + length - 2 + (int) (seedInt ^ 0x73dbdd700d310ca6L) + fromTable;
                int tableIndexValue = tableIndex;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = tableIndexValue;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 70,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17358),
                                (android.os.Process.myPid() >> 22) + 539);
                        byte nameKey = (byte) 2;
                        byte nameShift = (byte) (nameKey - 2);
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameShift, (byte) nameShift, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedData;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int step = decodeCounter + 51;
                        decodeStep = step % 128;
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                // useBytes picks the table for the loop. encodedData is used when it is non-null,
                // and shortTable is used otherwise.
                boolean useBytes = bytes != null;
                int position = 1;
                while (true) {
                    state.position = position;
                    // position runs from 1 up to length - 1. Example: a length of 3 adds
                    // characters at positions 1 and 2, giving 3 characters with the first.
                    if (state.position >= length) {
                        break;
                    }
                    if (useBytes) {
                        byte current = (byte) (int) (encodedData[state.index--] ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus the masked, shifted entry.
                        // Because each step builds on the one before, a wrong first character
                        // corrupts the whole string.
                        state.current = (char) (state.previous + ((byte) (current + shift) ^ mask));
                    } else {
                        short current = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (current + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    position = state.position + 1;
                }
            }
            // The result goes out through out[0], because this method returns void.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Checked throwables from the reflective helpers leave this method unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given characters with the key into out[0].
    private static void decodeChars(int key, char[] chars, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            // Storing the long values first keeps the conversion and the narrowing to char as
            // separate passes, both driven by the same state object.
            long[] values = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (39134 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 233);
                        byte nameShift = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 14, nameShift, (byte) nameShift, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // values is indexed by the index saved before the advancing call, so each result
                // lands in the slot of the character it came from.
                values[index] = longValue ^ (seedLong ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                1707 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                advance: {
                    int step = decodeStep + 115;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        // The cast to char keeps only the low 16 bits of each stored value.
                        result[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1149731116);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(
                                        42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        1707 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                            break advance;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(
                                    42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                }
                int step = decodeStep + 109;
                decodeCounter = step % 128;
            }
            // A char array of length zero gives an empty string, and any other length gives one
            // char per input character.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of s * 2 + 1 bytes. The first byte is b + 97, and each later byte subtracts
     * the next table entry from the previous byte, starting at table position 4 - b2 * 2. Example:
     * s = 2 makes 5 bytes, reading 4 table entries. The String(byte[], int) constructor with high
     * byte 0 turns each byte into one char.
     */
    private static void decodeBytes(byte b, byte b2, short s, Object[] objArr) {
        int value = b + 97;
        byte[] table = emptyBytes;
        int count = s * 2 + 1;
        int position = 4 - b2 * 2;
        byte[] result = new byte[count];
        int last = count - 1;
        int index;
        // When the table is null, the start value and position are adjusted before the loop. The
        // shown callers always see the non-null emptyBytes.
        if (table == null) {
            value += -last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The loop stops after writing index last = count - 1, so exactly count bytes are
            // written.
            if (index == last) {
                objArr[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * Sets the seeds, tableIndex and encodedData that every decode call reads. Calling it again
     * resets them to the same values, because the values are constants.
     */
    static void initTables() {
        seed = 221318390;
        seedInt = -807049052;
        encodedData = new byte[]{};
        tableIndex = 1967681758;
        seedLong = -2178465384332056669L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
