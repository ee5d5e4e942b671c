/*
 * Holds the inputs for building a component graph and public slots for the parts built from them.
 * The nested Dependencies class bundles a context, an address, connection options, a token
 * provider, a queue and a database, all fixed at construction. The outer slots for the store,
 * listeners, call, bridge, sync engine, target store and cache are not assigned here.
 */
package com.wellevex.mymattel;

import okhttp3.Address;
import android.content.Context;

public abstract class AppComponents {

  public static class Dependencies {
    public final Context context;
    public final Address options;
    public final ConnectionOptions clientFactory;
    public final TokenProvider tokenProvider;
    public final User2 asyncQueue;
    public final com.google.firebase.firestore.OooO0OO database;


    /**
     * Each argument is copied into the matching final field with no checks, so null arguments stay
     * null.
     */
    public Dependencies(
            Context context,
            Address options,
            ConnectionOptions clientFactory,
            TokenProvider tokenProvider,
            User2 asyncQueue,
            int unused,
            com.google.firebase.firestore.OooO0OO database) {
      this.context = context;
      this.options = options;
      this.clientFactory = clientFactory;
      this.tokenProvider = tokenProvider;
      this.asyncQueue = asyncQueue;
      this.database = database;
    }
  }

    /**
     * These fields start null and stay null until code outside this class sets them.
     */
    public LocalStore scheduler;
    public ListenerMap clock;
    public Call2 settings;
    public PlatformBridge dispatcher;
    public SyncEngine logger;
    public TargetStore storage;
    public StateSnapshotCache cache;

}
