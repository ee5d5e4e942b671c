package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.BookedLine;
import com.wellevex.mymattel.domain.model.BookedLineHistory;
import com.wellevex.mymattel.domain.model.LineCategory;
import com.wellevex.mymattel.domain.model.Prefix;

import java.util.List;

/**
 * Source of line data. Each call takes a Continuation and returns Object, the coroutine calling
 * form; results arrive as a Flow of Resource values.
 */
public interface LineRepository {
  Object fetchLineCategories(Continuation<? super Flow2<? extends Resource<List<LineCategory>>>> continuation);

  Object fetchPrefixes(Continuation<? super Flow2<? extends Resource<List<Prefix>>>> continuation);

  /**
   * Lists the line numbers available for one category and prefix, both given by id.
   */
  Object fetchLineNumbers(int lineCategoryId, int prefixId,
      Continuation<? super Flow2<? extends Resource<List<String>>>> continuation);

  Object fetchLineHistory(int lineId,
      Continuation<? super Flow2<? extends Resource<List<BookedLineHistory>>>> continuation);

  /**
   * Gets the value of one line number as a string for the given duration, package and offer type.
   */
  Object fetchLineValue(String lineNumber, int durationId,
      int packageId, String offerTypeCode,
      Continuation<? super Flow2<? extends Resource<String>>> continuation);

  Object fetchBookedLines(Continuation<? super Flow2<? extends Resource<List<BookedLine>>>> continuation);
}
