/*
 * Tree node that always reports itself black and computes its subtree size lazily, caching it on
 * first use. copyWith builds a new node and keeps the current value for each argument passed as
 * null. Once the size is cached, setLeft throws, so the count can't go stale through a new left
 * child.
 */
package com.wellevex.mymattel;

public class RedBlackNode<K, V> extends TreeNodeBase<K, V> {
    /**
     * -1 means the size has not been computed yet; size() replaces it on first call.
     */
    public int cachedSize = -1;

    public RedBlackNode(K k, V v, TreeNode<K, V> left, TreeNode<K, V> right) {
        super(k, v, left, right);
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public TreeNode.Color getColor() {
        return TreeNode.Color.BLACK;
    }

    @Override
    public TreeNodeBase<K, V> copyWith(K k, V v, TreeNode<K, V> left, TreeNode<K, V> right) {
        // Null stands for keep the current value, so copyWith can never set a field to null.
        K newKey = k == null ? this.key : k;
        V newValue = v == null ? this.value : v;
        TreeNode<K, V> newLeft = left == null ? this.left : left;
        TreeNode<K, V> newRight = right == null ? this.right : right;
        return new RedBlackNode<>(newKey, newValue, newLeft, newRight);
    }

    @Override
    public void setLeft(TreeNode<K, V> left) {
        if (this.cachedSize != -1) {
            throw new IllegalStateException("Can't set left after using size");
        }
        this.left = left;
    }

    @Override
    public int size() {
        if (this.cachedSize == -1) {
            // Counts this node plus both subtrees, e.g. a left size of 2 and a right size of 3
            // give 6; both children must be non-null or this throws NullPointerException.
            this.cachedSize = this.left.size() + 1 + this.right.size();
        }
        return this.cachedSize;
    }
}
