/*
 * Shared stateless supplier that returns a value from SingletonProvider.INSTANCE's provider by
 * calling get on it and then on the result.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
public final class LongFlagSupplier implements Supplier2 {

    public static final Supplier2 INSTANCE =  new LongFlagSupplier();

    @Override
    public final Object get() {
        Object flag = Flags.longFlag;
        return SingletonProvider.INSTANCE.provider.get()
                .get();
    }

}
