/*
 * Adapts an Android LocaleList to LocaleCollection by forwarding each query, equality and hashing
 * straight to the wrapped list.
 */
package com.wellevex.mymattel;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleCollection {

  public final LocaleList localeList;

  public LocaleListWrapper(Object localeList) {
    // The argument must be a LocaleList, or the cast throws ClassCastException when the wrapper is
    // built.
    this.localeList = (LocaleList) localeList;
  }

  @Override
  public Object getItem() {
    return localeList;
  }

  @Override
  public Locale getLocale(int position) {
    return localeList.get(position);
  }

  @Override
  public String getLanguageTag() {
    return localeList.toLanguageTags();
  }

  @Override
  public boolean equals(Object other) {
    // Expects other to be a LocaleCollection and compares the two wrapped objects, so two wrappers
    // of equal lists are equal.
    return localeList.equals(((LocaleCollection) other).getItem());
  }

  @Override
  public int hashCode() {
    return localeList.hashCode();
  }

  @Override
  public boolean isEmpty() {
    return localeList.isEmpty();
  }

  @Override
  public int size() {
    return localeList.size();
  }

  @Override
  public String toString() {
    return localeList.toString();
  }
}
