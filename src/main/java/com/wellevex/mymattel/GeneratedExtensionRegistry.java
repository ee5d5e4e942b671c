/*
 * Maps IdentityIndexKey keys to extension field references and provides a shared, process-wide
 * registry. The first time getInstance finds globalInstance null, it sets it to the immutable
 * EMPTY registry, so callers receive EMPTY unless globalInstance has been assigned some other
 * value.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class GeneratedExtensionRegistry {
   public static final GeneratedExtensionRegistry EMPTY = new GeneratedExtensionRegistry(true);
   public static volatile GeneratedExtensionRegistry globalInstance;
   public static volatile GeneratedExtensionRegistry lazyInstance;
   public final Map<IdentityIndexKey, FieldReference<?, ?>> extensionsByNumber;

   public GeneratedExtensionRegistry() {
      this.extensionsByNumber = new HashMap<>();
   }

   public GeneratedExtensionRegistry(boolean empty) {
      this.extensionsByNumber = Collections.emptyMap();
   }

   public static GeneratedExtensionRegistry getInstance() {
      GeneratedExtensionRegistry instance;
      instance = globalInstance;
      if (instance == null) {
         // Double-checked locking: the volatile field is read again under the class lock, so two
         // first callers racing each other publish the same instance.
         synchronized (GeneratedExtensionRegistry.class) {
            instance = globalInstance;
            if (instance == null) {
               instance = EMPTY;
               globalInstance = instance;
            }
         }
      }

      return instance;
   }
}
