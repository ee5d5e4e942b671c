/*
 * Identifies a class by a package name, a class name relative to that package and a local flag,
 * with both names kept as Annotations values. Keys are built from a slash-separated path (fromPath
 * or fromString), from a full name (topLevel) or through the constructors. Nested and outer keys
 * are derived by changing only the relative part. Every null argument or null result goes to
 * reportNull, which always throws; a numeric code picks the message and the exception type.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.text.StringsKt;
public final class ItemKey {
    public final boolean local;
    public final Annotations packageFqName;
    public final Annotations relativeClassName;

    /**
     * Splits a slash-separated path. The text before the '/' found by StringsKt.OooooOO becomes
     * the package, with '/' turned into '.'. The text after the last '/' becomes the relative
     * name, or the whole path if it has no '/'.
     */
    public static ItemKey fromPath(String fqName, boolean local) {
        if (fqName != null) {
            // The package part is empty when the path holds no '/'
            int index = StringsKt.OooooOO(fqName, '/', 0, false, 6);
            String packagePath = index == -1 ? "" : fqName.substring(0, index);
            return new ItemKey(new Annotations(packagePath.replace('/', '.')), new Annotations(StringsKt.substringAfterLast(fqName, '/', fqName)), local);
        }
        // reportNull always throws, so the throw null that follows is never reached and only lets
        // the method end without returning a value.
        reportNull(12);
        throw null;
    }

    public ItemKey(Annotations packageFqName2, Annotations relativeClassName2, boolean local2) {
        if (packageFqName2 != null) {
            this.packageFqName = packageFqName2;
            this.relativeClassName = relativeClassName2;
            this.local = local2;
            return;
        }
        reportNull(1);
        throw null;
    }

    /**
     * Builds a non-local key whose relative name is made from the single topLevelName through
     * Annotations.fromOrigin.
     */
    public ItemKey(Annotations packageFqName2, FieldName topLevelName) {
        this(packageFqName2, Annotations.fromOrigin(topLevelName), false);
        if (packageFqName2 == null) {
            reportNull(3);
            throw null;
        } else if (topLevelName == null) {
            reportNull(4);
            throw null;
        }
    }

    public static ItemKey fromString(String string) {
        return fromPath(string, false);
    }

    /**
     * Uses topLevelFqName.parent() as the package and its shortName() as the top-level name, and
     * the result is non-local.
     */
    public static ItemKey topLevel(Annotations topLevelFqName) {
        if (topLevelFqName != null) {
            return new ItemKey(topLevelFqName.parent(), topLevelFqName.shortName());
        }
        reportNull(0);
        throw null;
    }

    /**
     * True when the relative name's parent is not root; getOuterClassId returns null in exactly
     * the opposite case.
     */
    public boolean isNestedClass() {
        return !this.relativeClassName.parent().isRoot();
    }

    public FieldName getShortClassName() {
        FieldName shortName = this.relativeClassName.shortName();
        if (shortName != null) {
            return shortName;
        }
        reportNull(7);
        throw null;
    }

    public Annotations getPackageFqName() {
        Annotations annotations = this.packageFqName;
        if (annotations != null) {
            return annotations;
        }
        reportNull(5);
        throw null;
    }

    public Annotations getRelativeClassName() {
        Annotations annotations = this.relativeClassName;
        if (annotations != null) {
            return annotations;
        }
        reportNull(6);
        throw null;
    }

    /**
     * Appends name to the relative name through child and keeps the package and the local flag, so
     * nesting never moves a key into another package.
     */
    public ItemKey createNestedClassId(FieldName name) {
        if (name != null) {
            return new ItemKey(getPackageFqName(), this.relativeClassName.child(name), this.local);
        }
        reportNull(8);
        throw null;
    }

    /**
     * Returns null when the relative name's parent is root. Otherwise it keeps the same package
     * and local flag and uses that parent as the relative name.
     */
    public ItemKey getOuterClassId() {
        Annotations parent = this.relativeClassName.parent();
        if (parent.isRoot()) {
            return null;
        }
        return new ItemKey(getPackageFqName(), parent, this.local);
    }

    /**
     * Joins package and relative name with '.' into one Annotations. With a root package the
     * relative name itself is returned, so no leading dot appears.
     */
    public Annotations asSingleFqName() {
        if (this.packageFqName.isRoot()) {
            Annotations annotations = this.relativeClassName;
            if (annotations != null) {
                return annotations;
            }
            reportNull(9);
            throw null;
        }
        return new Annotations(this.packageFqName.asString() + "." + this.relativeClassName.asString());
    }

    /**
     * Renders the package with '.' replaced by '/', then '/' and the relative name. For example,
     * if the package's asString is "a.b" and the relative one is "C", the result is "a/b/C". A
     * root package yields the relative text alone.
     */
    public String asString() {
        if (this.packageFqName.isRoot()) {
            String asString = this.relativeClassName.asString();
            if (asString != null) {
                return asString;
            }
            reportNull(13);
            throw null;
        }
        String replace = this.packageFqName.asString().replace('.', '/');
        String str = "/" + this.relativeClassName.asString();
        if (replace + str != null) {
            return replace + str;
        }
        reportNull(14);
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemKey.class != obj.getClass()) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        // All three parts must match, so a local key and a non-local key with equal names are
        // different.
        if (this.packageFqName.equals(itemKey.packageFqName) && this.relativeClassName.equals(itemKey.relativeClassName) && this.local == itemKey.local) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31-multiplier mix of the same three fields that equals compares, so equal keys always
        // get equal hashes.
        return (((this.packageFqName.hashCode() * 31) + this.relativeClassName.hashCode()) * 31) + Boolean.valueOf(this.local).hashCode();
    }

    @Override
    public String toString() {
        String str;
        // A root-package key gets a leading '/', which sets toString apart from asString: relative
        // name "C" gives "/C".
        if (this.packageFqName.isRoot()) {
            str = "/" + asString();
        } else {
            str = asString();
        }
        return str;
    }

    /**
     * Always throws. Codes 5, 6, 7, 9, 13 and 14 mean a null return and raise
     * IllegalStateException with a two-argument message. All other codes mean a null argument and
     * raise IllegalArgumentException with three arguments.
     */
    public static void reportNull(int i) {
        Object[] objArr;
        String str2 = (i == 5 || i == 6 || i == 7 || i == 9 || i == 13 || i == 14) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (i == 5 || i == 6 || i == 7 || i == 9 || i == 13 || i == 14) {
            objArr = new Object[2];
        } else {
            objArr = new Object[3];
        }
        // objArr[0] names the null parameter, or holds the class path string for the return codes.
        switch (i) {
            case 1:
            case 3:
                objArr[0] = "packageFqName";
                break;
            case 2:
                objArr[0] = "relativeClassName";
                break;
            case 4:
                objArr[0] = "topLevelName";
                break;
            case 5:
            case 6:
            case 7:
            case 9:
            case 13:
            case 14:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/name/ClassId";
                break;
            case 8:
                objArr[0] = "name";
                break;
            case 10:
                objArr[0] = "segment";
                break;
            case 11:
            case 12:
                objArr[0] = "string";
                break;
            default:
                objArr[0] = "topLevelFqName";
                break;
        }
        // objArr[1] is the method name for the return codes and the class path string for the
        // argument codes.
        if (i == 5) {
            objArr[1] = "getPackageFqName";
        } else if (i == 6) {
            objArr[1] = "getRelativeClassName";
        } else if (i == 7) {
            objArr[1] = "getShortClassName";
        } else if (i != 9) {
            if (!(i == 13 || i == 14)) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/name/ClassId";
            } else {
                objArr[1] = "asString";
            }
        } else {
            objArr[1] = "asSingleFqName";
        }
        // objArr[2] names the method that got the null argument; return codes use a two-slot array
        // and leave it out. For code 8 the message reads "Argument for @NotNull parameter 'name'
        // of kotlin/reflect/jvm/internal/impl/name/ClassId.createNestedClassId must not be null".
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
                objArr[2] = "<init>";
                break;
            case 5:
            case 6:
            case 7:
            case 9:
            case 13:
            case 14:
                break;
            case 8:
                objArr[2] = "createNestedClassId";
                break;
            case 10:
                objArr[2] = "startsWith";
                break;
            case 11:
            case 12:
                objArr[2] = "fromString";
                break;
            default:
                objArr[2] = "topLevel";
                break;
        }
        String format = String.format(str2, objArr);
        if (i == 5 || i == 6 || i == 7 || i == 9 || i == 13 || i == 14) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }
}
