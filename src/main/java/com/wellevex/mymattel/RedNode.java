/*
 * Red tree node; the two-argument constructor uses LeafNode.INSTANCE for both children.
 */
package com.wellevex.mymattel;

public class RedNode<K, V> extends TreeNodeBase<K, V> {

    public RedNode(K k, V v) {
        super(k, v, LeafNode.INSTANCE, LeafNode.INSTANCE);
    }

    public RedNode(K k, V v, TreeNode<K, V> treeNode, TreeNode<K, V> treeNode2) {
        super(k, v, treeNode, treeNode2);
    }

    @Override
    public TreeNodeBase<K, V> copy(K key, V value, TreeNode<K, V> left, TreeNode<K, V> right) {
        K newKey = key == null ? this.key : key;
        V newValue = value == null ? this.value : value;
        TreeNode<K, V> newLeft = left == null ? this.left : left;
        TreeNode<K, V> newRight = right == null ? this.right : right;
        return new RedNode(newKey, newValue, newLeft, newRight);
    }

    public int size() {
        // Recomputes the count from both subtrees on every call.
        return left.size() + 1 + right.size();
    }

    public boolean isRed() {
        return true;
    }

    public TreeNode.Color color() {
        return TreeNode.Color.RED;
    }
}
