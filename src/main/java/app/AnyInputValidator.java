/*
 * Accepts any input: isValid always returns true and isInvalid always false, whatever the string,
 * null included. Each call only steps the two static counters, which % 128 keeps within 0 to 127.
 */
package app;

import android.content.Context;
import o.InputValidator;

public final class AnyInputValidator extends InputValidator {
  private static int lastIndex;
  private static int nextIndex = 1;

  public AnyInputValidator(Integer minLength, Context context) {
    super(context, "", minLength, Integer.valueOf(0));
  }

  @Override
  public final boolean isValid(String s) {
    int i = lastIndex + 85;
    nextIndex = i % 128;
    if (i % 2 == 0) {
    }
    return true;
  }

  @Override
  public final boolean isInvalid(String s) {
    int i = nextIndex + 25;
    lastIndex = i % 128;
    int parity = i % 2;
    i = nextIndex + 41;
    lastIndex = i % 128;
    int parity2 = i % 2;
    return false;
  }
}
