/*
 * Declares only abstract accessors, with no behavior, for a descriptor that extends two parent
 * interfaces. Type parameters, containing declaration, visibility, modality and type are
 * redeclared from those parents, and the rest add queries for children, subclasses, scopes, a
 * receiver, boolean flags and related descriptors. Nothing here ties one method's result to
 * another's; implementations decide that.
 */
package com.wellevex.mymattel;

import com.google.firebase.messaging.RemoteMessage.Notification;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import java.util.Collection;
import java.util.List;

public interface Descriptor2 extends
        MarkerInterface6, ProductCatalog {
    @Override
    public List<TypeParameter> getTypeParameters();

    @Override
    public Declaration getContainingDeclaration();

    @Override
    public Visibility getVisibility();

    @Override
    public Modality getModality();

    public Collection<ConstructorDescriptor> getChildren();

    /**
     * Redeclares a parent method; the declared return type is the Firebase messaging Notification
     * class.
     */
    @Override
    public Notification getType();

    public boolean isLeaf();

    public ConstructorDescriptor getFirstEntry();

    public boolean isCompanion();

    public Collection<Descriptor2> getSubclasses();

    public boolean isData();

    public boolean isInline();

    public Descriptor2 getOriginal();

    public VisitableNode getStaticScope();

    public int getDescriptorKind();

    /**
     * The only scope getter that takes an argument, so its result may depend on the given Source.
     */
    public VisitableNode getDeclarationContainer(Source items);

    public VisitableNode getInnerScope();

    public ThisReceiver getThisReceiver();

    public VisitableNode getMemberScope();

    public boolean isValue();

    public Descriptor2 getParent();
}
