/*
 * Holds a public integer constant of zero next to a logger named after the class.
 */
package com.wellevex.mymattel;

import java.util.logging.Logger;

public final class Constants4 {

    private static final Logger logger = Logger.getLogger(Constants4.class.getName());

    public static final int DEFAULT_VALUE = 0;
}
