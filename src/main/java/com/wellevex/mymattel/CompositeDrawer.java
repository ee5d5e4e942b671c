/*
 * Groups several Path2.DrawOperation objects so they can be drawn as one. The list and the matrix
 * are kept by reference, so later changes to either show up on the next draw.
 */
package com.wellevex.mymattel;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.Iterator;
import java.util.List;

public class CompositeDrawer extends Path2.DrawOperation {
    
    public final List<Path2.DrawOperation> operations;
    
    public final Matrix transform;
    
    public CompositeDrawer(final Path2 path2, final List<Path2.DrawOperation> list, final Matrix matrix) {
        this.operations = list;
        this.transform = matrix;
    }
    
    // Every operation is drawn with the stored transform; the matrix argument is not used.
    @Override
    public void draw(final Matrix matrix, final DrawContext drawContext, final int n, final Canvas canvas) {
        final Iterator<Path2.DrawOperation> iterator = this.operations.iterator();
        // Operations run in list order, so later ones paint over earlier ones, and an empty list
        // draws nothing.
        while (iterator.hasNext()) {
            iterator.next().draw(this.transform, drawContext, n, canvas);
        }
    }
}
