/*
 * Lets an implementer receive a CallHistoricFragment through one injection method.
 */
package com.wellevex.mymattel;

public interface Callback2 {
    public void injectCallHistoricFragment(CallHistoricFragment fragment);
}
