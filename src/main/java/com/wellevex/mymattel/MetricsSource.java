/*
 * Declares a read-only contract of 32 long values and 3 strings, reached only through numbered
 * getters with no setters, so every implementer must supply all 35 values.
 */
package com.wellevex.mymattel;

public interface MetricsSource {
    long getNumber1();
    long getNumber2();
    long getNumber3();
    /**
     * The text getters come after numbers 3, 6 and 16, so declaration order mixes the two kinds.
     */
    String getText1();
    long getNumber4();
    long getNumber5();
    long getNumber6();
    String getText2();
    long getNumber7();
    long getNumber8();
    long getNumber9();
    long getNumber10();
    long getNumber11();
    long getNumber12();
    long getNumber13();
    long getNumber14();
    long getNumber15();
    long getNumber16();
    String getText3();
    long getNumber17();
    long getNumber18();
    long getNumber19();
    long getNumber20();
    long getNumber21();
    long getNumber22();
    long getNumber23();
    long getNumber24();
    long getNumber25();
    long getNumber26();
    long getNumber27();
    long getNumber28();
    long getNumber29();
    long getNumber30();
    long getNumber31();
    long getNumber32();
}
