/*
 * Pair of predicates deciding whether an exception or an error registration is accepted.
 */
package com.wellevex.mymattel;

public interface ExceptionFilter {
  boolean acceptsException(Exception e);

  boolean acceptsError(TokenRegistration error);
}
