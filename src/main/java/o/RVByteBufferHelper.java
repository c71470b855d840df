/*
 * Base ViewModel that gets a BoolIntersectionResolver from Koin and exposes it through
 * getResolver, plus a static helper that writes a value into a LiveData. The constructor calls
 * getResolver, so the injected instance is looked up when the ViewModel is created rather than on
 * first use. onCleared reads the resolver again before the ViewModel's normal clearing runs.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class RVByteBufferHelper extends ViewModel {
   // counters behind the parity checks below; the throwing branches are never taken
   private static int index;
   private static int state = 1;
   /**
    * inject returns a Kotlin Lazy, so the Koin lookup happens on the first getValue and later
    * calls get the same instance.
    */
   private final Lazy reader = KoinJavaComponent.inject(BoolIntersectionResolver.class);

   public RVByteBufferHelper() {
      getResolver();
      Color.rgb(0, 0, 0);
      ViewConfiguration.getTapTimeout();
   }

   public final BoolIntersectionResolver getResolver() {
      index = (state + 55) % 128;
      BoolIntersectionResolver resolver = (BoolIntersectionResolver)this.reader.getValue();
      index = (state + 103) % 128;
      if (index % 2 != 0) {
         ((RVByteBufferHelper)null).superHashCode();
      }
      return resolver;
   }

   @Override
   public void onCleared() {
      index = (state + 47) % 128;
      getResolver();
      View.MeasureSpec.getSize(0);
      ViewConfiguration.getMaximumDrawingCacheSize();
      super.onCleared();
      index = (state + 89) % 128;
   }

   /**
    * The LiveData must be non-null and must really be a MutableLiveData, or the cast throws
    * ClassCastException; setValue must also be called on the main thread.
    */
   public static <T> void setLiveValue(LiveData<T> liveData, T value) {
      state = (index + 97) % 128;
      if (state % 2 != 0) {
         Intrinsics.checkNotNullParameter(liveData, "");
         ((MutableLiveData<T>)liveData).setValue(value);
      } else {
         Intrinsics.checkNotNullParameter(liveData, "");
         ((MutableLiveData<T>)liveData).setValue(value);
         int length = ((Object[])null).length;
      }
      state = (index + 71) % 128;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
