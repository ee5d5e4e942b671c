/*
 * Final holder that hands its two non-null strings unchanged to StringPairBase.
 */
package com.wellevex.mymattel;

import androidx.annotation.RecentlyNonNull;

public final class StringPairHolder
extends StringPairBase
{
    public StringPairHolder(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
        super(str, str2);
    }
}
