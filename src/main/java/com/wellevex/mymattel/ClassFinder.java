/*
 * Declares lookups that resolve a Kotlin class and package parts from annotations, and an outer
 * class from a Request. Request carries a class id, a content array and an optional outer class.
 * It defines value equality and hashing over those three fields, so two requests for the same id
 * and outer class compare equal and hash alike.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Set;

public interface ClassFinder {

    ClassDescriptor2 findKotlinClass(Annotations annotations);

    Set<String> findPackageParts(Annotations annotations);

    ClassDescriptor3 findOuterClass(Request request);

    final class Request {
        public final ClassId classId;
        public final byte[] previouslyFoundClassFileContent;
        public final ClassDescriptor3 outerClass;

        /**
         * Example: with i = 4, outerClass is null whatever classDescriptor3 holds; with i = 0, the
         * given descriptor is kept.
         */
        public Request(ClassId classId, byte[] bArr, com.wellevex.mymattel.ClassDescriptor3 classDescriptor3, int i) {
            // Bit 4 of the mask selects the default (null) outer class.
            com.wellevex.mymattel.ClassDescriptor3 outerClass = (i & 4) != 0 ? null : classDescriptor3;
            this.classId = classId;
            // The given class file content is not stored.
            this.previouslyFoundClassFileContent = null;
            this.outerClass = outerClass;
        }

        public int hashCode() {
            // The content field is null in every instance, so its term is 0 and the hash becomes
            // classId.hashCode() * 31 * 31 plus the outer class hash, or plus 0 when there is
            // none.
            int hashCode = ((this.classId.hashCode() * 31) + (this.previouslyFoundClassFileContent == null ? 0 : Arrays.hashCode(this.previouslyFoundClassFileContent))) * 31;
            com.wellevex.mymattel.ClassDescriptor3 classDescriptor3 = this.outerClass;
            return hashCode + (classDescriptor3 == null ? 0 : classDescriptor3.hashCode());
        }

        public java.lang.String toString() {
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + java.util.Arrays.toString(this.previouslyFoundClassFileContent) + ", outerClass=" + this.outerClass + ')';
        }

        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.wellevex.mymattel.ClassFinder.Request)) {
                return false;
            }
            com.wellevex.mymattel.ClassFinder.Request request = (com.wellevex.mymattel.ClassFinder.Request) other;
            // Fields are compared with null-tolerant equality, in order: class id, content, outer
            // class.
            if (!Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }
            // Content is null in every instance, so this check always passes.
            if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, request.previouslyFoundClassFileContent)) {
                return false;
            }
            return Intrinsics.areEqual(this.outerClass, request.outerClass);
        }
    }
}
