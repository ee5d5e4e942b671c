/*
 * Load balancer that keeps at most one subchannel covering all resolved addresses and publishes a
 * picker to the helper whenever that subchannel changes state. The first address update creates
 * and starts the subchannel, publishes a CONNECTING picker that returns it, and requests a
 * connection. Later updates only pass the new address list to the existing subchannel. A name
 * resolution error shuts the subchannel down and publishes an error picker. requestConnection and
 * shutdown forward to the subchannel whenever one exists.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PickFirstBalancer extends LoadBalancer {
    public final LoadBalancer.Helper helper;
    /**
     * Null until the first address update and again after a name resolution error; shutdown leaves
     * it set.
     */
    public LoadBalancer.Subchannel subchannel;

    /** Asks the subchannel to connect on the first pick only. */
    public final class ConnectOncePicker extends LoadBalancer.SubchannelPicker {
        public final AtomicBoolean connectRequested = new AtomicBoolean(false);
        public final LoadBalancer.Subchannel subchannel;

        public ConnectOncePicker(LoadBalancer.Subchannel subchannel) {
            Preconditions.checkNotNull(subchannel, "subchannel");
            this.subchannel = subchannel;
        }

        @Override
        public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            // compareAndSet lets only the first of any number of concurrent picks queue the
            // connect task; every later pick skips straight to the return.
            if (this.connectRequested.compareAndSet(false, true)) {
                SynchronizationContext syncContext = PickFirstBalancer.this.helper.getSynchronizationContext();
                Runnable connectTask = new Runnable() {
                    @Override
                    public void run() {
                        ConnectOncePicker.this.subchannel.requestConnection();
                    }
                };
                // The connect request is added to the synchronization context's queue, which drain
                // then processes, instead of being called inline here.
                syncContext.queue.add(connectTask);
                syncContext.drain();
            }
            // Every pick, including the one that requested the connection, returns the empty
            // result rather than the subchannel.
            return LoadBalancer.PickResult.EMPTY;
        }
    }

    /**
     * Picker that returns the same non-null result for every pick, whatever the arguments.
     */
    public static final class ResultPicker extends LoadBalancer.SubchannelPicker {
        public final LoadBalancer.PickResult result;

        public ResultPicker(LoadBalancer.PickResult pickResult) {
            Preconditions.checkNotNull(pickResult, "result");
            this.result = pickResult;
        }

        @Override
        public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
            return this.result;
        }

        @Override
        public String toString() {
            // Builds text of the form ResultPicker{result=X} by linking one named holder after an
            // empty head and walking the chain from head.next.
            String simpleName = ResultPicker.class.getSimpleName();
            MoreObjects.ToStringHelper.ValueHolder head = new MoreObjects.ToStringHelper.ValueHolder(null);
            Objects.requireNonNull(simpleName);
            LoadBalancer.PickResult pickResult = this.result;
            MoreObjects.ToStringHelper.ValueHolder holder = new MoreObjects.ToStringHelper.ValueHolder(null);
            head.next = holder;
            holder.value = pickResult;
            Objects.requireNonNull("result");
            holder.name = "result";
            StringBuilder builder = new StringBuilder(32);
            builder.append(simpleName);
            builder.append('{');
            MoreObjects.ToStringHelper.ValueHolder current = head.next;
            String separator = "";
            while (current != null) {
                Object entryValue = current.value;
                builder.append(separator);
                String entryName = current.name;
                if (entryName != null) {
                    builder.append(entryName);
                    builder.append('=');
                }
                if (entryValue != null && entryValue.getClass().isArray()) {
                    // Wrapping the value in a one-element array and trimming the first and last
                    // characters prints nested contents. For an int array {1, 2}, deepToString
                    // yields [[1, 2]], and the trim leaves [1, 2].
                    String arrayText = Arrays.deepToString(new Object[]{entryValue});
                    builder.append(arrayText, 1, arrayText.length() - 1);
                } else {
                    builder.append(entryValue);
                }
                current = current.next;
                // The first entry is written with an empty separator, and each later one is
                // preceded by a comma and space.
                separator = ", ";
            }
            return builder.append('}').toString();
        }
    }

    public PickFirstBalancer(LoadBalancer.Helper lbHelper) {
        Preconditions.checkNotNull(lbHelper, "helper");
        this.helper = lbHelper;
    }

    @Override
    public void acceptResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.addresses;
        LoadBalancer.Subchannel current = this.subchannel;
        if (current == null) {
            LoadBalancer.Helper lbHelper = this.helper;
            LoadBalancer.CreateSubchannelArgs.Builder argsBuilder = new LoadBalancer.CreateSubchannelArgs.Builder();
            // An empty address list throws IllegalArgumentException here, only on this
            // first-creation path.
            Preconditions.checkArgument(!list.isEmpty(), "addrs is empty");
            // The addresses are copied into an unmodifiable list, so later changes to the
            // resolver's list do not reach the subchannel args.
            List addresses = argsBuilder.addresses = Collections.unmodifiableList(new ArrayList<>(list));
            final LoadBalancer.Subchannel newSubchannel = lbHelper.createSubchannel(
                    new LoadBalancer.CreateSubchannelArgs(addresses, argsBuilder.attributes, argsBuilder.customOptions, null));
            newSubchannel.start(new LoadBalancer.SubchannelStateListener() {
                @Override
                public void onSubchannelState(StateInfo stateInfo) {
                    PickFirstBalancer pickFirstBalancer = PickFirstBalancer.this;
                    LoadBalancer.Subchannel stateSubchannel = newSubchannel;
                    Objects.requireNonNull(pickFirstBalancer);
                    ChannelState state = stateInfo.state;
                    // SHUTDOWN reports are ignored, so no picker is published for a subchannel
                    // that has shut down.
                    if (state != ChannelState.SHUTDOWN) {
                        // The mapping depends on the declaration order of ChannelState constants.
                        // Ordinal 0 gives the empty result, 1 the subchannel, 2 the status as an
                        // error, and 3 a connect-once picker; any other ordinal throws. Reordering
                        // the enum changes which picker each state gets.
                        int ordinal = state.ordinal();
                        LoadBalancer.SubchannelPicker picker;
                        if (ordinal == 0) {
                            picker = new ResultPicker(LoadBalancer.PickResult.EMPTY);
                        } else if (ordinal == 1) {
                            picker = new ResultPicker(LoadBalancer.PickResult.withSubchannel(stateSubchannel));
                        } else if (ordinal == 2) {
                            picker = new ResultPicker(LoadBalancer.PickResult.withError(stateInfo.status));
                        } else if (ordinal != 3) {
                            throw new IllegalArgumentException("Unsupported state:" + state);
                        } else {
                            picker = pickFirstBalancer.new ConnectOncePicker(stateSubchannel);
                        }
                        pickFirstBalancer.helper.updateBalancingState(state, picker);
                    }
                }
            });
            this.subchannel = newSubchannel;
            this.helper.updateBalancingState(ChannelState.CONNECTING, new ResultPicker(LoadBalancer.PickResult.withSubchannel(newSubchannel)));
            newSubchannel.requestConnection();
            return;
        }
        // With a subchannel already present, no new one is created, and the list is passed on as
        // given, without the empty check or copy.
        current.updateAddresses(list);
    }

    @Override
    public void handleNameResolutionError(SuccessState successState) {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            // Clearing the field makes the next address update build a fresh subchannel.
            current.shutdown();
            this.subchannel = null;
        }
        // The error picker is published even when no subchannel existed, so every pick then fails
        // with this status.
        this.helper.updateBalancingState(ChannelState.TRANSIENT_FAILURE, new ResultPicker(LoadBalancer.PickResult.withError(successState)));
    }

    @Override
    public void requestConnection() {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.requestConnection();
        }
    }

    @Override
    public void shutdown() {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.shutdown();
        }
    }
}
