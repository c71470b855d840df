/*
 * Abstract tree node: parent link, attach, copy, and a generator-assigned id.
 */
package o;

public abstract class TreeNode {

    TreeNode parent;

    public abstract void attach(TreeNode treeNode);

    public abstract TreeNode copy();
    public int id = IdGenerator.getInstance().nextId();

}
