/*
 * Matches a document when its array field shares at least one element with the filter's array
 * value. The constructor rejects non-array filter values, so matches can read the filter's items
 * without checking.
 */
package com.wellevex.mymattel;

/** A Filter that implements the array-contains-any operator. */
public class ArrayContainsAnyFilter extends Filter {
  public ArrayContainsAnyFilter(FieldPath fieldPath, FieldValue value) {
    super(fieldPath, QueryOperator.QueryOperatorType.ARRAY_CONTAINS_ANY, value);
    ListUtils.checkArgument(ValueUtils.isArrayValue(value), "ArrayContainsAnyFilter expects an ArrayValue");
  }

  @Override
  public boolean matches(EvaluationContext document) {
    FieldValue other = document.getFieldValue(this.fieldPath);
    // A missing or non-array field never matches.
    if (!ValueUtils.isArrayValue(other)) {
      return false;
    }
    // Compares every pair and returns at the first equal one.
    for (FieldValue arrayValue : other.getArrayValue().getItems()) {
      for (FieldValue filterValue : this.value.getArrayValue().getItems()) {
        if (ValueUtils.valuesEqual(filterValue, arrayValue)) {
          return true;
        }
      }
    }
    return false;
  }
}
