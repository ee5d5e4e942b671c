/*
 * A block that, when called, stores the current time plus a fixed delay as the key's next call
 * time in the coordinator's event store.
 */
package com.wellevex.mymattel;

public final class DelayedScheduleTask implements BlockRunner.Block {

    public final Coordinator owner;
    public final ElementKey key;
    public final long delayMillis;

    public DelayedScheduleTask(Coordinator owner, ElementKey key, long delayMillis) {
        this.owner = owner;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object call() {
        Coordinator owner = this.owner;
        ElementKey key = this.key;
        long delayMillis = this.delayMillis;

        long nowMillis = owner.clock.getTime();
        // For example, now 1000 and delay 500 store 1500. The sum is taken at call time, not at
        // construction.
        long runAtMillis = nowMillis + delayMillis;

        owner.eventStore.setNextCallTime(key, runAtMillis);
        return null;
    }

}
