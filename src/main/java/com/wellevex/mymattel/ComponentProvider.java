/*
 * Supplies two dispatchers and a repository on top of ProductCatalog.
 */
package com.wellevex.mymattel;

  public interface ComponentProvider extends ProductCatalog {
    kl2 getIoDispatcher();

    kl2 getDefaultDispatcher();

    Descriptor2 getRepository();
  }
