/*
 * Translates Java annotation target and retention names into their Kotlin counterparts, and builds
 * a constant list of Kotlin target enum entries. Two static maps are filled once in the static
 * initializer. targetsByName maps each element-type name to a set of AnnotationTarget values, and
 * retentionByName maps retention names. resolveTargets reads targetsByName, which class loading
 * fills before any caller can reach it.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationTargets {
    public static final AnnotationTargets INSTANCE = new AnnotationTargets();
    /**
     * Keyed by element-type name; one name may map to several targets, as METHOD does, or to none,
     * as PACKAGE does.
     */
    public static final Map<String, EnumSet<AnnotationTarget>> targetsByName;
    /**
     * CLASS maps to BINARY; RUNTIME and SOURCE map to the Kotlin values of the same name.
     */
    public static final Map<String, AnnotationRetention> retentionByName;

    static {
        ValuePair packagePair = new ValuePair("PACKAGE", EnumSet.noneOf(AnnotationTarget.class));
        ValuePair typePair = new ValuePair("TYPE", EnumSet.of(AnnotationTarget.CLASS, AnnotationTarget.FILE));
        ValuePair annotationTypePair = new ValuePair("ANNOTATION_TYPE", EnumSet.of(AnnotationTarget.ANNOTATION_CLASS));
        ValuePair typeParameterPair = new ValuePair("TYPE_PARAMETER", EnumSet.of(AnnotationTarget.TYPE_PARAMETER));
        ValuePair fieldPair = new ValuePair("FIELD", EnumSet.of(AnnotationTarget.FIELD));
        ValuePair localVariablePair = new ValuePair("LOCAL_VARIABLE", EnumSet.of(AnnotationTarget.LOCAL_VARIABLE));
        ValuePair parameterPair = new ValuePair("PARAMETER", EnumSet.of(AnnotationTarget.VALUE_PARAMETER));
        ValuePair constructorPair = new ValuePair("CONSTRUCTOR", EnumSet.of(AnnotationTarget.CONSTRUCTOR));
        ValuePair methodPair = new ValuePair("METHOD", EnumSet.of(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER));
        ValuePair typeUsePair = new ValuePair("TYPE_USE", EnumSet.of(AnnotationTarget.TYPE));
        Map targets = MapsKt.toMap(new ValuePair[]{packagePair, typePair, annotationTypePair, typeParameterPair, fieldPair, localVariablePair, parameterPair, constructorPair, methodPair, typeUsePair});
        targetsByName = targets;
        Map retentionValues = MapsKt.toMap(new ValuePair[]{new ValuePair("RUNTIME", AnnotationRetention.RUNTIME), new ValuePair("CLASS", AnnotationRetention.BINARY), new ValuePair("SOURCE", AnnotationRetention.SOURCE)});
        retentionByName = retentionValues;
    }

    /**
     * Keeps only the arguments that are ClassifierDescriptor instances, looks up each one's source
     * name in targetsByName, and concatenates the matching targets in argument order. Each target
     * becomes an EnumValue inside a ListValue whose type comes from ModuleTargetLookup. For
     * example, arguments named METHOD then FIELD yield FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER,
     * FIELD. Repeated names add their targets again, because duplicates are not removed.
     */
    public final Constant<?> resolveTargets(List<? extends ChildNode> arguments) {
        String targetName;
        Iterable targets;
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        List classDescriptors = new ArrayList();
        for(Object argument: arguments) {
            if(argument instanceof ClassifierDescriptor) {
                classDescriptors.add(argument);
            }
        }
        List enums = new ArrayList();
        for(Object descriptor: (ArrayList)classDescriptors) {
            FieldName name = ((ClassifierDescriptor)descriptor).getSource();
            // A descriptor without a source gives a null key, and that key finds no entry in the
            // map.
            if(name == null) {
                targetName = null;
            }
            else {
                targetName = name.getName();
            }
            targets = AnnotationTargets.targetsByName.get(targetName);
            // Names missing from the map contribute nothing instead of throwing, so unknown
            // arguments are skipped quietly.
            if(targets == null) {
                targets = EmptyList.INSTANCE;
            }
            CollectionOps.addAll(enums, targets);
        }
        // Sizes the result list to the number of collected targets, since each target becomes
        // exactly one entry.
        List enumValues = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(enums, 10));
        Iterator iterator = enums.iterator();
        while(iterator.hasNext()) {
            Object target = iterator.next();
            // Every entry points at the Target enum class by its fully qualified name and uses the
            // Kotlin constant's name as the entry name.
            enumValues.add(new EnumValue(ClassId.fromFqName(UnsignedTypes.Names.TARGET_FQ_NAME), FieldName.identifier(((AnnotationTarget)target).name())));
        }
        return new ListValue(enumValues, ModuleTargetLookup.INSTANCE);
    }
}
