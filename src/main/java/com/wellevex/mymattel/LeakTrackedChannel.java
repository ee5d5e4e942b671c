/*
 * Wraps a channel and reports any wrapper that is garbage-collected before getSerialScheduler has
 * been called on it. Each instance registers a ChannelReference, a weak reference kept in a static
 * map and tied to a shared static queue. getSerialScheduler marks the reference and clears it, so
 * it is never enqueued. Whenever a new wrapper is built or a reference is cleared, the queue is
 * drained, and each collected, unmarked wrapper is logged at SEVERE with its description and
 * allocation site.
 */
package com.wellevex.mymattel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class LeakTrackedChannel extends DelegatingChannel {
    public final ChannelReference allocationRef;
    /**
     * The garbage collector enqueues a ChannelReference here once its wrapper becomes unreachable.
     */
    public static final ReferenceQueue<LeakTrackedChannel> referenceQueue = new ReferenceQueue<>();
    /**
     * Holds every live ChannelReference strongly, because a reference object that is itself
     * collected is never enqueued. Entries leave the map on clear or when they are drained.
     */
    public static final ConcurrentMap<ChannelReference, ChannelReference> channelReferences = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(LeakTrackedChannel.class.getName());

    public static final class ChannelReference extends WeakReference<LeakTrackedChannel> {
        /**
         * A shared placeholder with an empty stack trace, used as the allocation site when
         * tracking is off.
         */
        public static final RuntimeException allocationSite;
        /**
         * With tracking on, a new exception captures the constructing stack. It is held softly, so
         * memory pressure may drop it, and the log record then has no thrown exception.
         */
        public final Reference<RuntimeException> allocationSiteRef = new SoftReference<>(allocationTrackingEnabled
                ? new RuntimeException("ManagedChannel allocation site") : allocationSite);
        public final String channelDescription;
        public final ConcurrentMap<ChannelReference, ChannelReference> refMap;
        public final ReferenceQueue<LeakTrackedChannel> reportedLeaksQueue;
        /**
         * Volatile, so a flag set in getSerialScheduler on one thread is seen by whichever thread
         * drains the queue.
         */
        public volatile boolean shutdownCalled;

        static {
            RuntimeException runtimeException = new RuntimeException("ManagedChannel allocation site not recorded.  Set -Dio.grpc.ManagedChannel.enableAllocationTracking=true to enable it");
            runtimeException.setStackTrace(new StackTraceElement[0]);
            allocationSite = runtimeException;
        }

        @Override
        public void clear() {
            // Clearing the referent stops the garbage collector from enqueuing this reference.
            // Removing it from the map then lets the reference itself be collected.
            super.clear();
            this.refMap.remove(this);
            this.allocationSiteRef.clear();
            reportAbandonedChannels(this.reportedLeaksQueue);
        }

        /**
         * Polls until the queue is empty and returns how many unmarked references it found. A
         * reference still counts even when SEVERE logging is disabled.
         */
        public static int reportAbandonedChannels(ReferenceQueue<LeakTrackedChannel> referenceQueue) {
            int i = 0;
            while (true) {
                ChannelReference channelReference = (ChannelReference) referenceQueue.poll();
                if (channelReference == null) {
                    return i;
                }
                // The allocation site is read before the soft reference is cleared two lines
                // below.
                RuntimeException runtimeException = channelReference.allocationSiteRef.get();
                channelReference.clearReferent();
                channelReference.refMap.remove(channelReference);
                channelReference.allocationSiteRef.clear();
                if (!channelReference.shutdownCalled) {
                    i++;
                    Level level = Level.SEVERE;
                    Logger channelLogger = LeakTrackedChannel.logger;
                    if (channelLogger.isLoggable(level)) {
                        // The {0} placeholder is filled from the record parameters set below with
                        // the channel description.
                        String message = EnumConverters.newBuilder("*~*~*~ Channel {0} was not shutdown properly!!! ~*~*~*")
                                .append(System.getProperty("line.separator"))
                                .append("    Make sure to call shutdown()/shutdownNow() and wait until awaitTermination() returns true.")
                                .toString();
                        LogRecord record = new LogRecord(level, message);
                        record.setLoggerName(channelLogger.getName());
                        record.setParameters(new Object[]{channelReference.channelDescription});
                        record.setThrown(runtimeException);
                        channelLogger.log(record);
                    }
                }
            }
        }

        public ChannelReference(LeakTrackedChannel leakTrackedChannel, ChannelHandle channel, ReferenceQueue<LeakTrackedChannel> referenceQueue, ConcurrentMap<ChannelReference, ChannelReference> concurrentMap) {
            super(leakTrackedChannel, referenceQueue);
            this.channelDescription = channel.toString();
            this.reportedLeaksQueue = referenceQueue;
            this.refMap = concurrentMap;
            // The reference is registered before draining so that it stays strongly reachable from
            // the moment it exists.
            concurrentMap.put(this, this);
            // Each new channel also drains leaks that are already pending, so reports appear at
            // later allocations and not at collection time.
            reportAbandonedChannels(referenceQueue);
        }

        // Clears only the referent, without the bookkeeping done by clear()
        private void clearReferent() {
            super.clear();
        }

        /**
         * Read once when the class is initialized, and taken as "true" when the property is unset.
         */
        public static final boolean allocationTrackingEnabled = Boolean.parseBoolean(System.getProperty("io.grpc.ManagedChannel.enableAllocationTracking", "true"));
    }

    public LeakTrackedChannel(ChannelHandle channel) {
        super(channel);
        // Every instance shares the static queue and map, so a leak is reported by whichever
        // instance drains next.
        this.allocationRef = new ChannelReference(this, channel, referenceQueue, channelReferences);
    }

    @Override
    public ChannelHandle getSerialScheduler() {
        // The flag is set before clear, and clear takes the reference out of the queue's path, so
        // this channel is never reported.
        this.allocationRef.shutdownCalled = true;
        this.allocationRef.clear();
        return super.delegate.getSerialScheduler();
    }
}
