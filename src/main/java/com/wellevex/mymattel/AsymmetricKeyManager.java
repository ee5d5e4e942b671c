/*
 * Pairs a private key manager, handed with the primitive class to the superclass, with a public
 * key manager kept in publicKeyManager for the matching public key type.
 */
package com.wellevex.mymattel;

public final class AsymmetricKeyManager<PrimitiveT, KeyProtoT extends MessageLite, PublicKeyProtoT extends MessageLite>
    extends RemoteServiceProxy {

  public AsymmetricKeyManager(
      PrivateTypedKeyManager<KeyProtoT, PublicKeyProtoT> privateKeyManager,
      TypedKeyManager<PublicKeyProtoT> publicKeyManager,
      Class<PrimitiveT> primitiveClass) {
    super(privateKeyManager, primitiveClass);
    this.publicKeyManager = publicKeyManager;
  }

  public final TypedKeyManager<PublicKeyProtoT> publicKeyManager;

}
