/*
 * Single-method contract for injecting dependencies into a given MyApplication.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.commons.MyApplication;

public interface ApplicationInjector {
    void injectApplication(MyApplication application);
}
