/*
 * Static helpers over object, int and char arrays, such as sorting into a list, null filtering,
 * bounded lookups, joining into a string and conversion to lists, sets, iterables and sequences.
 * Single-element and empty inputs usually return shared empty instances or one-element helpers
 * instead of new collections. Searches and conversions build on one another: contains uses
 * indexOfElement, last uses lastIndex, and toSet fills a set through toCollection. Exceptions
 * inside joinToString are rethrown unchanged through sneakyThrow.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.EmptySequence;
import kotlin.collections.EmptySet;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayUtils extends ArrayUtilsKt {
    public static final <T> List<T> sortedWith(T[] $this$sortedWith, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter($this$sortedWith, "<this>");
        if ($this$sortedWith.length != 0) {
            // Non-empty input is copied, so the caller's array is never reordered. An empty array
            // is wrapped as it is.
            $this$sortedWith = Arrays.copyOf($this$sortedWith, $this$sortedWith.length);
            Intrinsics.checkNotNullExpressionValue($this$sortedWith, "copyOf(this, size)");
            // A one-element copy needs no sort, so the comparator is only called for two or more
            // elements.
            if ($this$sortedWith.length > 1) {
                Arrays.sort($this$sortedWith, comparator);
            }
        }
        return ArrayUtilsKt.asList($this$sortedWith);
    }

    /**
     * Keeps the surviving elements in their original order in a new ArrayList.
     */
    public static final <T> List<T> filterNotNull(T[] $this$filterNotNullTo) {
        List<T> result = new ArrayList<>();
        for (T element : $this$filterNotNullTo) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    public static final Integer getOrNull(int[] $this$getOrNull, int index) {
        // Rejects negative indexes and anything past the end. On an empty array the bound is -1,
        // so index 0 also returns null.
        if (index < 0 || index > $this$getOrNull.length - 1) {
            return null;
        }
        return Integer.valueOf($this$getOrNull[index]);
    }

    /**
     * Bit i of the mask replaces an argument with its default: 1 gives separator ", ", 2 and 4
     * give empty prefix and postfix, 8 gives limit -1 (no limit), 16 gives "..." and 32 gives no
     * transform.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, LazyRefiner transform, int i) {
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }
            if ((i & 2) != 0) {
                prefix = "";
            }
            if ((i & 4) != 0) {
                postfix = "";
            }
            if ((i & 8) != 0) {
                limit = -1;
            }
            if ((i & 16) != 0) {
                truncated = "...";
            }
            if ((i & 32) != 0) {
                transform = null;
            }
            Intrinsics.checkNotNullParameter(truncated, "truncated");
            StringBuilder $this$joinTo$iv = new StringBuilder();
            $this$joinTo$iv.append(prefix);
            int count$iv = 0;
            for (Object element$iv : array) {
                count$iv++;
                // The separator is added before the limit check. With [a, b, c], limit 2 and
                // defaults, the third pass adds ", " and breaks, which gives "a, b, ..." after the
                // truncation marker.
                if (count$iv > 1) {
                    $this$joinTo$iv.append(separator);
                }
                if (limit >= 0 && count$iv > limit) {
                    break;
                }
                FragmentViewModelLazyKt.appendElement($this$joinTo$iv, element$iv, transform);
            }
            // The loop only ends with count above limit when it broke early, so the marker is
            // added just for cut-off output.
            if (limit >= 0 && count$iv > limit) {
                $this$joinTo$iv.append(truncated);
            }
            $this$joinTo$iv.append(postfix);
            String sb = $this$joinTo$iv.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "joinTo(StringBuilder(), …ed, transform).toString()");
            return sb;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final <T> List<T> toList(T[] $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        switch ($this$toList.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Preconditions.listOf($this$toList[0]);
            default:
                // Two or more elements are copied into a new ArrayList, so later changes to the
                // array do not show in the list.
                return new ArrayList<>(new ArrayCollection($this$toList, false));
        }
    }

    public static final <T> T firstOrNull(T[] $this$firstOrNull) {
        // Returns null for an empty array, and also when the first slot itself holds null.
        return $this$firstOrNull.length == 0 ? null : $this$firstOrNull[0];
    }

    public static final <T> boolean contains(T[] $this$contains, T element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        return indexOfElement($this$contains, element) >= 0;
    }

    public static final <T> T first(T[] $this$first) {
        if (!($this$first.length == 0)) {
            return $this$first[0];
        }
        throw new NoSuchElementException("Array is empty.");
    }

    public static final <T> int lastIndex(T[] $this$lastIndex) {
        Intrinsics.checkNotNullParameter($this$lastIndex, "<this>");
        return $this$lastIndex.length - 1;
    }

    public static final int indexOf(int[] $this$indexOf, int element) {
        Intrinsics.checkNotNullParameter($this$indexOf, "<this>");
        int length = $this$indexOf.length;
        for (int index = 0; index < length; index++) {
            if (element == $this$indexOf[index]) {
                return index;
            }
        }
        return -1;
    }

    public static final <T> int indexOfElement(T[] $this$indexOfElement, T element) {
        int index = 0;
        // A null target is matched by reference on null slots. Any other target is compared with
        // Intrinsics.areEqual, so equal but distinct objects also match.
        if (element == null) {
            int length = $this$indexOfElement.length;
            while (index < length) {
                if ($this$indexOfElement[index] == null) {
                    return index;
                }
                index++;
            }
            return -1;
        }
        int length2 = $this$indexOfElement.length;
        while (index < length2) {
            if (Intrinsics.areEqual(element, $this$indexOfElement[index])) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Exactly one element is required: zero gives NoSuchElementException and two or more give
     * IllegalArgumentException.
     */
    public static final char single(char[] $this$single) {
        int size = $this$single.length;
        if (size == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (size != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        } else {
            return $this$single[0];
        }
    }

    public static final <T> T singleElement(T[] $this$single) {
        int size = $this$single.length;
        if (size == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (size != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        } else {
            return $this$single[0];
        }
    }

    /**
     * Adds every item in array order and returns the same destination instance it was given.
     */
    public static final <T, C extends Collection<? super T>> C toCollection(T[] $this$toCollection, C destination) {
        for (T item : $this$toCollection) {
            destination.add(item);
        }
        return destination;
    }

    public static final <T> T last(T[] $this$last) {
        if (!($this$last.length == 0)) {
            return $this$last[lastIndex($this$last)];
        }
        throw new NoSuchElementException("Array is empty.");
    }

    public static final <T> Set<T> toSet(T[] $this$toSet) {
        Intrinsics.checkNotNullParameter($this$toSet, "<this>");
        switch ($this$toSet.length) {
            case 0:
                return EmptySet.INSTANCE;
            case 1:
                return Preconditions2.setOf($this$toSet[0]);
            default:
                // LinkedHashSet keeps the order in which elements are first seen and merges
                // duplicates, so [b, a, b] becomes {b, a}. Its capacity comes from mapCapacity for
                // the array length.
                return toCollection($this$toSet, new LinkedHashSet<T>(Preconditions.mapCapacity($this$toSet.length)));
        }
    }

    public static final <T> ItemIterable<T> asSequence(final T[] $this$asSequence) {
        if ($this$asSequence.length == 0) {
            return EmptySequence.INSTANCE;
        }
        // Each iterator() call starts a new arrayIterator over the captured array, so the sequence
        // can be walked more than once.
        return new ItemIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return Preconditions.arrayIterator($this$asSequence);
            }
        };
    }

    public static final <T> Iterable<T> asIterable(final T[] $this$asIterable) {
        Intrinsics.checkNotNullParameter($this$asIterable, "<this>");
        if ($this$asIterable.length == 0) {
            return EmptyList.INSTANCE;
        }
        // Works like asSequence, but the result is an Iterable marked with MappedMarker, and an
        // empty array gives the shared EmptyList.
        final class ArrayIterable implements Iterable<T>, MappedMarker {
            @Override
            public Iterator<T> iterator() {
                return Preconditions.arrayIterator($this$asIterable);
            }
        }
        return new ArrayIterable();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
