/*
 * Reads and merges list fields stored at raw memory offsets inside messages. Whenever a list is
 * grown or merged, the result is written back into the message field.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class ProtoListAccessor extends ListFieldAccess {

  // Replaces a list that is not ready with a copy that has room to grow.
  @Override
  public final <L> List<L> getList(Object message, long offset) {
    IndexedList3 list = (IndexedList3) RawMemory.getObject(message, offset);
    if (!list.isReady()) {
      int size = list.size();
      // An empty list gets room for 10 items, and any other list gets room for twice its size, so
      // a list of 4 gets 8.
      list = list.slice(size == 0 ? 10 : size * 2);
      RawMemory.accessor.putObject(message, offset, list);
    }

    return (List<L>) list;
  }

  @Override
  public final <E> void mergeList(Object message, Object other, long offset) {

    IndexedList3 mine = (IndexedList3) RawMemory.getObject(message, offset);
    List secondList = (IndexedList3) RawMemory.getObject(other, offset);
    int ourSize = mine.size();
    int secondSize = secondList.size();
    if (ourSize > 0 && secondSize > 0) {
      if (!mine.isReady()) {
        // The merged list needs room for both lists; with 3 items here and 2 in other, it is
        // sliced to 5.
        mine = mine.slice(secondSize + ourSize);
      }

      mine.addAll(secondList);
    }

    // If this list is empty, the field takes other's list object itself. If other is empty, this
    // list is kept unchanged.
    List merged = ourSize > 0 ? mine : secondList;
    RawMemory.accessor.putObject(message, offset, merged);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    IndexedList3 list = (IndexedList3) RawMemory.getObject(message, offset);
    list.refresh();
  }
}
