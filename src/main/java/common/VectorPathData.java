/*
 * Turns SVG-style path data text into a list of PathCommand objects, and exposes line cap, line
 * join and fill rule defaults computed once when the class loads. parsePathData splits the text at
 * command letters, trims each chunk, reads its numbers into a float array and hands letter and
 * numbers to a PathBuilder, whose command list is returned.
 */
package common;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VectorPathData {
    /**
     * Returned for null input and by emptyPath; the same instance is handed out every time.
     */
    private static final List<PathCommand> pathCommands;
    private static final int defaultLineCap;
    private static final int defaultLineJoin;
    private static final int defaultFillRule;

    static {
        pathCommands = CollectionsKt.emptyList();
        LineCapStyle.Companion lineCapCompanion = LineCapStyle.Companion;
        defaultLineCap = ((LineCapStyle.Companion) null).defaultCap();
        LineJoinStyle.Companion lineJoinCompanion = LineJoinStyle.Companion;
        defaultLineJoin = ((LineJoinStyle.Companion) null).defaultJoin();
        TintBlendMode.Companion blendModeCompanion = TintBlendMode.Companion;
        ((TintBlendMode.Companion) null).defaultBlendMode();
        TintColor.Companion tintColorCompanion = TintColor.Companion;
        TintColor.Companion.defaultColor();
        FillRule.Companion fillRuleCompanion = FillRule.Companion;
        defaultFillRule = ((FillRule.Companion) null).defaultRule();
    }

    public static final int defaultLineJoin() {
        return defaultLineJoin;
    }

    public static final int defaultLineCap() {
        return defaultLineCap;
    }

    public static final List<PathCommand> emptyPath() {
        return pathCommands;
    }

    /**
     * Each chunk runs from one command letter up to the next, so for "M1 2Z" the first pass stops
     * at 'Z' and yields M with [1, 2], and the trailing 'Z' is added after the loop. A number
     * Float.parseFloat rejects throws NumberFormatException.
     */
    public static final List<PathCommand> parsePathData(String str) {
        List<PathCommand> list;
        if (str == null) {
            list = pathCommands;
        } else {
            PathBuilder builder = new PathBuilder();
            Intrinsics.checkNotNullParameter((Object) str, "");
            builder.commands.clear();
            int end = 1;
            int start = 0;
            // end starts one past start and is incremented after each chunk, so the letter at
            // start is never taken as the next boundary.
            for (; end < str.length(); end++) {
                // Move to the next command letter; 'e' and 'E' belong to number exponents
                for (; end < str.length(); end++) {
                    char ch = str.charAt(end);
                    // ('A' - ch) * ('Z' - ch) <= 0 holds exactly when ch lies between A and Z
                    // inclusive, and likewise for the lowercase pair.
                    if ((('A' - ch) * ('Z' - ch) <= 0 || ('a' - ch) * ('z' - ch) <= 0) && ch != 'e' && ch != 'E') {
                        break;
                    }
                }
                String substring = str.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(substring, "");
                CharSequence charSequence = (CharSequence) substring;
                int last = charSequence.length() - 1;
                int first = 0;
                boolean startFound = false;
                // Trims characters with codes up to 32 from both ends; with leading whitespace
                // such as " M1", the first chunk " " trims to empty and is skipped below.
                while (first <= last) {
                    boolean isWhitespace = Intrinsics.compare(charSequence.charAt(!startFound ? first : last), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            first++;
                        }
                    } else {
                        if (!isWhitespace) {
                            break;
                        }
                        last--;
                    }
                }
                String command = charSequence.subSequence(first, last + 1).toString();
                if (((CharSequence) command).length() > 0) {
                    float[] args;
                    if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                        int length = command.length();
                        // A command of n characters holds fewer than n numbers, so this array
                        // cannot overflow; only the first count entries are kept.
                        float[] values = new float[length];
                        PathBuilder.ScanResult result = new PathBuilder.ScanResult(0, false, 3, null);
                        int commandLength = command.length();
                        int position = 1;
                        int count = 0;
                        // Each pass reads one number from position. For "l-1.5.5-2e-3" the numbers
                        // are "-1.5" (a second dot ends it), ".5" (a minus ends it), then "-2e-3",
                        // where the minus after e stays inside the number.
                        while (position < commandLength) {
                            result.endWithNegativeOrDot = false;
                            boolean foundDot = false;
                            boolean afterExponent = false;
                            boolean done = false;
                            int cursor;
                            for (cursor = position; cursor < command.length(); cursor++) {
                                char ch = command.charAt(cursor);
                                if (ch == ' ' || ch == ',') {
                                    done = true;
                                    afterExponent = false;
                                } else if (ch == '-') {
                                    // A minus sign not after an exponent starts the next number
                                    if (cursor != position && !afterExponent) {
                                        result.endWithNegativeOrDot = true;
                                        done = true;
                                    }
                                    afterExponent = false;
                                } else if (ch != '.') {
                                    afterExponent = ch == 'e' || ch == 'E';
                                } else {
                                    // A second dot starts the next number
                                    if (!foundDot) {
                                        foundDot = true;
                                    } else {
                                        result.endWithNegativeOrDot = true;
                                        done = true;
                                    }
                                    afterExponent = false;
                                }
                                if (done) {
                                    break;
                                }
                            }
                            result.endPosition = cursor;
                            int numberEnd = result.endPosition;
                            // Adjacent separators, as in "1, 2", give an empty span that is
                            // skipped rather than parsed.
                            if (position < numberEnd) {
                                String number = command.substring(position, numberEnd);
                                Intrinsics.checkNotNullExpressionValue(number, "");
                                values[count] = Float.parseFloat(number);
                                count++;
                            }
                            // A minus or dot that ended the number is the first character of the
                            // next one, so it is kept; a space or comma is stepped over.
                            position = result.endWithNegativeOrDot ? numberEnd : numberEnd + 1;
                        }
                        if (count < 0) {
                            throw new IllegalArgumentException();
                        }
                        if (length < 0) {
                            throw new IndexOutOfBoundsException();
                        }
                        int min = Math.min(count, length);
                        args = new float[count];
                        Intrinsics.checkNotNullParameter(values, "");
                        Intrinsics.checkNotNullParameter(args, "");
                        System.arraycopy(values, 0, args, 0, min);
                    } else {
                        // z and Z take no numbers, so anything after them in the chunk is dropped.
                        args = new float[0];
                    }
                    builder.addCommand(command.charAt(0), args);
                }
                start = end;
            }
            // A final letter with nothing after it is never read by the loop, since end passes the
            // length as soon as start moves onto it. For "Z" the loop never runs and this adds Z;
            // when the last chunk had numbers, start equals the length and nothing is added.
            if (end - start == 1 && start < str.length()) {
                builder.addCommand(str.charAt(start), new float[0]);
            }
            list = builder.commands;
        }
        return list;
    }

    public static final int defaultFillRule() {
        return defaultFillRule;
    }
}
