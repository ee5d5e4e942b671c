/*
 * Presents the annotations of an owner element, resolving each child annotation through a cache
 * created from the context's storage. The constructor builds that cache around a one-argument
 * lambda that hands the annotation, the context and the resolveArgs flag to the shared
 * AnnotationResolver. Iteration and findAnnotation both read through the cache, and each also
 * consults the resolver's own entry for the owner.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

public final class LazyJavaAnnotations implements TypeAnnotations {
    public final JavaResolverContext context;
    public final TabTree annotationOwner;
    public final boolean resolveArgs;
    /**
     * Built in the constructor from the context's storage; its values come from ResolveAnnotation.
     */
    public final LoadingCache<ItemContainer, AuthSource> annotationMap;

    public LazyJavaAnnotations(JavaResolverContext c, TabTree annotationOwner, boolean resolveArgs) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.context = c;
        this.annotationOwner = annotationOwner;
        this.resolveArgs = resolveArgs;
        // Arity-one lambda (super(1)) that checks the annotation is non-null and resolves it with
        // the enclosing instance's context and resolveArgs flag.
        final class ResolveAnnotation extends Lambda implements Converter3 {
            @Override
            public Object invoke(Object value) {
                ItemContainer annotation = (ItemContainer) value;
                Intrinsics.checkNotNullParameter(annotation, "annotation");
                AnnotationResolver resolver = AnnotationResolver.INSTANCE;
                LazyJavaAnnotations annotations = LazyJavaAnnotations.this;
                return resolver.resolve(annotation, annotations.context, annotations.resolveArgs);
            }

            public ResolveAnnotation() {
                super(1);
            }
        }
        // The lambda reads context and resolveArgs through LazyJavaAnnotations.this when it is
        // invoked, and both fields are already assigned at this point.
        this.annotationMap = ((ComponentContext) this.context.components).storage.createCache(new ResolveAnnotation());
    }

    @Override
    public Iterator<AuthSource> iterator() {
        // Children resolved through the cache, followed by the resolver's own entry for the owner.
        Sequence sequence = (Sequence) Sequences.ensureSequence(Sequences.filterNotNull(Sequences.map(CollectionsKt.asSequence(this.annotationOwner.getChildren()), annotationMap), AnnotationResolver.INSTANCE.resolveFor(((UnsignedTypes.Settings) null).defaultSettings, this.annotationOwner, this.context)));
        return new SequenceIterator(sequence);
    }

    // Default-argument form: bit 4 of the mask means resolveArgs was omitted and is false.
    public LazyJavaAnnotations(JavaResolverContext c, TabTree annotationOwner, boolean resolveArgs, int mask) {
        this(c, annotationOwner, (mask & 4) != 0 ? false : resolveArgs);
    }

    @Override
    public AuthSource findAnnotation(Annotations fqName) {
        Intrinsics.checkNotNullParameter(fqName,"fqName");
        // Resolves the named child through the cache; if there is no such child or the cache
        // yields null, the resolver is asked directly for fqName on this owner.
        ItemContainer annotation = this.annotationOwner.findChild(fqName);
        AuthSource result = annotation == null ? null : this.annotationMap.get(annotation);
        return result == null ? AnnotationResolver.INSTANCE.resolveFor(fqName,this.annotationOwner,this.context) : result;
    }

    @Override
    public boolean hasAnnotation(Annotations fqName) {
        return TypeAnnotations.DefaultImpls.hasAnnotation(this,fqName);
    }

    @Override
    public boolean isEmpty() {
        // True only when the owner has no children and the owner's own isEmpty returns false.
        return this.annotationOwner.getChildren().isEmpty() && !this.annotationOwner.isEmpty();
    }
}
