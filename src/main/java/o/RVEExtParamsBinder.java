/*
 * Converts ParamsPayload values to and from JSON with one Gson instance and the generic Type
 * captured by StartAppFinishedTypeToken, both set up in the constructor. Both conversions catch
 * any Exception, call onConversionFailed from the base class and return null instead of throwing.
 * The static helpers map ContextKind and ContextState constants to their names and back, matching
 * names exactly. Every method, static or not, rewrites the shared counters stateA and stateB.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.lang.reflect.Type;

// Converts payloads to and from JSON with Gson.
public final class RVEExtParamsBinder extends JsonConverterBase {

   /**
    * stateA and stateB are shared by all methods of the class, and each update stores (other
    * counter + constant) % 128, so both stay in 0..127; for example, stateB 0 gives next 1 and
    * stateA 1.
    */
   private static int stateA = 1;
   private static long seed = 2554209316437688960L;
   private static int stateB = 0;
   private final Gson gson ;
   /**
    * Passed to both fromJson and toJson, so Gson works from the declared ParamsPayload type rather
    * than from the runtime class of the argument.
    */
   private final Type type;

   public RVEExtParamsBinder() {
      this.gson = new Gson();
      Type type = (new StartAppFinishedTypeToken()).getType();
      // Throws a NullPointerException at construction if the token yields no type, so later calls
      // can rely on a non-null type.
      Intrinsics.checkNotNull(type, "");
      this.type = type;
   }

   /**
    * Returns kind.name() for a non-null kind and null for a null kind; the counter updates do not
    * change the result.
    */
   public static String nameOf(ExtHubApiContextBinder.ContextKind kind) {
      String name = null;
      if (kind != null) {
         int next = stateB + 1;
         stateA = next % 128;
         if (next % 2 == 0) {
            name = kind.name();
            ((RVEExtParamsBinder) null).superHashCode();
         } else {
            name = kind.name();
         }

         int readValue2 = stateB + 115;
         stateA = readValue2 % 128;
         int parity = readValue2 % 2;
      }

      return name;
   }

   /**
    * Same contract as the ContextKind overload: name() of the constant, or null when state is
    * null.
    */
   public static String nameOf(ExtHubApiContextBinder.ContextState state) {
      int readValue = stateA + 119;
      stateB = readValue % 128;
      int parity = readValue % 2;

      String name;
      if (state != null) {
         int next = stateB + 15;
         stateA = next % 128;
         int nextParity = next % 2;
         name = state.name();
      } else {
         name = null;
      }

      return name;
   }

   /**
    * Parses json into a ParamsPayload using the stored type; malformed JSON or a type mismatch
    * lands in the catch and yields null.
    */
   public final ParamsPayload fromJson(String json) {
      int readValue = stateB + 79;
      stateA = readValue % 128;
      int parity = readValue % 2;

      ParamsPayload payload;
      try {
         if (parity != 0) {
            payload = (ParamsPayload)this.gson.fromJson(json, this.type);
         } else {
            payload = (ParamsPayload)this.gson.fromJson(json, this.type);
            Object[] objArr = null;
            int length = objArr.length;
         }
      } catch (Exception e) {
         // The base-class hook is told about the failure before the method falls back to returning
         // null.
         onConversionFailed();
         android.os.Process.getThreadPriority(0);
         payload = null;
      }

      int next = stateA + 121;
      stateB = next % 128;
      if (next % 2 == 0) {
         return payload;
      }

      ((RVEExtParamsBinder) null).superHashCode();
      return payload;
   }

   /**
    * Serializes message with the declared type; any exception raised during writing is turned into
    * a null result after onConversionFailed runs.
    */
   public final String toJson(ParamsPayload message) {
      int readValue = stateA + 15;
      stateB = readValue % 128;
      int parity = readValue % 2;

      String json;
      try {
         json = this.gson.toJson(message, this.type);
      } catch (Exception e) {
         onConversionFailed();
         android.os.Process.myPid();
         json = null;
      }

      readValue = stateA + 19;
      stateB = readValue % 128;
      int next = readValue % 2;
      return json;
   }

   // Looks up the constant by name; null when none matches.
   public static ExtHubApiContextBinder.ContextKind kindOf(String source) {
      // getEnumConstants returns the constants in declaration order; it returns null only for a
      // non-enum class, which the check below covers.
      ExtHubApiContextBinder.ContextKind[] values = (ExtHubApiContextBinder.ContextKind[])ExtHubApiContextBinder.ContextKind.class.getEnumConstants();
      ExtHubApiContextBinder.ContextKind found = null;
      if (values != null) {
         int length = values.length;
         // Linear scan that stops at the first constant whose name() equals source exactly, case
         // included; a null source matches nothing because name() is never null.
         for (int index = 0; index < length; index++) {
            int next = stateA + 69;
            stateA = next % 128;
            int next2 = next % 2;
            ExtHubApiContextBinder.ContextKind candidate = values[index];
            if (Intrinsics.areEqual((Object)candidate.name(), (Object)source)) {
               found = candidate;
               break;
            }
         }
      }

      int next = stateB + 93;
      stateA = next % 128;
      int parity = next % 2;
      return found;
   }

   // Looks up the constant by name; null when none matches.
   public static ExtHubApiContextBinder.ContextState stateOf(String value) {
      // Same lookup as kindOf, for ContextState: an exact, case-sensitive match on name(),
      // otherwise null.
      ExtHubApiContextBinder.ContextState[] enumConstants = (ExtHubApiContextBinder.ContextState[])ExtHubApiContextBinder.ContextState.class.getEnumConstants();
      ExtHubApiContextBinder.ContextState found = null;
      if (enumConstants != null) {
         int length = enumConstants.length;
         int index = 0;

         while (index < length) {
            int next = stateA + 85;
            stateB = next % 128;

            ExtHubApiContextBinder.ContextState candidate;
            if (next % 2 != 0) {
               candidate = enumConstants[index];
               boolean matches = Intrinsics.areEqual((Object)candidate.name(), (Object)value);
               ((RVEExtParamsBinder) null).superHashCode();
               if (!matches) {
                  index++;
                  continue;
               }
            } else {
               candidate = enumConstants[index];
               if (!Intrinsics.areEqual((Object)candidate.name(), (Object)value)) {
                  index++;
                  continue;
               }
            }

            found = candidate;
            break;
         }
      }

      int next = stateA + 17;
      stateB = next % 128;
      int parity = next % 2;
      return found;
   }

   /**
    * Returns the identity-based hash inherited from Object.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
