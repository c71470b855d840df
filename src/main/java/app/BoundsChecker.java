/*
 * Finds child views by comparing each child's start and end positions against a range that a
 * ViewAdapter supplies. Each query copies the range and the child positions into the one
 * ViewBounds held in bounds, sets its flags, and asks matches(). findViewInRange walks a span of
 * child indices and tests up to two flag sets per child. isWithinBounds tests a single view
 * against a fixed flag set. Two queries running at once on one instance would share that
 * ViewBounds.
 */
package app;

import android.view.View;

public class BoundsChecker
{
  final ViewAdapter adapter;
  private ViewBounds bounds;

  public BoundsChecker(ViewAdapter adapter)
  {
    this.adapter = adapter;
    this.bounds = new ViewBounds();
  }

  // Returns the first child matching preferredFlags, else the last one matching acceptableFlags.
  public final View findViewInRange(int from, int to, int preferredFlags, int acceptableFlags)
  {
    // The range edges are read once, before the loop, and reused for every child.
    int start = adapter.rangeStart();
    int end = adapter.rangeEnd();
    // The walk goes from `from` toward `to` and excludes `to`. For example, from 3 to 0 visits 3,
    // 2, 1. When from equals to, nothing is scanned and null is returned.
    int step = to > from ? 1 : -1;
    View acceptable = null;
    for (; from != to; from += step) {
      View child = adapter.childAt(from);
      int childStart = adapter.startOf(child);
      int childEnd = adapter.endOf(child);
      ViewBounds current = bounds;
      current.rangeStart = start;
      current.rangeEnd = end;
      current.childStart = childStart;
      current.childEnd = childEnd;
      // A zero flag set skips its test. This check matters because matches() with flags 0 returns
      // true, so without it every child would pass.
      if (preferredFlags != 0) {
        bounds.flags = 0;
        bounds.flags |= preferredFlags;
        // A preferred match returns at once. An acceptable match only overwrites `acceptable`, so
        // the last acceptable child in walk order wins.
        if (bounds.matches()) {
          return child;
        }
      }
      if (acceptableFlags != 0) {
        bounds.flags = 0;
        bounds.flags |= acceptableFlags;
        if (bounds.matches()) {
          acceptable = child;
        }
      }
    }
    return acceptable;
  }

  public final boolean isWithinBounds(View view)
  {
    // 0x6003 sets bits 1 and 2 of the start/start group (child start greater than or equal to
    // range start). It also sets bits 2 and 4 of the end/end group (child end equal to or lower
    // than range end). So this returns true only when rangeStart <= childStart and childEnd <=
    // rangeEnd.
    ViewBounds current = bounds;
    int start = adapter.rangeStart();
    int end = adapter.rangeEnd();
    int childStart = adapter.startOf(view);
    int childEnd = adapter.endOf(view);
    current.rangeStart = start;
    current.rangeEnd = end;
    current.childStart = childStart;
    current.childEnd = childEnd;
    bounds.flags = 0;
    bounds.flags |= 0x6003;
    return bounds.matches();
  }

  /**
   * Scratch holder for one comparison. Its four positions and flags are overwritten before each
   * matches() call.
   */
  static final class ViewBounds
  {
    int childEnd;
    int childStart;
    int rangeStart;
    int rangeEnd;
    int flags = 0;

    // Each 3-bit group of flags allows greater (1), equal (2) or lower (4) for one child/range edge pair.
    final boolean matches()
    {
      // Each of the four 3-bit groups is tested only if some bit in it is set. The comparison
      // gives 1, 2 or 4, which is shifted into the group's place and must hit a set bit. For
      // example, childStart 5 and rangeStart 5 give 2, and this passes with flags 0x3.
      int startStartMask = flags;
      // Starting at 2 lets the equal case of the last group need no assignment.
      int comparison = 2;
      if ((startStartMask & 7) != 0) {
        int childPos = childStart;
        int rangePos = rangeStart;
        if ((startStartMask & (childPos > rangePos ? 1 : childPos == rangePos ? 2 : 4)) == 0) {
          return false;
        }
      }
      int startEndMask = flags;
      // Bits 4 to 6 compare childStart with rangeEnd.
      if ((startEndMask & 0x70) != 0) {
        int childPos = childStart;
        int rangePos = this.rangeEnd;
        if ((startEndMask & (childPos > rangePos ? 1 : childPos == rangePos ? 2 : 4) << 4) == 0) {
          return false;
        }
      }
      int endStartMask = flags;
      // Bits 8 to 10 compare childEnd with rangeStart.
      if ((endStartMask & 0x700) != 0) {
        int childPos = childEnd;
        int rangePos = rangeStart;
        if ((endStartMask & (childPos > rangePos ? 1 : childPos == rangePos ? 2 : 4) << 8) == 0) {
          return false;
        }
      }
      int endEndMask = flags;
      // Bits 12 to 14 compare childEnd with rangeEnd.
      if ((endEndMask & 0x7000) != 0) {
        int childPos = childEnd;
        int rangePos = this.rangeEnd;
        if (childPos > rangePos) {
          comparison = 1;
        } else if (childPos != rangePos) {
          comparison = 4;
        }
        if ((endEndMask & comparison << 12) == 0) {
          return false;
        }
      }
      return true;
    }
  }

  public interface ViewAdapter {
    int rangeEnd();

    int rangeStart();

    View childAt(int index);

    int endOf(View view);

    int startOf(View view);
  }
}
