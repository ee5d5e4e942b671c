/*
 * Built from a datatransport Scheduler but stores nothing and has no behaviour.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
public class Wrapper {

    public Wrapper(Scheduler scheduler) {
    }

}
