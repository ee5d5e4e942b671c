/*
 * Filter that matches a document when the given field is an array that contains the filter's
 * value.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
public class ArrayContainsFilter extends FieldFilter {
  public ArrayContainsFilter(FieldPath field, Item value) {
    super(field, QueryOperator.QueryOperatorType.ARRAY_CONTAINS, value);
  }

  @Override
  public boolean matches(EvaluationContext doc) {
    Item other = doc.getField(this.field);
    // A field that is not an array fails at once, without searching.
    return ValueUtils.isArray(other) && ValueUtils.contains(other.getArrayValue(), this.value);
  }
}
