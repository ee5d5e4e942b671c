/*
 * Tests a document's field against documentIdPath's id under NOT_IN: absent fields and a
 * null-sentinel id fail, any other differing value passes.
 */
package com.wellevex.mymattel;

import com.google.maps.android.quadtree.PointQuadTree.Item;
public class NotInFilter2 extends FieldFilter {
    @Override
    public boolean matches(EvaluationContext document) {
        // A filter list containing null never matches.
        if (ValueUtils.isEqual(documentIdPath.getDocumentId(), ValueUtils.NULL_VALUE)) return false;

        Item fieldValue = document.getField(fieldPath);
        // A missing field yields false rather than counting as "not in".
        return fieldValue != null && !ValueUtils.isEqual(
                documentIdPath.getDocumentId(),
                fieldValue
        );
    }

    public NotInFilter2(FieldPath field, Item value) {
        super(
                field,
                QueryFilter.QueryOperatorType.NOT_IN,
                value
        );
        // Rejects non-array values after the superclass is built.
        ListUtils.checkArgument(
                ValueUtils.isArrayValue(value),
                "NotInFilter expects an ArrayValue"
        );
    }
}
