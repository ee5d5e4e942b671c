/*
 * Field filter for the NOT_IN operator. The constructor expands the given value into a list of
 * excluded entries, and matches accepts a context whose key is not in that list.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
import java.util.ArrayList;
import java.util.List;

public class NotInFilter extends FieldFilter {
    public final List<iy> values = new ArrayList<>();

    public NotInFilter(FieldPath field, Item value) {
        super(field, QueryFilter.QueryOperatorType.NOT_IN, value);

        values.addAll(
                FilterValues.collectValues(QueryFilter.QueryOperatorType.NOT_IN, value));
    }

    @Override
    public boolean matches(EvaluationContext context) {
        // The context must be a KeyedContext. Membership uses equals through List.contains.
        return !values.contains(((KeyedContext) context).key);
    }
}
