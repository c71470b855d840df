/*
 * Validates a selected prefix string against the entries held by PatternFilter, with its
 * incomplete-field message and timeout taken from app resources. isValid rejects input when there
 * are no entries or when the input is null or empty. It then accepts when matchesPrefix holds, or
 * failing that when matchesLength holds. The results of the surrounding platform calls are
 * discarded, and the static index and cursor fields are only counters kept below 128.
 */
package app;

import o.ListUtils;

import core.LocalizedStrings;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;
import o.PatternFilter;

public final class PrefixInputValidator extends PatternFilter {
  private static int keyA;
  private static int index;
  private static byte[] pad;
  private static int keyB;
  private static int keyC;
  private static int cursor;

  static {
    cursor = 1;
    initConstants();
    KeyEvent.getMaxKeyCode();
    ViewConfiguration.getFadingEdgeLength();
    KeyEvent.getDeadChar(0, 0);
    TypedValue.complexToFraction(0, 0.0f, 0.0f);
    PointF.length(0.0f, 0.0f);
    int marker;
    try {
      // index is private and never assigned in this class, so it stays 0. The counter is 19,
      // cursor becomes 19, and marker is 56, so the branch below is skipped.
      int counter = index + 19;
      cursor = counter % 128;
      marker = counter % 2 == 0 ? 53 : 56;
    } catch (Exception e) {
      throw e;
    }
    if (marker == 53) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public PrefixInputValidator(
      Context context,
      Map<String, String> translations,
      Integer length,
      Integer order) {
    // The message is looked up through LocalizedStrings and the timeout read as an integer
    // resource, both once per construction. context must be non-null, since getResources is called
    // on it directly.
    super(
        context,
        translations,
        LocalizedStrings.getString(context,
          com.ixvoza.mpesa.R.string.ds_incomplete_field),
        length,
        order,
        context.getResources().getInteger(com.ixvoza.mpesa.R.integer.input_warn_msg_incomplete_timeout));
  }

  @Override
  public final boolean isValid(String selectedPrefix) {
    ViewConfiguration.getZoomControlsTimeout();
    Drawable.resolveOpacity(0, 0);
    ViewConfiguration.getTouchSlop();
    android.graphics.Color.blue(0);
    TextUtils.indexOf("", '0');
    // Checked first: with no entries nothing can match, so even a non-empty input is rejected
    // here.
    if (ListUtils.sizeOf(entries) <= 0) {
      TypedValue.complexToFraction(0, 0.0f, 0.0f);
      TextUtils.indexOf("", '0');
      View.MeasureSpec.makeMeasureSpec(0, 0);
      android.os.SystemClock.elapsedRealtime();
      SystemClock.uptimeMillis();
      return false;
    }
    // TextUtils.isEmpty treats null and "" alike, so neither reaches the matching methods.
    if (TextUtils.isEmpty(selectedPrefix)) {
      android.graphics.Color.argb(0, 0, 0, 0);
      CdmaCellLocation.convertQuartSecToDecDegrees(0);
      KeyEvent.normalizeMetaState(0);
      ExpandableListView.getPackedPositionChild(0L);
      TextUtils.indexOf("", '0');
      return false;
    }
    TextUtils.indexOf("", '0', 0, 0);
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getKeyRepeatDelay();
    AndroidCharacter.getMirror('0');
    View.getDefaultSize(0, 0);
    // A prefix match accepts at once. Only when it fails is matchesLength tried, and failing both
    // returns false. For example, input that misses the prefix but has the right length returns
    // true.
    if (!matchesPrefix(selectedPrefix)) {
      if (matchesLength(selectedPrefix)) {
        try {
          int counter = index + 117;
          cursor = counter % 128;
          int parity = counter % 2;
        } catch (Exception e) {
          throw e;
        }
        try {
          android.text.AndroidCharacter.getMirror('0');
          android.os.Process.getThreadPriority(0);
          android.graphics.Color.argb(0, 0, 0, 0);
          android.graphics.Color.alpha(0);
          CdmaCellLocation.convertQuartSecToDecDegrees(0);
          return true;
        } catch (Exception e) {
          throw e;
        }
      }
      return false;
    }
    // With index at 0 the counter is 71, which is odd, so parity is 1 and the first set of
    // discarded calls runs. Either way the method returns true.
    int counter = index + 71;
    cursor = counter % 128;
    int parity = counter % 2 == 0 ? 0 : 1;
    ViewConfiguration.getMinimumFlingVelocity();
    if (parity != 0) {
      android.graphics.Color.alpha(0);
      android.os.Process.getGidForName("");
      KeyEvent.normalizeMetaState(0);
    } else {
      android.graphics.Color.alpha(1);
      android.os.Process.getGidForName("");
      KeyEvent.normalizeMetaState(1);
    }
    android.os.Process.myPid();
    return true;
  }

  /**
   * Assigns fixed values to the three key fields and an empty pad. It is package-visible, so a
   * repeat call writes the same values again.
   */
  static void initConstants() {
    keyA = 221318303;
    keyB = -751693373;
    pad = new byte[]{};
    keyC = -1992855523;
  }
}
