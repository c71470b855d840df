package o;

import android.text.Spanned;

public final class SpanUtils {
  // true when a span of the given type begins or ends before the end of the text
  public static final boolean hasSpanOfType(Spanned spanned, Class<?> type) {
    NullChecks.checkParameter(spanned, "");
    NullChecks.checkParameter(type, "");
    return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
  }

}
