/*
 * Subclass of BaseSheet that adds no members of its own.
 */
package com.wellevex.mymattel;

public class ContentBase extends BaseSheet {
}
