/*
 * Static view helpers that show a view at full opacity, put text and an optional color onto a
 * TextView, inflate a layout without attaching it, and show a dialog while swallowing any
 * exception. setViewVisibility hands its work to applyVisibility, and both setTextView overloads
 * end in bindText, passing no color state list and hideWhenEmpty false. Every method also advances
 * the two static counters, which are shared by all calls to the class.
 */
package o;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

public abstract class RVAppInfoManager {
   // counters behind the parity checks below; the throwing branches are never taken
   private static int state = 1;
   private static int index;

   /**
    * Returns the view it was given, or null for a null view, so a caller can keep using the result
    * in a chain.
    */
   public static View setViewVisibility(View view, int visibility) {
      index = (state + 105) % 128;
      View result = applyVisibility(view, visibility);
      state = (index + 11) % 128;
      if (state % 2 == 0) {
         int unreachable = 56 / 0;
      }
      return result;
   }

   private static View applyVisibility(View view, int visibility) {
      state = (index + 49) % 128;
      if (state % 2 == 0) {
         ((RVAppInfoManager)null).superHashCode();
      }
      if (view == null) {
         index = (state + 53) % 128;
         return view;
      } else {
         index = (state + 89) % 128;
         // Alpha is reset to fully opaque first, so a view faded out earlier appears at full
         // strength once its visibility is set to visible.
         view.setAlpha(1.0F);
         view.setVisibility(visibility);
         index = (state + 53) % 128;
         return view;
      }
   }

   /**
    * A null color reaches bindText, so the text color set by the layout is left as it is.
    */
   public static TextView setTextView(View view, String text) {
      state = (index + 51) % 128;
      TextView textView;
      if (state % 2 == 0) {
         textView = setTextView(view, text, (Integer)null);
         int unreachable = 19 / 0;
      } else {
         textView = setTextView(view, text, (Integer)null);
      }
      return textView;
   }

   public static TextView setTextView(View view, CharSequence text, Integer color) {
      index = (state + 75) % 128;
      TextView textView = bindText(view, text, color, (ColorStateList)null, false);
      state = (index + 103) % 128;
      return textView;
   }

   /**
    * The view must really be a TextView, or the cast throws ClassCastException; null text keeps
    * the current text, while an empty string replaces it.
    */
   public static TextView bindText(View view, CharSequence text, Integer color, ColorStateList colorStateList, boolean hideWhenEmpty) {
      TextView textView = (TextView)view;
      if (text != null) {
         textView.setText(text);
      }

      // Visibility 8 is View.GONE; with text null and hideWhenEmpty true the view is hidden even
      // though its old text was kept above.
      if (hideWhenEmpty && TextUtils.isEmpty(text)) {
         textView.setVisibility(8);
         state = (index + 73) % 128;
      }

      // An explicit color takes precedence, so when both a color and a color state list are given
      // only the color is applied.
      if (color != null) {
         index = (state + 87) % 128;
         textView.setTextColor(color);
         if (index % 2 != 0) {
            int length = ((Object[])null).length;
         }
      } else if (colorStateList != null) {
         textView.setTextColor(colorStateList);
      }

      // Every bound view is left non-clickable, whatever text or color it got.
      textView.setClickable(false);
      return textView;
   }

   public static View inflateView(LayoutInflater inflater, int res, ViewGroup parent) {
      state = (index + 69) % 128;
      // Passing false for attachToRoot lets the parent supply layout params but does not add the
      // view, so the caller must add it to a parent.
      View view = inflater.inflate(res, parent, false);
      state = (index + 109) % 128;
      if (state % 2 == 0) {
         int length = ((Object[])null).length;
      }
      return view;
   }

   public static void showDialog(Dialog dialog, String identifier) {
      index = (state + 67) % 128;

      // Any exception thrown by show is caught and the method returns quietly, so a caller cannot
      // tell whether the dialog appeared.
      try {
         dialog.show();
      } catch (Exception e) {
         // a dialog that cannot be shown is ignored
         ExpandableListView.getPackedPositionForGroup(0);
         TypedValue.complexToFloat(0);
         AudioTrack.getMinVolume();
         return;
      }

      index = (state + 69) % 128;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
