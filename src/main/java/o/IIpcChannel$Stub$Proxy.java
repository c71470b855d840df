package o;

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
public final class IIpcChannel$Stub$Proxy extends getIpcProxy {
   private static int branchState = 1;
   private static int branchSeed = 0;

   @Override
   public final activity.read IconCompatParcelizer() {
      int counter = branchSeed + 7;
      branchState = counter % 128;
      activity.read type;
      if (counter % 2 != 0) {
         type = activity.read.GET_P2P_ACTIVE_BUNDLES;
      } else {
         type = activity.read.GET_P2P_ACTIVE_BUNDLES;
         int length = ((Object[]) null).length;
      }

      return type;
   }

   @Override
   public final String read() {
      AbstractMap map = new HashMap<>(MediaSessionCompat$QueueItem());
      map.putAll(MediaBrowserCompat$SearchResultReceiver());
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
      String json = new Gson().toJson(this);
      Intrinsics.checkNotNullExpressionValue(json, "");
      int counter = branchState + 73;
      branchSeed = counter % 128;
      int parity = counter % 2;
      return json;
   }
}
