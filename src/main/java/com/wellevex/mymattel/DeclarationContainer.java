/*
 * Declaration that can be unwrapped, simplified, given an origin type, or visited with caller
 * data.
 */
package com.wellevex.mymattel;

public interface DeclarationContainer extends DeclarationBase {
   DeclarationContainer unwrap();

   ClassOrigin getType();

   <R, D> R accept(Visitor<R, D> visitor, D data);

   DeclarationContainer simplify();
}
