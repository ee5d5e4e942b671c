package com.wellevex.mymattel;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(Annotations annotations);
}
