/*
 * Abstract base implementing Api.ApiSpec and Cloneable, with a public initialized flag.
 */
package com.wellevex.mymattel;

public abstract class AbstractMessage2 implements Api.ApiSpec, Cloneable {
    public boolean initialized;
}
