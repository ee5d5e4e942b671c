/*
 * Catalog node type that exposes its item list and whether it has any.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ProductCatalog extends BaseCatalog, CatalogNode, CatalogMember, Resolver<ProductCatalog> {
   List<CatalogItem> getItems();

   boolean hasItems();
}
