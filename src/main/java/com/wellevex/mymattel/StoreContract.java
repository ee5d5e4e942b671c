/*
 * Marker interface joining NodeTreeVisitor with Lottie's Content, adding no members of its own.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.animation.content.Content;
public interface StoreContract extends NodeTreeVisitor, Content {}
