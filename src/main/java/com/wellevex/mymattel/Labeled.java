/*
 * A SourceInfo that also exposes a text label.
 */
package com.wellevex.mymattel;

public interface Labeled extends SourceInfo {

  String getLabel();
}
