/*
 * Builds Tink key templates for ECIES-AEAD-HKDF private keys by nesting protobuf messages from the
 * inside out. KEM parameters (curve, hash type, salt) and a DEM wrapper around the given template
 * are built first, then combined into the params message. Those params go into a key format, and
 * the serialized key format becomes the template's value. The static block runs once at class load
 * and keeps only the first template, in DEFAULT_TEMPLATE. Each of the four message builders
 * repeats the same copy-on-write guard before every setter.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.proto.EciesAeadHkdfKeyFormat;
import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
@Deprecated
public final class EciesAeadHkdfTemplates {
    public static final SubMessage DEFAULT_TEMPLATE;

    static {
        byte[] emptySalt = new byte[0];
        SubMessage demTemplate = SubParams.DEM_AES128_GCM;
        // The integers feed, in order, the curve, hash type, level and output prefix slots of
        // createEciesKeyTemplate; the empty array is used as the salt.
        DEFAULT_TEMPLATE = createEciesKeyTemplate(2, 4, 2, demTemplate, 2, emptySalt);
        // The remaining variants are built but not kept.
        createEciesKeyTemplate(2, 4, 3, demTemplate, 4, emptySalt);
        createEciesKeyTemplate(2, 4, 2, SubParams.DEM_AES256_CTR_HMAC_SHA256, 2, emptySalt);
    }

    public static SubMessage createEciesKeyTemplate(
            int KEY_VERSION,
            int FORMAT_VERSION,
            int ALL_FORMAT_VERSION,
            SubMessage CURVE_FORMAT_VERSION,
            int OUTPUT_FORMAT_VERSION,
            byte[] USER_DATA) {
        // Each builder copies its message before the first change after a build.
        MessageBuilder keyFormatBuilder = EciesAeadHkdfKeyFormat.newBuilder();
        MessageBuilder kemBuilder = KemParams.newBuilder();
        // The guard is repeated before every setter rather than done once, so each change lands on
        // a private copy if build() ran in between.
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        // Despite its name, KEY_VERSION is stored as the KEM curve, and FORMAT_VERSION below as
        // the hash type.
        KemParams.setCurve((KemParams) kemBuilder.instance, KEY_VERSION);
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        KemParams.setHashType((KemParams) kemBuilder.instance, FORMAT_VERSION);
        // The whole USER_DATA array is copied from offset 0; a null array throws here when its
        // length is read.
        ByteString salt = ByteString.copyFrom(USER_DATA, 0, USER_DATA.length);
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        KemParams.setSalt((KemParams) kemBuilder.instance, salt);
        // The KEM parameters are finished here, before they are nested into the params message.
        KemParams format = (KemParams) kemBuilder.build();

        MessageBuilder demBuilder = Attributes.newBuilder();
        if (demBuilder.isBuilt) {
            demBuilder.copyOnWrite();
            demBuilder.isBuilt = false;
        }
        // The caller's template, DEM_AES128_GCM for the default, is wrapped as the DEM parameters.
        Attributes.setParams((Attributes) demBuilder.instance, CURVE_FORMAT_VERSION);
        Attributes baseVersions = (Attributes) demBuilder.build();

        MessageBuilder paramsBuilder = EciesAeadHkdfParams.newBuilder();
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EciesAeadHkdfParams.setMetadata((EciesAeadHkdfParams) paramsBuilder.instance, format);
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EciesAeadHkdfParams.setAlertConfig((EciesAeadHkdfParams) paramsBuilder.instance, baseVersions);
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        // ALL_FORMAT_VERSION is stored as the level field.
        EciesAeadHkdfParams.setLevel((EciesAeadHkdfParams) paramsBuilder.instance, ALL_FORMAT_VERSION);
        EciesAeadHkdfParams ecdsaFormat = (EciesAeadHkdfParams) paramsBuilder.build();

        if (keyFormatBuilder.isBuilt) {
            keyFormatBuilder.copyOnWrite();
            keyFormatBuilder.isBuilt = false;
        }
        EciesAeadHkdfKeyFormat.setParams((EciesAeadHkdfKeyFormat) keyFormatBuilder.instance, ecdsaFormat);
        ProtoMessage keyFormat = (EciesAeadHkdfKeyFormat) keyFormatBuilder.build();

        SubMessageBuilder templateBuilder = SubMessage.newBuilder();
        new EciesAeadHkdfPrivateKeyManager();
        // The type URL is fixed, so every template from this method names the same private-key
        // type whatever the arguments are.
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        templateBuilder.setOutputPrefixType(OUTPUT_FORMAT_VERSION);
        // The value holds a serialized EciesAeadHkdfKeyFormat, so anything reading the template
        // must parse it as that type.
        templateBuilder.setValue(keyFormat.toByteString());
        return templateBuilder.build();
    }
}
