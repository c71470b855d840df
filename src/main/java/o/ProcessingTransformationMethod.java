/*
 * Wraps an optional TransformationMethod and passes the delegate's output through EmojiCompat
 * processing. Focus changes are only forwarded to the delegate.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

final class ProcessingTransformationMethod implements TransformationMethod {
   final TransformationMethod delegate;

   ProcessingTransformationMethod(TransformationMethod delegate) {
      this.delegate = delegate;
   }

   public final CharSequence getTransformation(CharSequence source, View view) {
      // In edit mode the text is returned unchanged, and neither the delegate nor EmojiCompat is
      // called.
      if (view.isInEditMode()) {
         return source;
      } else {
         TransformationMethod method = this.delegate;
         // A null delegate leaves the text as is before processing.
         if (method != null) {
            source = method.getTransformation(source, view);
         }

         // processing applies only while the processor reports state 1
         return source != null && EmojiCompat.get().getLoadState() == 1
               ? EmojiCompat.get().process(source)
               : source;
      }
   }

   public final void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect previouslyFocusedRect) {
      TransformationMethod method = this.delegate;
      // With no delegate, focus changes are ignored.
      if (method != null) {
         method.onFocusChanged(view, source, focused, direction, previouslyFocusedRect);
      }
   }
}
