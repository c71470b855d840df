/*
 * Groups layout widgets per orientation. resolve adds a widget to a group in a caller-owned list,
 * then follows its anchors' findDependents calls to gather linked widgets, merging groups when two
 * meet. Each widget stores its group id per axis, so a repeat visit stops early.
 */
package o;

import java.util.ArrayList;

public final class ConstraintUtils {

    /**
     * Returns true when either axis counts as fixed: FIXED, WRAP_CONTENT, or MATCH_PARENT in a
     * parent that is not WRAP_CONTENT. For example, horizontal MATCH_PARENT under a WRAP_CONTENT
     * parent is not fixed, yet a FIXED vertical still gives true.
     */
    public static boolean hasFixedDimension(LayoutWidget.DimensionBehaviour parentHorizontal,
                                                 LayoutWidget.DimensionBehaviour parentVertical,
                                                 LayoutWidget.DimensionBehaviour horizontalDimension,
                                                 LayoutWidget.DimensionBehaviour verticalDimension) {
        boolean horizontalNotFixed =
                horizontalDimension != LayoutWidget.DimensionBehaviour.FIXED
                        && horizontalDimension != LayoutWidget.DimensionBehaviour.WRAP_CONTENT
                        && (horizontalDimension
                        != LayoutWidget.DimensionBehaviour.MATCH_PARENT
                        || parentHorizontal
                        == LayoutWidget.DimensionBehaviour.WRAP_CONTENT);

        boolean verticalNotFixed =
                verticalDimension != LayoutWidget.DimensionBehaviour.FIXED
                        && verticalDimension != LayoutWidget.DimensionBehaviour.WRAP_CONTENT
                        && (verticalDimension
                        != LayoutWidget.DimensionBehaviour.MATCH_PARENT
                        || parentVertical
                        == LayoutWidget.DimensionBehaviour.WRAP_CONTENT);

        return !horizontalNotFixed || !verticalNotFixed;
    }

    /**
     * Returns the first group with the given id, or null when none matches or the list is empty.
     */
    public static LayoutWidgetGroup findGroupById(
            ArrayList<LayoutWidgetGroup> widgetGroups, int id) {
        int count = widgetGroups.size();
        for (int i = 0; i < count; i++) {
            LayoutWidgetGroup widgetGroup = widgetGroups.get(i);

            if (id == widgetGroup.id) {
                return widgetGroup;
            }
        }
        return null;
    }

    public static LayoutWidgetGroup resolve(
            LayoutWidget from,
            int orientation,
            ArrayList<LayoutWidgetGroup> groups,
            LayoutWidgetGroup currentgroup) {
        int groupId = (orientation == 0)
                ? from.horizontalGroup
                : from.verticalGroup;
        // The widget already has another group. If that group is listed and a group was being
        // built, the built group's widgets move into it and the built group leaves the list; an
        // unlisted id keeps currentgroup.
        if (groupId != -1 && (currentgroup == null || groupId != currentgroup.id)) {
            for (int j = 0; j < groups.size(); j++) {
                LayoutWidgetGroup group = groups.get(j);
                if (group.id == groupId) {
                    if (currentgroup != null) {
                        currentgroup.moveTo(orientation, group);
                        groups.remove(currentgroup);
                    }
                    currentgroup = group;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The id matches the current group, so the widget was already visited in this walk and
            // its anchors are not followed again.
            return currentgroup;
        }
        if (currentgroup == null) {
            // A helper widget may adopt a listed group found among its dependents; otherwise a new
            // group is made, and the chosen group is appended to the list.
            if (from instanceof LayoutHelperWidget) {
                int baselineID = ((LayoutHelperWidget) from).findGroupInDependents(orientation);
                if (baselineID != -1) {
                    for (int j = 0; j < groups.size(); j++) {
                        LayoutWidgetGroup group = groups.get(j);
                        if (group.id == baselineID) {
                            currentgroup = group;
                            break;
                        }
                    }
                }
            }
            if (currentgroup == null) {
                currentgroup = new LayoutWidgetGroup(orientation);
            }
            groups.add(currentgroup);
        }


        // Skipping a widget already in the group keeps it from being added twice and its anchors
        // from being walked again.
        if (currentgroup.widgets.contains(from)) return currentgroup;
        currentgroup.widgets.add(from);
        if (from instanceof LayoutGuideline) {
            LayoutGuideline guideline = (LayoutGuideline) from;
            // a guideline's anchor is searched in the orientation across its own
            guideline.anchor.findDependents(guideline.orientation == 0 ? 1 : 0, groups, currentgroup);
        }
        // Records the group id, then follows this axis's anchors: left and right, or top, baseline
        // and bottom; the center anchor is followed in both.
        if (orientation == 0) {
            from.horizontalGroup = currentgroup.id;
            from.leftAnchor.findDependents(orientation, groups, currentgroup);
            from.rightAnchor.findDependents(orientation, groups, currentgroup);
        } else {
            from.verticalGroup = currentgroup.id;
            from.topAnchor.findDependents(orientation, groups, currentgroup);
            from.baselineAnchor.findDependents(orientation, groups, currentgroup);
            from.bottomAnchor.findDependents(orientation, groups, currentgroup);

        }
        from.centerAnchor.findDependents(orientation, groups, currentgroup);
        return currentgroup;
    }

}
