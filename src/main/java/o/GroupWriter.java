package o;

/** The group table that o/GroupAnchor.java counts a negative anchor back from (groups, gap length). */
public final class GroupWriter {
    public int[] groups = new int[0];
    public int gapLength;
}
