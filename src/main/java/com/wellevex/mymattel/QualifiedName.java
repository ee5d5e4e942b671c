/*
 * Represents a dot-separated qualified name stored as fqName, where the empty string is the root.
 * Three transient caches hold derived values: the last segment (shortName), the enclosing name
 * (parent) and an Annotations object (classId). Constructors may pre-seed them, shortName() fills
 * the first two by splitting at the last dot, and toSafe() builds and stores the third on first
 * use. Equality and hashing look only at fqName, so cache state never changes comparisons. Null
 * arguments and null results go through throwFormattedError, which picks a message and exception
 * type from an index and always throws.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {
    public final String fqName;
    /**
     * Set by the three-argument constructor or by initParentAndShortName; not part of equality.
     */
    public transient QualifiedName parent;
    public transient FieldName shortName;
    /**
     * Set by the two-argument constructor or by the first toSafe call.
     */
    public transient Annotations classId;
    public static final FieldName ROOT;
    /**
     * The dot is escaped because an unescaped "." in a regex matches any character.
     */
    public static final Pattern DOT_PATTERN;
    public static final Converter3<String, FieldName> SEGMENT_TO_NAME;

    /**
     * For example, "a.b.c" gives [a, b, c], each built by SEGMENT_TO_NAME, and the root gives an
     * empty list. String.split drops trailing empty strings, so "a.b." also gives two segments.
     */
    public List<FieldName> pathSegments() {
        List result;
        if (isRoot()) {
            result = Collections.emptyList();
        } else {
            String[] segments = DOT_PATTERN.split(fqName);
            Converter3<String, FieldName> converter = SEGMENT_TO_NAME;
            Checks.checkParameterNotNull(segments, "<this>");
            Checks.checkParameterNotNull(converter, "transform");
            // Presized to the segment count, so adding never regrows the list.
            ArrayList names = new ArrayList<>(segments.length);

            for (int i = 0; i < segments.length; ++i) {
                String segment = segments[i];
                names.add(converter.convert(segment));
            }

            result = names;
        }

        if (result == null) {
            // The throw null after the helper only closes the branch; callers see the helper's own
            // exception.
            throwFormattedError(14);
            throw null;
        }
        return result;
    }

    public final String asString() {
        String result = this.fqName;
        if (result == null) {
            throwFormattedError(4);
        }
        return result;
    }

    public final boolean isSafe() {
        // True when an Annotations is already cached or the text has no '<'. For example "a.b" is
        // true, while "a.<b>" is false unless classId was set.
        return this.classId != null || this.asString().indexOf('<') < 0;
    }

    /**
     * Creates the Annotations once and stores it, so later calls return the same instance.
     */
    public final Annotations toSafe() {
        Annotations annotations = classId;
        if (annotations != null) {
            if (annotations == null) {
                throwFormattedError(5);
                throw null;
            } else {
                return annotations;
            }
        } else {
            return classId = new Annotations(this);
        }
    }

    public final QualifiedName child(FieldName name) {
        if (name == null) {
            throwFormattedError(9);
            throw null;
        } else {
            // A child of the root gets no leading dot: root.child(x) is "x", while "a.b".child(c)
            // is "a.b.c". The child receives this name as parent and name as shortName, so neither
            // is derived later.
            String n = isRoot() ? name.asString() : fqName + "." + name.asString();
            return new QualifiedName(n, this, name);
        }
    }

    public final FieldName shortName() {
        FieldName shortName = this.shortName;
        if (shortName != null) {
            if (shortName == null) {
                throwFormattedError(10);
                throw null;
            } else {
                return shortName;
            }
        } else if (isRoot()) {
            throw new IllegalStateException("root");
        } else {
            // Fills shortName and parent in one pass; this call is what sets the field read next.
            initParentAndShortName();
            shortName = this.shortName;
            if (shortName == null) {
                throwFormattedError(11);
                throw null;
            } else {
                return shortName;
            }
        }
    }

    public final void initParentAndShortName() {
        // For "a.b.c" the last dot is at 3, so shortName is "c" and parent is a new "a.b" with
        // empty caches. For "abc" there is no dot, so the whole string is the short name and the
        // parent is the root.
        int index = fqName.lastIndexOf('.');
        if (index >= 0) {
            shortName = FieldName.identifier(fqName.substring(index + 1));
            parent = new QualifiedName(fqName.substring(0, index));
        } else {
            this.shortName = FieldName.identifier(this.fqName);
            this.parent = Annotations.ROOT.toUnsafe();
        }
    }

    public final boolean isRoot() {
        // Only the empty string is the root; "." is not.
        return this.fqName.length() == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QualifiedName) {
                if (fqName.equals(((QualifiedName) other).fqName)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        String result;
        if (isRoot()) {
            // The root prints as ROOT's text rather than its empty fqName.
            result = ROOT.asString();
        } else {
            result = this.fqName;
        }

        if (result == null) {
            throwFormattedError(17);
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Takes a parent and shortName already computed, as child supplies, so no lazy derivation is
     * needed; a null fqName raises through index 3.
     */
    public QualifiedName(String fqName, QualifiedName parent, FieldName shortName) {
        if (fqName == null) {
            throwFormattedError(3);
            throw null;
        } else {
            this.fqName = fqName;
            this.parent = parent;
            this.shortName = shortName;
        }
    }

    static {
        // ROOT supplies the root's display text used by toString.
        ROOT = FieldName.special("<root>");
        DOT_PATTERN = Pattern.compile("\\.");
        // Turns each path segment into a FieldName via FieldName.identifier.
        SEGMENT_TO_NAME = segment -> FieldName.identifier(segment);
    }

    /**
     * Leaves parent, shortName and classId null, so they are derived on demand.
     */
    public QualifiedName(String format) {
        if (format == null) {
            throwFormattedError(2);
            throw null;
        } else {
            this.fqName = format;
        }
    }

    /**
     * Pre-seeds classId; a non-null value makes toSafe return it and isSafe report true.
     */
    public QualifiedName(String format, Annotations classId) {
        if (format == null) {
            throwFormattedError(0);
            throw null;
        } else {
            this.fqName = format;
            this.classId = classId;
        }
    }

    // Always throws: describes which @NotNull contract was broken, selected by index.
    public static void throwFormattedError(int index) {
        String format;
        // Indices 4–8, 10–14 and 17 mark a method that returned null; every other index marks a
        // null argument.
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }

        // Return messages take two placeholders (class, method) and argument messages three
        // (parameter, class, method), so the array size follows the same split.
        int argCount;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                argCount = 2;
                break;
            default:
                argCount = 3;
        }

        // Index 9 fills ["name", class path, "child"] and yields an IllegalArgumentException about
        // parameter 'name' of child. Index 14 fills [class path, "pathSegments"] and yields an
        // IllegalStateException saying pathSegments must not return null.
        Object[] args = new Object[argCount];
        switch (index) {
            case 1:
                args[0] = "safe";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                args[0] = "kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe";
                break;
            case 9:
                args[0] = "name";
                break;
            case 15:
                args[0] = "segment";
                break;
            case 16:
                args[0] = "shortName";
                break;
            default:
                args[0] = "fqName";
        }

        switch (index) {
            case 4:
                args[1] = "asString";
                break;
            case 5:
            case 6:
                args[1] = "toSafe";
                break;
            case 7:
            case 8:
                args[1] = "parent";
                break;
            case 10:
            case 11:
                args[1] = "shortName";
                break;
            case 12:
            case 13:
                args[1] = "shortNameOrSpecial";
                break;
            case 14:
                args[1] = "pathSegments";
                break;
            case 17:
                args[1] = "toString";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe";
        }

        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                break;
            case 9:
                args[2] = "child";
                break;
            case 15:
                args[2] = "startsWith";
                break;
            case 16:
                args[2] = "topLevel";
                break;
            default:
                args[2] = "<init>";
        }

        String message = String.format(format, args);
        RuntimeException error;
        // Broken return contracts raise IllegalStateException and null arguments raise
        // IllegalArgumentException.
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
                error = new IllegalStateException(message);
                break;
            default:
                error = new IllegalArgumentException(message);
        }
        throw error;
    }
}
