/*
 * Abstract base that adds no members to AbstractParcelable.
 */
package com.wellevex.mymattel;

public abstract class AbstractParcelableHolder extends AbstractParcelable {

}
