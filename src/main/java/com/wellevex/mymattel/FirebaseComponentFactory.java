/*
 * Creates Firebase components from a dependency container, and the integer id picks which
 * component to build. Four shared instances cover ids 0 to 3. Ids 0, 2 and 3 delegate to the
 * transport, installations and messaging registrars. Id 1 builds a HeartbeatTracker from the
 * container's Context, the app's persistence key, the set of heartbeat listeners and a user-agent
 * provider.
 */
package com.wellevex.mymattel;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class FirebaseComponentFactory implements ComponentCreator {
  public static final FirebaseComponentFactory transportFactory =
      new FirebaseComponentFactory(0);
  public static final FirebaseComponentFactory registrarFactory =
      new FirebaseComponentFactory(1);
  public static final FirebaseComponentFactory installationsFactory =
      new FirebaseComponentFactory(2);
  public static final FirebaseComponentFactory messagingFactory =
      new FirebaseComponentFactory(3);
  public final int id;

  public FirebaseComponentFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object create(DependencyContainer container) {
    int i = this.id;
    switch (i) {
      case 0:
        return TransportRegistrar.OooO00o(container);
      case 1:
        // Each lookup casts the container to ComponentDependencies, so a container of any other
        // type throws ClassCastException here.
        return new HeartbeatTracker(
            ((ComponentDependencies) container).get(Context.class),
            ((ComponentDependencies) container).get(FirebaseAppInstance.class).getPersistenceKey(),
            ((ComponentDependencies) container).setOf(HeartbeatListener.class),
            ((ComponentDependencies) container).getProvider(UserAgentSource.class));
      case 2:
        return FirebaseInstallationsRegistrar.OooO00o(container);
      // Any id other than 0, 1 or 2, including a negative one, falls through to the messaging
      // registrar.
      default:
        return FirebaseMessagingRegistrar.OooO00o(container);
    }
  }
}
