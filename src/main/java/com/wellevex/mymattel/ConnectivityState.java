/*
 * Enumerates five connectivity states; ordinals follow declaration order, CONNECTING first.
 */
package com.wellevex.mymattel;

/**
 * The connectivity states.
 *
 */
public enum ConnectivityState
{
  CONNECTING,

  READY,

  TRANSIENT_FAILURE,

  IDLE,

  SHUTDOWN,
  ;
}
