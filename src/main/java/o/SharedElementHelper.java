/*
 * Base for fragment shared-element transitions, with transition objects kept opaque. Subclasses
 * implement the abstract operations. Shared helpers compute a view's screen rectangle, collect
 * named views under a root, and swap transition names between outgoing and incoming views.
 * mapSharedElements temporarily renames incoming views to the outgoing names. It then schedules a
 * task on the scene root that puts every original name back.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SharedElementHelper {
   /**
    * Leaves rect untouched if the view is not laid out. Otherwise the view's bounds pass through
    * its own matrix and each ancestor's scroll, matrix and position, then the root's screen
    * location. The result is in screen coordinates. Example: a 100x50 view at (10,20) whose parent
    * is the root, with scrollY 5 and root at screen (0,24), gives (10,39,110,89).
    */
   protected void calculateRectInWindow(View view, Rect rect) {
      if (ViewHelper.isLaidOut(view)) {
         RectF bounds;
         (bounds = new RectF()).set(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight());
         view.getMatrix().mapRect(bounds);
         bounds.offset((float)view.getLeft(), (float)view.getTop());

         View parentView;
         for (ViewParent parent = view.getParent(); parent instanceof View; parent = parentView.getParent()) {
            parentView = (View)parent;
            bounds.offset((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
            parentView.getMatrix().mapRect(bounds);
            bounds.offset((float)parentView.getLeft(), (float)parentView.getTop());
         }

         int[] location = new int[2];
         view.getRootView().getLocationOnScreen(location);
         bounds.offset((float)location[0], (float)location[1]);
         rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
      }
   }

   /**
    * Returns the names in list order and clears each view's name to null. An empty list gives an
    * empty result.
    */
   ArrayList<String> captureNames(ArrayList<View> views) {
      ArrayList<String> names = new ArrayList<>();
      int count = views.size();
      int index = 0;

      while (true) {
         if (!(index < count)) {
            return names;
         }

         View view = views.get(index);
         String name = ViewHelper.getTransitionName(view);
         names.add(name);
         ViewHelper.setTransitionName(view, (String)null);
         ++index;
      }
   }

   /**
    * The loop runs to inViews.size() but also indexes outViews, so outViews must hold at least as
    * many views. Every non-null outgoing name must have an entry in nameOverrides. The first
    * incoming view whose inNames entry equals the mapped name takes the outgoing name. The
    * outgoing view is cleared so two views never share that name.
    */
   void mapSharedElements(View sceneRoot, ArrayList<View> outViews, ArrayList<View> inViews, ArrayList<String> inNames, Map<String, String> nameOverrides) {
      final int count = inViews.size();
      ArrayList<String> outNames = new ArrayList<>();

      int index;
      for (index = 0; index < count; ++index) {
         View view = outViews.get(index);
         String name = ViewHelper.getTransitionName(view);
         outNames.add(name);
         if (name != null) {
            ViewHelper.setTransitionName(view, (String)null);
            String mappedName = nameOverrides.get(name);
            for (int inIndex = 0; inIndex < count; inIndex++) {
               if (mappedName.equals(inNames.get(inIndex))) {
                  ViewHelper.setTransitionName(inViews.get(inIndex), name);
                  break;
               }
            }
         }
      }

      final ArrayList<String> originalNames = outNames;
      final ArrayList<View> originalViews = outViews;
      ViewTasks.schedule(
         sceneRoot,
         new Runnable() {
            @Override
            public final void run() {
               // Restores both sides by position: each incoming view gets its inNames entry and
               // each outgoing view its captured name, including nulls.
               for (int position = 0; position < count; position++) {
                  ViewHelper.setTransitionName((View)inViews.get(position), (String)inNames.get(position));
                  ViewHelper.setTransitionName((View)originalViews.get(position), (String)originalNames.get(position));
               }
            }
         }
      );
   }

   /**
    * The base class ignores the fragment, transition and signal and runs the runnable at once on
    * the calling thread.
    */
   public void onTransition(Fragment fragment, Object transition, TransitionSignal signal, Runnable runnable) {
      runnable.run();
   }

   /**
    * Only views appended in this call, from initialSize on, are scanned, breadth-first, and their
    * named children are appended. A root without a name is not added, so nothing below it is
    * scanned. An unnamed child is not added, so its subtree is skipped. Example: with 2 entries
    * present, a named root lands at index 2 and its named children at 3 onward.
    */
   protected static void addTransitioningViews(List<View> views, View view) {
      int initialSize = views.size();
      if (!containsView(views, view, initialSize)) {
         if (ViewHelper.getTransitionName(view) != null) {
            views.add(view);
         }

         for (int index = initialSize; index < views.size(); index++) {
            View current;
            if ((current = (View)views.get(index)) instanceof ViewGroup) {
               ViewGroup group;
               int childCount = (group = (ViewGroup)current).getChildCount();

               for (int childIndex = 0; childIndex < childCount; childIndex++) {
                  View child;
                  if (!containsView(views, child = group.getChildAt(childIndex), initialSize)
                     && ViewHelper.getTransitionName(child) != null) {
                     views.add(child);
                  }
               }
            }
         }
      }
   }

   /**
    * Compares by identity and checks only the first limit entries, so views added during the
    * current scan are not checked.
    */
   private static boolean containsView(List<View> views, View view, int limit) {
      for (int index = 0; index < limit; index++) {
         if (views.get(index) == view) {
            return true;
         }
      }

      return false;
   }

   public abstract void addTargetView(Object transition, View view, ArrayList<View> views);

   public abstract void addTargets(Object transition, ArrayList<View> views);

   public abstract void beginDelayedTransition(Object transition, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews, Object sharedTransition, ArrayList<View> sharedViews);

   public abstract void beginTransition(ViewGroup sceneRoot, Object transition);

   public abstract Object cloneTransition(Object transition);

   public abstract Object copyTransition(Object transition);

   public abstract void excludeTarget(Object transition, View view);

   public abstract boolean isTransitionSupported(Object transition);

   public abstract Object mergeTransitionsTogether(Object first, Object second, Object third);

   public abstract void removeTargets(Object transition, View view, ArrayList<View> views);

   public abstract void setEpicenterRect(Object transition, Rect rect);

   public abstract void setEpicenterView(Object transition, View view);

   public abstract void setSharedElementTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

   public abstract Object wrapTransitionSet(Object first, Object second, Object third);

   /**
    * Treats null the same as an empty list.
    */
   public static boolean isNullOrEmpty(List list) {
      return list == null || list.isEmpty();
   }
}
