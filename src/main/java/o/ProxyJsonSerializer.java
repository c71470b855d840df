/*
 * Request of type GET_P2P_AVAILABLE_BUNDLES. toJson merges the base and extra parameters from
 * BaseRequest into one map and serializes the entries with non-null values as a JSON object.
 * toString instead dumps the object's own fields through Gson.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProxyJsonSerializer extends BaseRequest {
   // Opaque-predicate counters; an odd value in a checked branch makes the call fail.
   private static int primaryCounter = 1;
   private static int secondaryCounter = 0;

   @Override
   public final EventCatalog.Type getRequestType() {
      int counter = primaryCounter + 73;
      secondaryCounter = counter % 128;
      EventCatalog.Type type;
      if (counter % 2 == 0) {
         type = EventCatalog.Type.GET_P2P_AVAILABLE_BUNDLES;
      } else {
         type = EventCatalog.Type.GET_P2P_AVAILABLE_BUNDLES;
         int length = ((Object[]) null).length;
      }

      return type;
   }

   @Override
   public final String toJson() {
      // Extra parameters are put after the base ones into a copy, so on a duplicate key the extra
      // value wins: base {a=1} with extra {a=2} gives {a=2}.
      Map baseParameters = this.baseParams();
      Map parameters = new HashMap(baseParameters);
      parameters.putAll(this.extraParams());
      Collection values = parameters.values();
      Intrinsics.checkNotNullExpressionValue(values, "");
      // Removing through the values view deletes the matching map entries, and singleton(null)
      // matches only null values, so {a=1, b=null} becomes {a=1}.
      Set nullOnly = Collections.singleton(null);
      Intrinsics.checkNotNullExpressionValue(nullOnly, "");
      // Drops every entry whose value is null.
      TypeIntrinsics.asMutableCollection(values).removeAll((Collection) nullOnly);
      String json = new JSONObject(parameters).toString();
      Intrinsics.checkNotNullExpressionValue(json, "");
      int counter = secondaryCounter + 31;
      primaryCounter = counter % 128;
      int parity = counter % 2;
      return json;
   }

   @Override
   public final String toString() {
      // Gson serializes this instance's fields by reflection, unlike toJson, which uses only the
      // parameter maps.
      Gson gson = new Gson();
      String json = gson.toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "");
      int counter = primaryCounter + 81;
      secondaryCounter = counter % 128;
      int parity = counter % 2;
      return json;
   }
}
