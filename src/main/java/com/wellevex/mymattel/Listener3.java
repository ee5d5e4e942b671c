/*
 * Receives an UpdateProfileFragment through its one injection method.
 */
package com.wellevex.mymattel;

public interface Listener3 {
    void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
