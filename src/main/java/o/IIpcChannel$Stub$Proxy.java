/*
 * Describes a request of type GET_P2P_ACTIVE_BUNDLES that adds no fields of its own. toJson merges
 * the inherited base and extra parameter maps, drops null values and serializes the result with
 * org.json. toString instead serializes the object's own fields with Gson, so the two outputs can
 * differ. Each call also updates two static counters, kept in 0..127 by the modulo.
 */
package o;

import app.BaseRequest;
import app.EventCatalog;

import kotlin.jvm.internal.TypeIntrinsics;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
public final class IIpcChannel$Stub$Proxy extends BaseRequest {
   private static int branchState = 1;
   private static int branchSeed = 0;

   @Override
   public final EventCatalog.Type getRequestType() {
      int counter = branchSeed + 7;
      branchState = counter % 128;
      EventCatalog.Type type;
      if (counter % 2 != 0) {
         type = EventCatalog.Type.GET_P2P_ACTIVE_BUNDLES;
      } else {
         type = EventCatalog.Type.GET_P2P_ACTIVE_BUNDLES;
         int length = ((Object[]) null).length;
      }

      return type;
   }

   @Override
   public final String toJson() {
      // Extra parameters are added after the base ones, so on a duplicate key the extra value
      // wins: base {a=1} plus extra {a=2} gives a=2.
      AbstractMap map = new HashMap<>(baseParams());
      map.putAll(extraParams());
      // values() is a live view of the map, so removing elements from it deletes the matching
      // entries from the map itself.
      Collection values = map.values();
      Intrinsics.checkNotNullExpressionValue(values, "");
      Set nulls = Collections.singleton(null);
      Intrinsics.checkNotNullExpressionValue(nulls, "");
      // Drop entries whose value is null before serializing.
      TypeIntrinsics.asMutableCollection(values).removeAll((Collection) nulls);
      String json = new JSONObject((Map) map).toString();
      Intrinsics.checkNotNullExpressionValue(json, "");
      int counter = branchState + 65;
      branchSeed = counter % 128;
      if ((counter % 2 != 0 ? 41 : 38) != 41) {
         return json;
      }

      int crash = 21 / 0;
      return json;
   }

   @Override
   public final String toString() {
      // Gson reflects over this object's fields rather than using the parameter maps that toJson
      // uses.
      String json = new Gson().toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "");
      int counter = branchState + 73;
      branchSeed = counter % 128;
      int parity = counter % 2;
      return json;
   }
}
