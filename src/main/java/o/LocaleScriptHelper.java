/*
 * Returns the script subtag of a locale after likely subtags are added, choosing the route by API
 * level: ICU ULocale from 24, a reflected addLikelySubtags(Locale) on 21 to 23, and reflected
 * string methods below 21. The static block looks the reflected methods up once, getScript calls
 * them, and the nested classes hold the API-specific calls.
 */
package o;

import android.icu.util.ULocale;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleScriptHelper {
  private static Method addLikelySubtagsMethod;
  private static Method getScriptMethod;

  static {
    if (Build.VERSION.SDK_INT < 21) {
      try {
        Class<?> localeCls = Class.forName("");
        getScriptMethod = localeCls.getMethod("getScript", String.class);
        addLikelySubtagsMethod = localeCls.getMethod("addLikelySubtags", String.class);
      }catch (Exception e) {
        // Below 21 a failed lookup leaves both methods null, which the private helpers treat as
        // missing instead of failing.
        getScriptMethod = null;
        addLikelySubtagsMethod = null;
      }
    }else if (Build.VERSION.SDK_INT < 24) {
      try {
        addLikelySubtagsMethod = Class.forName("").getMethod("addLikelySubtags", Locale.class);
      }catch (Exception e) {
        // On 21 to 23 the lookup must succeed; otherwise class initialization fails and later uses
        // of the class throw.
        throw new IllegalStateException(e);
      }
    }
  }

  public static String getScript(Locale locale) {
    if (Build.VERSION.SDK_INT >= 24) {
      ULocale uLocale = ULocaleApi24.forLocale(locale);
      uLocale = ULocaleApi24.addLikelySubtags(uLocale);
      return ULocaleApi24.getScript(uLocale);
    }else if (Build.VERSION.SDK_INT >= 21) {
      try {
        locale = (Locale) addLikelySubtagsMethod.invoke(null, locale);
        return ScriptApi21.getScript(locale);
      }catch (IllegalAccessException|InvocationTargetException e) {
        // If the reflected call fails, locale still holds the argument, so the script is read
        // without likely subtags.
        return ScriptApi21.getScript(locale);
      }
    }else {
      // Below 21 a null string skips to the final return, so null means no script could be
      // derived.
      String likelySubtags = addLikelySubtags(locale);
      if (likelySubtags != null) {
        return getScriptOf(likelySubtags);
      }
    }
    return null;
  }

  static class ScriptApi21 {
    static String getScript(Locale locale) {
      return locale.getScript();
    }
  }

  static class ULocaleApi24 {
    static ULocale forLocale(Locale locale) {
      return ULocale.forLocale(locale);
    }

    static ULocale addLikelySubtags(Object uLocale) {
      return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    static String getScript(Object uLocale) {
      return ((ULocale) uLocale).getScript();
    }
  }

  /**
   * Null when the method was not found or the call fails.
   */
  private static String getScriptOf(String likelySubtags) {
    try {
      return getScriptMethod != null ?
          (String) getScriptMethod.invoke(null, likelySubtags) :
          null;
    }catch (IllegalAccessException|InvocationTargetException e) {
      return null;
    }
  }

  /**
   * Falls back to the plain locale string, so the script is then read from the unexpanded tag.
   */
  private static String addLikelySubtags(Locale locale) {
    String localeString = locale.toString();
    try {
      return addLikelySubtagsMethod != null ?
          (String) addLikelySubtagsMethod.invoke(null, localeString) :
          localeString;
    }catch (IllegalAccessException|InvocationTargetException e) {
      return localeString;
    }
  }
}
