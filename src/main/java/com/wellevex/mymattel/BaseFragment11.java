package com.wellevex.mymattel;

public class BaseFragment11 extends androidx.fragment.app.o0OoOo0 {
}
