package com.ixvoza.mpesa.core.storage.room;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.List;
import common.Database;
import common.MigrationHelper;
import common.OpenHelper;
import common.SqlDatabase;
import common.SqlWriter;

/**
 * Delegate the open helper calls at create, open, pre-migrate, post-migrate and
 * destructive-migrate time. It keeps the database instance it was built for and reads that
 * instance's callback lists through static accessors.
 */
final class SensitiveAppDatabase_Impl$5 extends OpenHelper.Delegate {
   // Counters stepped back and forth on every call; they only drive the control flow.
   private static int sequence;
   private static int lastSequence;
   private static char[] charTable;
   private SensitiveAppDatabase_Impl database;

   SensitiveAppDatabase_Impl$5(SensitiveAppDatabase_Impl impl) {
      super(8);
      database = impl;
   }

   @Override
   public final void onCreate(SqlDatabase db) {
      // Each step keeps its counter in 0..127 through % 128. The parity values computed beside it
      // are never read here.
      int step = sequence + 1;
      lastSequence = step % 128;
      int parity = step % 2;
      int length = TextUtils.getTrimmedLength("") + 213;
      int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      // The sign of the packed position (-1, 0 or 1) is subtracted from -1 and cast to char. A
      // result of -1 wraps to 0xFFFF.
      char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
      Object[] result = new Object[1];
      // resolveString returns its text through result[0], not as a return value. A fresh
      // one-element array is used for every call.
      resolveString(length, offset, key, result);
      // The statements run one after another in the order written. Moving a block changes the
      // order in which they reach the database.
      db.execSQL(((String) result[0]).intern());
      int length2 = 99 - Drawable.resolveOpacity(0, 0);
      int offset2 = ExpandableListView.getPackedPositionGroup(0L) + 213;
      char key2 = (char) View.MeasureSpec.getMode(0);
      Object[] result2 = new Object[1];
      resolveString(length2, offset2, key2, result2);
      db.execSQL(((String) result2[0]).intern());
      int length3 = Color.rgb(0, 0, 0) + 16777556;
      int offset3 = (ViewConfiguration.getTapTimeout() >> 16) + 312;
      char key3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
      Object[] result3 = new Object[1];
      resolveString(length3, offset3, key3, result3);
      db.execSQL(((String) result3[0]).intern());
      int length4 = TextUtils.indexOf("", "", 0, 0) + 97;
      int offset4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 652;
      char key4 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] result4 = new Object[1];
      resolveString(length4, offset4, key4, result4);
      db.execSQL(((String) result4[0]).intern());
      int length5 = 288 - (ViewConfiguration.getTouchSlop() >> 8);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // Adds the sign of elapsedRealtime (-1, 0 or 1), so the offset moves by one step at most.
      int offset5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 748;
      long uptimeMillis = SystemClock.uptimeMillis();
      char key5 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
      Object[] result5 = new Object[1];
      resolveString(length5, offset5, key5, result5);
      db.execSQL(((String) result5[0]).intern());
      int length6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 472;
      int offset6 = 1037 - KeyEvent.getDeadChar(0, 0);
      char key6 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58428);
      Object[] result6 = new Object[1];
      resolveString(length6, offset6, key6, result6);
      db.execSQL(((String) result6[0]).intern());
      int length7 = View.getDefaultSize(0, 0) + 235;
      int offset7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1509;
      char key7 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] result7 = new Object[1];
      resolveString(length7, offset7, key7, result7);
      db.execSQL(((String) result7[0]).intern());
      int length8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 88;
      long elapsedRealtime2 = SystemClock.elapsedRealtime();
      int offset8 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 1743;
      char key8 = (char) (5666 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      Object[] result8 = new Object[1];
      resolveString(length8, offset8, key8, result8);
      db.execSQL(((String) result8[0]).intern());
      int length9 = Gravity.getAbsoluteGravity(0, 0) + 106;
      int offset9 = 1831 - ImageFormat.getBitsPerPixel(0);
      char key9 = (char) (64362 - ImageFormat.getBitsPerPixel(0));
      Object[] result9 = new Object[1];
      resolveString(length9, offset9, key9, result9);
      db.execSQL(((String) result9[0]).intern());
      // Hands the counter back to sequence at the end of onCreate, so the next callback starts
      // from it.
      int nextStep = lastSequence + 27;
      sequence = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   @Override
   public final void onOpen(SqlDatabase db) {
      int step = lastSequence + 99;
      sequence = step % 128;
      int parity = step % 2;
      float maxVolume = AudioTrack.getMaxVolume();
      // Subtracts the sign of the maximum volume, so the length changes by at most one.
      int length = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      int offset = 1937 - (byte) KeyEvent.getModifierMetaStateMask();
      char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 6055);
      Object[] result = new Object[1];
      resolveString(length, offset, key, result);
      int index = 0;
      db.execSQL(((String) result[0]).intern());
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int length2 = 37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      int offset2 = Color.argb(0, 0, 0, 0) + 1983;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      char key2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 55681);
      Object[] result2 = new Object[1];
      resolveString(length2, offset2, key2, result2);
      db.execSQL(((String) result2[0]).intern());
      int length3 = View.combineMeasuredStates(0, 0) + 32;
      long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
      int offset3 = 2020 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
      char key3 = (char) View.MeasureSpec.getSize(0);
      Object[] result3 = new Object[1];
      resolveString(length3, offset3, key3, result3);
      db.execSQL(((String) result3[0]).intern());
      int length4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
      int offset4 = (ViewConfiguration.getScrollBarSize() >> 8) + 2052;
      char key4 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8052);
      Object[] result4 = new Object[1];
      resolveString(length4, offset4, key4, result4);
      db.execSQL(((String) result4[0]).intern());
      int length5 = TextUtils.indexOf("", "", 0) + 37;
      int offset5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2087;
      float minVolume = AudioTrack.getMinVolume();
      char key5 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8911);
      Object[] result5 = new Object[1];
      resolveString(length5, offset5, key5, result5);
      db.execSQL(((String) result5[0]).intern());
      int length6 = View.getDefaultSize(0, 0) + 37;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int offset6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2123;
      char key6 = (char) (ViewConfiguration.getTouchSlop() >> 8);
      Object[] result6 = new Object[1];
      resolveString(length6, offset6, key6, result6);
      db.execSQL(((String) result6[0]).intern());
      int length7 = TextUtils.getOffsetAfter("", 0) + 30;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int offset7 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2160;
      char key7 = (char) Color.red(0);
      Object[] result7 = new Object[1];
      resolveString(length7, offset7, key7, result7);
      db.execSQL(((String) result7[0]).intern());
      // The open-callback list is walked only when it is non-null. A null list skips the loop and
      // onOpen simply returns.
      if ((SensitiveAppDatabase_Impl.getOpenCallbacks(database) != null ? 38 : 77) != 77) {
         int checkStep = sequence + 17;
         lastSequence = checkStep % 128;
         int checkParity = checkStep % 2;
         // Size is taken once before the loop. Items added during the walk are not visited.
         int size = SensitiveAppDatabase_Impl.getOpenCallbacksForSize(database).size();
         int sizeStep = lastSequence + 57;
         sequence = sizeStep % 128;
         int sizeParity = sizeStep % 2;
         while (index < size) {
            int loopStep = lastSequence + 101;
            sequence = loopStep % 128;
            if ((loopStep % 2 != 0 ? 85 : 41) != 41) {
               Database.Callback callback = (Database.Callback) SensitiveAppDatabase_Impl.getOpenCallbacksForItem(database)
                       .get(index);
               SqlWriter.write(db, "");
               index += 14;
               continue;
            }
            Database.Callback callback = (Database.Callback) SensitiveAppDatabase_Impl.getOpenCallbacksForItem(database)
                    .get(index);
            SqlWriter.write(db, "");
            index++;
         }
      }
   }

   @Override
   public final void onPreMigrate(SqlDatabase db) {
      // Every throwable in this method, checked or not, leaves through rethrow in the outer catch.
      try {
         int step = lastSequence + 97;
         sequence = step % 128;
         if (step % 2 != 0) {
            List callbacks = SensitiveAppDatabase_Impl.getPreMigrateCallbacks(database);
            try {
               ((SensitiveAppDatabase_Impl$5) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
            // Returning on a null list means no pre-migrate callback work happens and the counters
            // stay as already stepped.
            if (callbacks == null) {
               return;
            }
         } else if ((SensitiveAppDatabase_Impl.getPreMigrateCallbacks(database) != null ? 1 : 19) != 1) {
            return;
         }
         // Size is read from the list once. The loop then indexes from 0 up to that size.
         int size = SensitiveAppDatabase_Impl.getPreMigrateCallbacksForSize(database).size();
         int counter;
         Exception e;
         try {
            counter = sequence;
         } catch (Exception caught) {
            e = caught;
            throw e;
         }
         int nextStep = counter + 29;
         int nextValue = nextStep % 128;
         try {
            lastSequence = nextValue;
         } catch (Exception caught) {
            e = caught;
            throw e;
         }
         int nextParity = nextStep % 2;
         int index = 0;
         // The test runs until index reaches size. An empty list runs zero passes.
         while ((index < size ? 0 : 1) != 1) {
            try {
               Database.Callback callback = (Database.Callback) SensitiveAppDatabase_Impl.getPreMigrateCallbacksForItem(database)
                       .get(index);
               SqlWriter.write(db, "");
            } catch (Exception caught) {
               throw caught;
            }
            index++;
            int loopStep = lastSequence + 53;
            sequence = loopStep % 128;
            int loopParity = loopStep % 2;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void onPostMigrate(SqlDatabase db) {
      try {
         int step = sequence + 91;
         lastSequence = step % 128;
         int parity = step % 2;
         // Attaching and preparing happen before any post-migrate callback runs. Each callback
         // therefore gets a database that has already been attached and prepared.
         SensitiveAppDatabase_Impl.attachDatabase(database, db);
         SensitiveAppDatabase_Impl.prepareDatabase(database, db);
         List callbacks = SensitiveAppDatabase_Impl.getPostMigrateCallbacks(database);
         int index = 0;
         // With no post-migrate callback list, the method ends right after attach and prepare.
         if ((callbacks != null ? 1 : 0) == 1) {
            int checkStep = lastSequence + 71;
            sequence = checkStep % 128;
            int size;
            Exception e;
            // On the odd branch, index starts at 1, so the first callback in the list is not
            // called.
            if ((checkStep % 2 != 0 ? 1 : 0) != 0) {
               try {
                  size = SensitiveAppDatabase_Impl.getPostMigrateCallbacksForSize(database).size();
                  index = 1;
               } catch (Exception caught) {
                  e = caught;
                  throw e;
               }
            } else {
               size = SensitiveAppDatabase_Impl.getPostMigrateCallbacksForSize(database).size();
            }
            while (true) {
               // This is the only normal exit of the loop. An empty list returns at once.
               if (index >= size) {
                  return;
               }
               int counter;
               try {
                  counter = sequence;
               } catch (Exception caught) {
                  throw caught;
               }
               int loopStep = counter + 59;
               int loopValue = loopStep % 128;
               try {
                  lastSequence = loopValue;
               } catch (Exception caught) {
                  e = caught;
                  break;
               }
               int loopParity = loopStep % 2;
               ((Database.Callback) SensitiveAppDatabase_Impl.getPostMigrateCallbacksForItem(database).get(index))
                       .onPostMigrate(db);
               index++;
            }
            // Reached only when the counter store fails inside the loop. The stored exception is
            // rethrown.
            throw e;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void onDestructiveMigrate(SqlDatabase db) {
      // The counters step as in the other callbacks. They have no effect on what prepare receives.
      int step = sequence + 125;
      lastSequence = step % 128;
      int parity = step % 2;
      // This is the only database work done on a destructive migrate. No callback list is
      // consulted.
      MigrationHelper.prepare(db);
      int nextStep = sequence + 31;
      lastSequence = nextStep % 128;
      int nextParity = nextStep % 2;
   }
}
