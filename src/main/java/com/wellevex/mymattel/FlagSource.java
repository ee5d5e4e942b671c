/*
 * Declares two parameterless boolean queries that each implementing class must answer.
 */
package com.wellevex.mymattel;

public interface FlagSource {

    boolean isReady();

    boolean isEnabled();

}
