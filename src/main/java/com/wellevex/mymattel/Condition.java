package com.wellevex.mymattel;

public interface Condition {
    /*
     * Checks if the condition is met.
     *
     * @return true if the condition is met, else false.
     * */
    boolean check();
}
