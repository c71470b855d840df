package o;

/**
 * A text-direction rule of o/TextDirections.java (the tree's copy of core's TextDirectionHeuristicsCompat, whose rules
 * answer only the CharSequence form): whether the given part of the text is right-to-left. Written from that file
 * (DEVELOPERS.md step 3); core's TextDirectionHeuristicCompat also asks a char[] form, which the copy doesn't give.
 */
public interface TextDirectionRule {
    boolean isRtl(CharSequence text, int start, int count);
}
