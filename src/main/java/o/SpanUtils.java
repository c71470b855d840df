package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;

public final class SpanUtils {
  // true when a span of the given type begins or ends before the end of the text
  public static final boolean hasSpanOfType(Spanned spanned, Class<?> type) {
    Intrinsics.checkNotNullParameter(spanned, "");
    Intrinsics.checkNotNullParameter(type, "");
    return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
  }

}
