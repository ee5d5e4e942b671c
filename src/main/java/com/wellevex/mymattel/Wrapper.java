package com.wellevex.mymattel;

public class Wrapper {

    public Wrapper(Scheduler scheduler) {
    }

}
