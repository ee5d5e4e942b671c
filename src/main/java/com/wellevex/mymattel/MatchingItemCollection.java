/*
 * Query over a fixed collection of AnnotatedItem values that selects items whose annotations equal
 * a given key. collectMatching appends matches to a collection the caller supplies, and findByKey
 * returns them in a new list in iteration order. queryRelated maps the items through KeySelector
 * and then filters with MatchesKeyPredicate.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.util.CollectionUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MatchingItemCollection implements MatchingQuery {
  public final Collection<AnnotatedItem> items;

  
  @SuppressWarnings("unchecked")
  public MatchingItemCollection(Collection<? extends AnnotatedItem> items) {
    
    // The reference is stored as given, so later changes to the caller's collection show up in
    // every query.
    this.items = (Collection<AnnotatedItem>) items;
  }

  
  @Override
  public void collectMatching(Annotations key, Collection<AnnotatedItem> annotations) {
    Iterator<AnnotatedItem> iterator = this.items.iterator();
    while (iterator.hasNext()) {
      AnnotatedItem item = iterator.next();
      if (Intrinsics.areEqual(item.getAnnotations(), key)) {
        annotations.add(item);
      }
    }
  }

  
  @Override
  public List<AnnotatedItem> findByKey(Annotations key) {
    Iterable<AnnotatedItem> source = this.items;
    ArrayList<AnnotatedItem> matches = new ArrayList<>();
    for (AnnotatedItem element : source) {
      if (Intrinsics.areEqual(element.getAnnotations(), key)) {
        matches.add(element);
      }
    }
    return matches;
  }

  
  @Override
  public Collection<Annotations> queryRelated(Annotations key, UnaryFunction<? super FieldName, Boolean> nameChecker) {
    // Each item becomes its annotations, and only non-placeholder annotations whose key equals key
    // are kept, so the result holds annotations rather than items.
    return SequenceOps.toList(SequenceOps.filter(SequenceOps.map(CollectionUtils.toSequence(this.items), KeySelector.INSTANCE), new
        MatchesKeyPredicate(key)));
  }
}
