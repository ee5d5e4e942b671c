/*
 * Pairs an action name with its parameter map in public, non-final fields.
 */
package com.wellevex.mymattel;

import java.util.Map;

public class ActionEvent {
    public String name;
    public Map<String, Object> params;

    public ActionEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
