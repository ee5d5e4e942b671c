/*
 * Two-method contract: apply takes a value of any type with a DynamicRequest, and insertChild
 * works over Lottie KeyPath lists.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.model.KeyPath;
import java.util.List;

public interface NodeTreeVisitor {
    <T> void apply(T obj, DynamicRequest dynamicRequest);

    void insertChild(KeyPath keyPath, int index, List<KeyPath> keyPaths, KeyPath currentKeyPath);
}
