package com.wellevex.mymattel;

public interface Converter4 {

    Identifier convertRequest(Identifier identifier);

    SizedValue convertResponse(Response response);
}
