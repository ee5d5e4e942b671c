/*
 * Three priority levels declared in the order DEFAULT, VERY_LOW, HIGHEST, which fixes their
 * ordinals.
 */
package com.wellevex.mymattel;

public enum Priority {

	DEFAULT,

	VERY_LOW,

	HIGHEST;

}
