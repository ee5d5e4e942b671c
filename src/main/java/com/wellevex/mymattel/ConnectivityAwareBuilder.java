/*
 * Wraps a channel builder so that the dispatcher it builds also watches network connectivity.
 * build() asks the delegate builder for its dispatcher and wraps it in NetworkAwareChannel. That
 * wrapper registers a default network callback on API 24 and up, or else a connectivity broadcast
 * receiver, and calls the delegate's onStart or onStop as connectivity changes. The registration
 * is kept as an unregister Runnable, which getSerialScheduler runs once under a lock. Every other
 * call passes straight through to the delegate.
 */
package com.wellevex.mymattel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public final class ConnectivityAwareBuilder extends ForwardingBuilder<ConnectivityAwareBuilder> {

    /**
     * Set this before build(), which reads it; if it is left null, the built channel does no
     * network monitoring at all.
     */
    public Context context;
    public final ChannelBuilder<?> delegateBuilder;

    static {
        // Reading the field forces its class to load; a missing class is ignored.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TransportHandle transportHandle = OptionalTransport.INSTANCE;
        } catch (ClassNotFoundException ignored) {
        }
    }

    public ConnectivityAwareBuilder(ChannelBuilder<?> delegateBuilder) {
        // Rejecting a null delegate here lets build() call it without a check.
        ArgumentChecks.checkNotNull(delegateBuilder, "delegateBuilder");
        this.delegateBuilder = delegateBuilder;
    }

    @Override
    public TaskDispatcher build() {
        return new NetworkAwareChannel(this.delegateBuilder.build(), this.context);
    }

    public static final class NetworkAwareChannel extends TaskDispatcher {

        public final ConnectivityManager connectivityManager;
        public final TaskDispatcher delegate;

        public final Context context;

        /**
         * Undoes whichever registration registerNetworkMonitor made. It stays null when there is
         * no context or registration threw, and it is cleared after running, so it runs at most
         * once.
         */
        public Runnable unregister;

        /**
         * Guards unregister so that concurrent getSerialScheduler calls unregister only once.
         */
        public final Object lock = new Object();

        public NetworkAwareChannel(TaskDispatcher taskDispatcher, Context context) {
            ConnectivityManager connectivityManager = null;
            this.delegate = taskDispatcher;
            this.context = context;
            // Without a context there is no ConnectivityManager and no monitoring, and the channel
            // only forwards calls.
            if (context != null) {
                connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            }
            this.connectivityManager = connectivityManager;
            if (context != null) {
                // A SecurityException from registration, as when the app lacks network-state
                // permission, is swallowed so construction still succeeds. unregister then stays
                // null.
                try {
                    registerNetworkMonitor();
                } catch (SecurityException ignored) {
                }
            }
        }

        public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {

            public boolean available;

            public DefaultNetworkCallback() {
                this.available = false;
            }

            @Override
            public void onAvailable(Network network) {
                // available is false on the first call and after each onLost, so those calls take
                // the onStop branch. Only an onAvailable with no loss since the previous one
                // reaches onStart.
                if (this.available) {
                    NetworkAwareChannel.this.delegate.onStart();
                } else {
                    NetworkAwareChannel.this.delegate.onStop();
                }
                this.available = true;
            }

            @Override
            public void onLost(Network network) {
                this.available = false;
            }
        }

        public final void registerNetworkMonitor() {
            // Default-network callbacks need API 24. Older devices, or a missing
            // ConnectivityManager, fall back to the connectivity broadcast.
            if (Build.VERSION.SDK_INT >= 24 && this.connectivityManager != null) {
                final DefaultNetworkCallback defaultNetworkCallback = new DefaultNetworkCallback();
                this.connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback);
                // The same callback instance is captured because unregisterNetworkCallback must be
                // given the object that was registered.
                this.unregister = new Runnable() {
                    @Override
                    public void run() {
                        NetworkAwareChannel.this.connectivityManager.unregisterNetworkCallback(defaultNetworkCallback);
                    }
                };
                // Returning here keeps the broadcast receiver from also being registered.
                return;
            }
            final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // context is non-null here, because the constructor calls this only when it has a
            // context.
            this.context.registerReceiver(connectivityReceiver, intentFilter);
            this.unregister = new Runnable() {
                @Override
                public void run() {
                    NetworkAwareChannel.this.context.unregisterReceiver(connectivityReceiver);
                }
            };
        }

        public class ConnectivityReceiver extends BroadcastReceiver {
            public boolean connected;

            public ConnectivityReceiver() {
                this.connected = false;
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                // State is read from the system rather than from the intent, so each broadcast is
                // judged by the live active network.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean wasConnected = this.connected;
                this.connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                // Acts only on a change from not connected to connected. Since connected starts
                // false, the first broadcast seen while online also triggers onStop.
                if (this.connected && !wasConnected) {
                    NetworkAwareChannel.this.delegate.onStop();
                }
            }
        }

        /**
         * This and the members below forward unchanged to the wrapped dispatcher.
         */
        @Override
        public String authority() {
            return this.delegate.authority();
        }

        @Override
        public <RequestT, ResponseT> CallHandler<RequestT, ResponseT> newCall(MethodSpec<RequestT, ResponseT> method, CallSettings settings) {
            return this.delegate.newCall(method, settings);
        }

        @Override
        public TaskDispatcher getSerialScheduler() {
            synchronized (this.lock) {
                if (this.unregister != null) {
                    this.unregister.run();
                    this.unregister = null;
                }
            }
            return this.delegate.getSerialScheduler();
        }

        @Override
        public void onStart() {
            this.delegate.onStart();
        }

        @Override
        public void onStop() {
            this.delegate.onStop();
        }

        @Override
        public ChannelState createScheduler(boolean flag) {
            return this.delegate.createScheduler(flag);
        }

        @Override
        public void schedule(ChannelState state, Runnable runnable) {
            this.delegate.schedule(state, runnable);
        }
    }
}
