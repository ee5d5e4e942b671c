package com.wellevex.mymattel;

/**
 * Decides whether two items match.
 */
public interface PairMatcher {

    /**
     * Implementations define matching. Arguments come in commit, then parent order.
     */
    boolean matches(Candidate commit, Candidate parent);
}
