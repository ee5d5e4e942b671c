/*
 * Indexes a package's class protos by class id and builds a resolved class on lookup. The
 * constructor turns each proto's name index into an ItemKey through the name resolver. findClass
 * returns null for ids not in the map; otherwise it wraps the proto with the resolver, the
 * annotation reader and the source that the factory gives for that id.
 */
package com.wellevex.mymattel;

import kotlin.ResultKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassProtoIndex implements ClassResolver {

    public final NameResolverContract components;
    public final AnnotationReader annotationDeserializer;
    public final Converter3<ItemKey, SourceInfo> classSourceFactory;
    public final Map<ItemKey, ClassProto> classProtos;

    public ClassProtoIndex(
            PackageProto proto,
            NameResolverContract nameResolver,
            AnnotationReader annotationDeserializer,
            Converter3<? super ItemKey, ? extends SourceInfo> classSourceFactory
    ) {
        this.components = nameResolver;
        this.annotationDeserializer = annotationDeserializer;
        this.classSourceFactory = (Converter3<ItemKey, SourceInfo>) classSourceFactory;

        Iterable<ClassProto> classList = proto.classList;
        KotlinChecks.checkNotNullExpressionValue(classList, "proto.class_List");

        int capacity = ListUtils.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(classList, 10));
        // The initial capacity never goes below 16. LinkedHashMap keeps the proto list order, and
        // a repeated id keeps the last proto put.
        Map<ItemKey, ClassProto> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (ClassProto klass : classList) {
            ItemKey id = ResultKt.getClassId(components, klass.fqNameIndex);
            map.put(id, klass);
        }

        this.classProtos = map;
    }

    @Override
    public ResolvedClass findClass(ItemKey id) {
        KotlinChecks.checkNotNullParameter(id, "classId");
        ClassProto klassProto = classProtos.get(id);
        if (klassProto == null) {
            return null;
        }
        // The source factory is called only on a hit, once for each call.
        return new ResolvedClass(components, klassProto, annotationDeserializer, classSourceFactory.convert(id));
    }

}
