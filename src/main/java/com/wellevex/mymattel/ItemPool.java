/*
 * Abstract base whose single state object is read according to kind: the int constructor creates a
 * queue of pooled items, a membership set or a read/write lock, while the two-argument constructor
 * accepts any state, such as a list. Each method casts state to the type it expects, so calling
 * one that doesn't match the state raises ClassCastException. Subclasses supply item creation, the
 * activation callbacks and the data conversion.
 */
package com.wellevex.mymattel;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class ItemPool implements PointAnimatable, ItemCollection {
   public final int kind;
   public final Object state;

   // kind 3 holds a read/write lock, kind 4 a set of members, any other a queue of pooled items
   public ItemPool(int kind) {
      this.kind = kind;
      if (kind != 3) {
         if (kind != 4) {
            char[] chars = BitmapUtil.CHAR_TABLE;
            this.state = new ArrayDeque(20);
         } else {
            this.state = new HashSet();
         }
      } else {
         this.state = new ReentrantReadWriteLock();
      }
   }

   public ItemPool(Object state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   /**
    * Reuses a pooled item when the queue has one; poll returns null on an empty queue, and then
    * the subclass creates a new item.
    */
   public Action2 obtainItem() {
      Action2 item = (Action2)((Queue)this.state).poll();
      return item == null ? this.createItem() : item;
   }

   public abstract void onActivated();

   public abstract void onDeactivated();

   public abstract void dispatch(DataSources sources);

   @Override
   public boolean isTrivial() {
      // True when the list is empty or holds exactly one keyframe whose isStatic is true; two
      // entries always give false.
      return !((List)this.state).isEmpty() && (((List)this.state).size() != 1 || !((AnimationKeyframe)((List)this.state).get(0)).isStatic()) ? false : true;
   }

   public void recycleItem(Action2 item) {
      // Caps the pool at 20 items; an item offered to a full pool is not kept.
      if (((Queue)this.state).size() < 20) {
         ((Queue)this.state).offer(item);
      }
   }

   /**
    * Only releases the write lock, so the caller must already hold it.
    */
   public void unlockWrite() {
      ((ReadWriteLock)this.state).writeLock().unlock();
   }

   // activates on the first member and deactivates when the last one leaves
   public void updateMembership(Object member, boolean add) {
      // The size is read before the change, so 0 before an add marks the first member and 1 before
      // a successful remove marks the last; a duplicate add or removing an absent member fires no
      // callback.
      int size = ((HashSet)this.state).size();
      if (add) {
         ((HashSet)this.state).add(member);
         if (size == 0) {
            this.onActivated();
         }
      } else if (((HashSet)this.state).remove(member) && size == 1) {
         this.onDeactivated();
      }
   }

   public abstract Action2 createItem();

   public abstract DataSources createFrom(ByteString2 source);

   public abstract Object extract(DataSources sources);

   @Override
   public String toString() {
      // Only kind 0 prints its list as values=[...], giving an empty string for an empty list;
      // other kinds fall back to Object's default.
      switch (this.kind) {
         case 0:
            StringBuilder builder = new StringBuilder();
            if (!((List)this.state).isEmpty()) {
               builder.append("values=");
               builder.append(Arrays.toString(((List)this.state).toArray()));
            }

            String text = builder.toString();
            return text;
         default:
            return super.toString();
      }
   }

   @Override
   public List getItems() {
      return (List)this.state;
   }
}
