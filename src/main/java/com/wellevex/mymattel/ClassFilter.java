package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether a declaration is accepted for a class descriptor.
 */
public interface ClassFilter {

    public static final class ExcludeAnnotatedFilter implements ClassFilter {

        public static final ExcludeAnnotatedFilter INSTANCE = new ExcludeAnnotatedFilter();

        @Override
        public boolean accept(Descriptor2 classDescriptor, ClassDeclaration companionDeclaration) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // Rejects companions carrying AnnotationNames.EXCLUDED; companionDeclaration is
            // dereferenced, so it must be non-null.
            return !companionDeclaration.getAnnotations().hasAnnotation(AnnotationNames.EXCLUDED);
        }

    }

    public static final class AcceptAllFilter implements ClassFilter {

        public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

        @Override
        public boolean accept(Descriptor2 classDescriptor, ClassDeclaration companionDeclaration) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return true;
        }

    }

    /**
     * classDescriptor must be non-null in both implementations; true means the declaration is
     * accepted.
     */
    boolean accept(Descriptor2 classDescriptor, ClassDeclaration companionDeclaration);

}
