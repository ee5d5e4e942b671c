/*
 * Picks a MemberCaller for a reflected Field from the containing declaration, the field's static
 * modifier and three flags. convert reads the primary declaration of the settings' parent
 * provider. If that declaration is a companion, and either its unwrapped declaration is neither
 * kind 2 nor an interface or the provider is a MemberDescriptor with its metadata flag set, the
 * field is handled like an instance field. Non-static fields and fields handled that way get an
 * Instance caller. Other fields get a Static caller when checks is enabled, and a StaticDefault
 * caller otherwise.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FieldDescriptorFactory extends Lambda<MemberCaller<? extends Field>> implements Converter3<Field, MemberCaller<? extends Field>> {
    /**
     * Chooses Direct over Indirect callers in every branch of convert.
     */
    public final boolean isDirect;

    public final PropertyMeta.Settings settings;
    public final FeatureCheck checks;
    public final SignatureFlag signatures;

    public FieldDescriptorFactory(PropertyMeta.Settings settings, boolean isDirect, SignatureFlag signatures, FeatureCheck checks) {
        super(1);
        this.settings = settings;
        this.isDirect = isDirect;
        this.signatures = signatures;
        this.checks = checks;
    }

    @Override
    public final MemberCaller<Field> convert(final Field field) {
        Intrinsics.checkNotNullParameter(field, "field");
        DeclarationProvider provider = settings.getParent().getProvider();
        Declaration declaration = provider.getPrimary();
        Intrinsics.checkNotNullExpressionValue(declaration, "containingDeclaration");
        boolean outerClass = false;
        if (DeclarationUtils.isCompanion(declaration)) {
            Declaration unwrap = declaration.unwrap();
            // && binds tighter than ||, so a MemberDescriptor provider with its flag set counts
            // even when the unwrapped declaration is an interface or of kind 2.
            if (!DeclarationUtils.isKind(unwrap, 2) && !DeclarationUtils.isInterface(unwrap) || provider instanceof MemberDescriptor && MetadataFlags.isSet(((MemberDescriptor) provider).metadata)) {
                outerClass = true;
            }
        }
        boolean isStaticCompanionObject = outerClass;
        // Within each branch, isBound picks the bound variant, and Indirect callers also get
        // signatures.isEnabled(). For example, a static field outside such a companion, with
        // checks disabled and isDirect true, yields Direct.StaticDefault whether or not settings
        // is bound.
        return (isStaticCompanionObject || !Modifier.isStatic(field.getModifiers()))
                ? (isDirect
                    ? (settings.isBound()
                        ? new MemberCaller.Direct.BoundInstance(field, FragmentViewModelLazy.boundReceiver(settings))
                        : new MemberCaller.Direct.Instance(field))
                    : (settings.isBound()
                        ? new MemberCaller.Indirect.BoundInstance(field, signatures.isEnabled(), FragmentViewModelLazy.boundReceiver(settings))
                        : new MemberCaller.Indirect.Instance(field, signatures.isEnabled())))
                : (checks.isFeatureEnabled()
                    ? (isDirect
                        ? (settings.isBound()
                            ? new MemberCaller.Direct.BoundStatic(field)
                            : new MemberCaller.Direct.Static(field))
                        : (settings.isBound()
                            ? new MemberCaller.Indirect.BoundStatic(field, signatures.isEnabled())
                            : new MemberCaller.Indirect.Static(field, signatures.isEnabled())))
                    : (isDirect
                        ? new MemberCaller.Direct.StaticDefault(field)
                        : new MemberCaller.Indirect.StaticDefault(field, signatures.isEnabled())));
    }
}
