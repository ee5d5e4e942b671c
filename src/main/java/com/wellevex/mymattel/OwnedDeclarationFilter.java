/*
 * One-argument predicate over Descriptor values: it answers true only for descriptors of kind
 * DECLARATION whose element the owner's members contain, and false for every other kind.
 */
package com.wellevex.mymattel;

public final class OwnedDeclarationFilter extends BaseLambda implements Converter3 {
   public final DeclarationOwner owner;

   public OwnedDeclarationFilter(DeclarationOwner owner) {
      super(1);
      this.owner = owner;
   }

   // true for declarations that belong to the owner
   @Override
   public Object invoke(Object item) {
      Descriptor descriptor = (Descriptor)item;
      boolean matches;
      // The kind check runs first, so the cast to ContainingDeclaration only applies to
      // declaration elements.
      if (descriptor.getKind() == Descriptor.Kind.DECLARATION && this.owner.members.containsDeclaration((ContainingDeclaration)descriptor.getElement())) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
