package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class BuildConfig {
   public static Typeface getTypeface(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts) {
      return TypefaceFactory.createTypeface(context, cancellationSignal, fonts, 0);
   }

   public static FontResult fetchFont(Context context, CancellationSignal cancellationSignal, FontRequestParams fontRequestParams) throws PackageManager.NameNotFoundException {
      return AttributionResponseData.queryFonts(context, fontRequestParams, cancellationSignal);
   }

   public static Typeface requestFont(Context context, final FontRequestParams fontRequestParams, final int style, boolean isBlockingFetch, int timeout, Handler handler, FontResultCallback resultCallback) {
      FontCallbackWrapper fontCallbackWrapper = new FontCallbackWrapper(resultCallback, handler);
      return isBlockingFetch ? DeviceInfo.requestFontSync(context, fontRequestParams, fontCallbackWrapper, style, timeout) : DeviceInfo.requestFontAsync(context, fontRequestParams, style, null, fontCallbackWrapper);
   }

   public static class FontInfo {
      private final boolean italic;
      private final int resultCode;
      private final int ttcIndex;
      private final Uri uri;
      private final int weight;

      @Deprecated
      public FontInfo(Uri uri, int weight, int ttcIndex, boolean italic, int resultCode) {
         this.uri = uri;
         this.weight = weight;
         this.ttcIndex = ttcIndex;
         this.italic = italic;
         this.resultCode = resultCode;
      }

      static FontInfo create(Uri uri, int weight, int ttcIndex, boolean italic, int resultCode) {
         return new FontInfo(uri, weight, ttcIndex, italic, resultCode);
      }

      public int getResultCode() {
         return this.resultCode;
      }

      public int getTtcIndex() {
         return this.ttcIndex;
      }

      public Uri getUri() {
         return this.uri;
      }

      public int getWeight() {
         return this.weight;
      }

      public boolean isItalic() {
         return this.italic;
      }
   }

   public static class FontResult {
      private final FontInfo[] fonts;
      private final int statusCode;

      @Deprecated
      public FontResult(int statusCode, FontInfo[] fonts) {
         this.statusCode = statusCode;
         this.fonts = fonts;
      }

      static FontResult create(int statusCode, FontInfo[] fonts) {
         return new FontResult(statusCode, fonts);
      }

      public FontInfo[] getFonts() {
         return this.fonts;
      }

      public int getStatusCode() {
         return this.statusCode;
      }
   }

   public static class FontResultCallback {
      public void onError(int reason) {
      }

      public void onSuccess(Typeface typeface) {
      }
   }
}
