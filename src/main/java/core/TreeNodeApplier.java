/*
 * Applies tree edits to TreeNode objects: insert, remove and move act on the current node tracked
 * by NodeApplier, clear empties the root, and endChanges tells the root's owner once a batch of
 * edits is done.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class TreeNodeApplier extends NodeApplier {
   public TreeNodeApplier(TreeNode root) {
      // requireRoot runs the null check inside the argument expression, because the super call
      // must be the constructor's first statement.
      super(requireRoot(root));
   }

   private static TreeNode requireRoot(TreeNode root) {
      Intrinsics.checkNotNullParameter(root, "");
      return root;
   }

   @Override
   public final void insert(int index, Object instance) {
      Object child = instance;
      // A non-TreeNode instance fails here with ClassCastException before anything is inserted.
      Intrinsics.checkNotNullParameter((TreeNode)instance, "");
      ((TreeNode)getCurrent()).insertAt(index, (TreeNode)child);
   }

   @Override
   public final void preInsert(int index, Object instance) {
      // Only checks the node; it is attached to the tree in insert.
      Intrinsics.checkNotNullParameter((TreeNode)instance, "");
   }

   @Override
   public final void remove(int index, int count) {
      ((TreeNode)getCurrent()).removeAt(index, count);
   }

   @Override
   public final void move(int from, int to, int count) {
      ((TreeNode)getCurrent()).moveChildren(from, to, count);
   }

   /**
    * Removes children from the root rather than the current node, so the whole tree is emptied.
    */
   @Override
   public final void clear() {
      ((TreeNode)getRoot()).removeAll();
   }

   @Override
   public final void endChanges() {
      super.endChanges();
      // The owner is notified after super.endChanges, and only when the root has one.
      TreeNode root = (TreeNode)getRoot();
      NodeOwner owner = root.owner;
      if (owner != null) {
         owner.onChangesApplied();
      }

   }
}
