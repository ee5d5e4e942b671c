package com.wellevex.mymattel;

/**
 * Adds no members of its own and only combines NodeTreeVisitor and Content.
 */
public interface StoreContract extends NodeTreeVisitor, Content {}
