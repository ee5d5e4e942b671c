/*
 * Edits the list of values held by an Item: Remove strips every value matching a rule and Retain
 * appends each rule not yet present. Both start from getBuilder, which copies the item's existing
 * values or starts empty, then place the edited values in a freshly built Item. Both transform
 * overloads ignore their second argument and delegate to apply. Equality and hashing combine the
 * concrete subclass with the rules list, so a Remove and a Retain with equal rules differ.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.widget.ConstraintSet.Transform;
import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.Collections;
import java.util.List;

public abstract class Transformation2 implements Transform {
    public final List<Item> rules;

    public static class Remove extends Transformation2 {
        // Drops every element that equals one of the rules.
        @Override
        public Item apply(Item item) {
            MessageBase.Builder builder = getBuilder(item);
            for (Item next : this.rules) {
                int i = 0;
                // i advances only when nothing is removed, because removal shifts the next value
                // into position i; with values [a, a, b] and rule a, both a's are removed at i =
                // 0, then b moves i to 1, leaving [b].
                while (i < ((ValuesMessage) builder.instance).getValuesCount()) {
                    if (ValueUtil.isSameValue(((ValuesMessage) builder.instance).getValues(i), next)) {
                        builder.makeMutable();
                        ValuesMessage.removeValuesAt((ValuesMessage) builder.instance, i);
                    } else {
                        i++;
                    }
                }
            }
            MessageBase.Builder itemBuilder = Item.newBuilder();
            itemBuilder.makeMutable();
            Item.setValues((Item) itemBuilder.instance, (ValuesMessage) builder.build());
            return (Item) itemBuilder.build();
        }

        public Remove(List<Item> list) {
            super(list);
        }
    }

    public static class Retain extends Transformation2 {
        // Appends each rule that is not already present.
        @Override
        public Item apply(Item item) {
            ValuesMessage.Builder builder = getBuilder(item);
            for (Item next : this.rules) {
                if (!ValueUtil.containsValue(builder, next)) {
                    builder.makeMutable();
                    ValuesMessage.addValues(builder.instance, next);
                }
            }
            MessageBase.Builder itemBuilder = Item.newBuilder();
            itemBuilder.makeMutable();
            Item.setValues((Item) itemBuilder.instance, builder.build());
            return (Item) itemBuilder.build();
        }

        public Retain(List<Item> list) {
            super(list);
        }
    }

    public Transformation2(List<Item> list) {
        // The rules are exposed read-only through this wrapper, though later changes to the
        // caller's list still show through it.
        this.rules = Collections.unmodifiableList(list);
    }

    public abstract Item apply(Item item);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.rules.equals(((Transformation2) obj).rules);
    }

    public static ValuesMessage.Builder getBuilder(Item item) {
        // An item without values yields an empty builder, so Retain then adds every rule and
        // Remove returns an item with no values.
        if (ValueUtil.hasValues(item)) {
            return item.getValues().toBuilder();
        }
        return ValuesMessage.newBuilder();
    }

    @Override
    public int hashCode() {
        return this.rules.hashCode() + (getClass().hashCode() * 31);
    }

    @Override
    public Item transform(Item item, RequestContext requestContext) {
        return apply(item);
    }

    @Override
    public Item transform(Item item, Item item2) {
        return apply(item);
    }
}
