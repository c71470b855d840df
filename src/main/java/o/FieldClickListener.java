/*
 * Wraps a no-argument function as a view click listener so that each click invokes that function.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function0;
public final class FieldClickListener implements View.OnClickListener {
   private static int index = 1;
   private static int counter = 0;
   private Function0 field;

   public FieldClickListener(Function0 field) {
      try {
         this.field = field;
      } catch (Exception e) {
         throw e;
      }
   }

   public final void onClick(View view) {
      try {
         int next = counter + 33;
         // counter is never changed in this class and stays 0, so next is 33, which is odd, and
         // the first branch runs, invoking the function once per click.
         index = next % 128;
         if (next % 2 != 0) {
            this.field.invoke();
         } else {
            this.field.invoke();
            // deliberately throws ArithmeticException
            int quotient = 31 / 0;
         }

         next = counter + 31;
         index = next % 128;
      } catch (Throwable thrown) {
         throw thrown;
      }
   }
}
