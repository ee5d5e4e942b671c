/*
 * A one-method contract for asking whether a feature is currently turned on.
 */
package com.wellevex.mymattel;

public interface FeatureSwitch {
  boolean isEnabled();
}
