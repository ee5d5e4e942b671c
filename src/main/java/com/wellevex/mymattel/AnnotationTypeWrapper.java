/*
 * Holds an annotation and reports NoOpListener.NO_OP as its source, whatever annotation it wraps.
 */
package com.wellevex.mymattel;

import java.lang.annotation.Annotation;

public final class AnnotationTypeWrapper implements SourceInfo {


   public AnnotationTypeWrapper(Annotation annotation) {
      this.annotation = annotation;
   }

   @Override
   public NoOpListener getSource() {
      return NoOpListener.NO_OP;
   }
   public final Annotation annotation;
}
