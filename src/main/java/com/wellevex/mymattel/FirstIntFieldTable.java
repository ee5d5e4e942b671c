/*
 * Reads an int through field slot 6: the field holds an offset relative to its own position, the
 * int sits at that target, and an absent field gives 0.
 */
package com.wellevex.mymattel;

public final class FirstIntFieldTable extends BufferTable
{

    public FirstIntFieldTable()
    {
    }

    public int getFirstInt()
    {
        int i = getFieldOffset(6);
        int j = 0;
        if(i != 0)
        {
            int k = i + tableOffset;
            int l = k + buffer.getInt(k);
            j = buffer.getInt(l);
        }
        return j;
    }
}
