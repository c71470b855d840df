/*
 * Feeds the runtime annotations of a Java class to a Kotlin reflection annotation visitor.
 * processClass passes each declared annotation to processAnnotation. processAnnotation resolves
 * the annotation's class, asks the visitor for an argument visitor and, if one is returned, hands
 * it to visitArguments. visitArguments reads each annotation member reflectively and dispatches on
 * the value's kind in visitArgumentValue, which recurses for nested annotations and arrays.
 * toClassLiteral turns Class values, including array and primitive types, into ClassLiteralValue.
 * Every visitor that is obtained is closed with visitEnd once its contents are reported.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class AnnotationProcessor {
    /**
     * Shared instance; the static processAnnotation goes through it to reach the instance method
     * visitArguments.
     */
    public static final AnnotationProcessor INSTANCE = new AnnotationProcessor();

    private AnnotationProcessor() {
    }

    /**
     * Reports only annotations declared directly on kclass, not inherited ones, because it uses
     * getDeclaredAnnotations.
     */
    public static void processClass(Class<?> kclass, KotlinJvmBinaryClass.AnnotationVisitor annotationVisitor) {
        Intrinsics.checkNotNullParameter(kclass, "");
        Intrinsics.checkNotNullParameter(annotationVisitor, "");
        Annotation[] declaredAnnotations = kclass.getDeclaredAnnotations();
        Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "");
        for (Annotation annotation : declaredAnnotations) {
            Intrinsics.checkNotNullExpressionValue(annotation, "");
            processAnnotation(annotationVisitor, annotation);
        }
        // Called even when the class has no annotations, so the visitor is always closed exactly
        // once per processClass call.
        annotationVisitor.visitEnd();
    }

    public static void processAnnotation(KotlinJvmBinaryClass.AnnotationVisitor annotationVisitor, Annotation annotation) {
        ClassReference kDeclarationContainer = ValueFilter.annotationClassOf(annotation);
        Intrinsics.checkNotNullParameter(kDeclarationContainer, "");
        Class annotationClass = ((JavaClassContainer) kDeclarationContainer).getJavaClass();
        Intrinsics.checkNotNull((Object) annotationClass);
        // A null result means the visitor does not want this annotation's arguments, so its
        // members are never read.
        KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation = annotationVisitor.visitAnnotation(ReflectClassUtilKt.getClassId(annotationClass), new ReflectAnnotationSource(annotation));
        if (visitAnnotation != null) {
            INSTANCE.visitArguments(visitAnnotation, annotation, annotationClass);
        }
    }

    /**
     * Each declared method of an annotation type is one of its elements, and invoking it on the
     * instance with no arguments returns that element's value.
     */
    public final void visitArguments(KotlinJvmBinaryClass.AnnotationArgumentVisitor annotationArgumentVisitor, Annotation annotation, Class<?> cls) {
        try {
            Method[] declaredMethods = cls.getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(declaredMethods, "");
            for (Method method : declaredMethods) {
                Object invoke;
                try {
                    invoke = method.invoke(annotation);
                    Intrinsics.checkNotNull(invoke);
                } catch (IllegalAccessException unused) {
                    continue;
                }
                Name identifier = Name.identifier(method.getName());
                Intrinsics.checkNotNullExpressionValue(identifier, "");
                visitArgumentValue(annotationArgumentVisitor, identifier, invoke);
            }
            // Closes the argument visitor only after every readable member has been reported.
            annotationArgumentVisitor.visitEnd();
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including checked ones, instead of
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Strips array levels while counting them. For example, String[][] gives i = 2 and a base of
     * String, which JavaToKotlinClassMap maps to the Kotlin String id, with dimension 2.
     */
    private static ClassLiteralValue toClassLiteral(Class<?> cls) {
        Class<?> cls2 = cls;
        int i = 0;
        while (cls2.isArray()) {
            i++;
            cls2 = cls2.getComponentType();
            Intrinsics.checkNotNullExpressionValue((Object) cls2, "");
        }
        if (cls2.isPrimitive()) {
            // void maps to Kotlin's Unit class id.
            if (Intrinsics.areEqual((Object) cls2, (Object) Void.TYPE)) {
                ClassId topLevel = ClassId.topLevel(StandardNames.FqNames.unit.toSafe());
                Intrinsics.checkNotNullExpressionValue((Object) topLevel, "");
                return new ClassLiteralValue(topLevel, i);
            }
            PrimitiveType primitiveType = JvmPrimitiveType.get(cls2.getName()).getPrimitiveType();
            Intrinsics.checkNotNullExpressionValue((Object) primitiveType, "");
            // For primitive arrays, one dimension is folded into the primitive array type. For
            // example, int[][] has i = 2, so the result is IntArray with dimension 1, and int[]
            // becomes IntArray with dimension 0.
            if (i > 0) {
                ClassId topLevel2 = ClassId.topLevel(primitiveType.getArrayTypeFqName());
                Intrinsics.checkNotNullExpressionValue((Object) topLevel2, "");
                return new ClassLiteralValue(topLevel2, i - 1);
            }
            ClassId topLevel3 = ClassId.topLevel(primitiveType.getTypeFqName());
            Intrinsics.checkNotNullExpressionValue((Object) topLevel3, "");
            return new ClassLiteralValue(topLevel3, i);
        }
        ClassId classId = ReflectClassUtilKt.getClassId(cls2);
        JavaToKotlinClassMap javaToKotlinClassMap = JavaToKotlinClassMap.INSTANCE;
        FqName asSingleFqName = classId.asSingleFqName();
        Intrinsics.checkNotNullExpressionValue((Object) asSingleFqName, "");
        ClassId mapJavaToKotlin = javaToKotlinClassMap.mapJavaToKotlin(asSingleFqName);
        // Classes with no Kotlin counterpart keep their Java ClassId.
        if (mapJavaToKotlin == null) {
            mapJavaToKotlin = classId;
        }
        return new ClassLiteralValue(mapJavaToKotlin, i);
    }

    /**
     * Tries the value kinds in a fixed order: Class literals, types in the ReflectKotlinClassKt
     * set, enums, nested annotations, then arrays. Anything else throws
     * UnsupportedOperationException naming the class and the value.
     */
    private final void visitArgumentValue(KotlinJvmBinaryClass.AnnotationArgumentVisitor annotationArgumentVisitor, Name name, Object obj) {
        Object obj2 = obj;
        Class<?> cls = obj.getClass();
        if (Intrinsics.areEqual((Object) cls, (Object) Class.class)) {
            Intrinsics.checkNotNull(obj);
            annotationArgumentVisitor.visitClassLiteral(name, toClassLiteral((Class) obj));
        } else if (ReflectKotlinClassKt.MediaBrowserCompat$CustomActionResultReceiver.contains(obj.getClass())) {
            annotationArgumentVisitor.visit(name, obj);
        } else if (ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(obj.getClass())) {
            // An enum constant with its own body is an instance of an anonymous subclass whose
            // isEnum is false. Its enclosing class is the enum type, so the ClassId names the enum
            // rather than the subclass.
            if (!cls.isEnum()) {
                cls = cls.getEnclosingClass();
            }
            Intrinsics.checkNotNullExpressionValue((Object) cls, "");
            ClassId classId = ReflectClassUtilKt.getClassId(cls);
            Intrinsics.checkNotNull(obj);
            Name identifier = Name.identifier(((Enum) obj).name());
            Intrinsics.checkNotNullExpressionValue((Object) identifier, "");
            annotationArgumentVisitor.visitEnum(name, classId, identifier);
        } else if (Annotation.class.isAssignableFrom(cls)) {
            // At runtime an annotation instance is a proxy implementing its annotation interface.
            // That single interface gives the annotation type used for the ClassId and for reading
            // its members.
            Class[] interfaces = obj.getClass().getInterfaces();
            Intrinsics.checkNotNullExpressionValue((Object) interfaces, "");
            Class cls2 = (Class) ExtraProcessable.single((Object[]) interfaces);
            Intrinsics.checkNotNullExpressionValue((Object) cls2, "");
            KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation = annotationArgumentVisitor.visitAnnotation(name, ReflectClassUtilKt.getClassId(cls2));
            if (visitAnnotation != null) {
                Intrinsics.checkNotNull(obj);
                visitArguments(visitAnnotation, (Annotation) obj2, cls2);
            }
        } else if (obj.getClass().isArray()) {
            // A null array visitor skips the whole array, including the visitEnd call below.
            KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray = annotationArgumentVisitor.visitArray(name);
            if (visitArray != null) {
                Class<?> componentType = obj.getClass().getComponentType();
                // Enum arrays take the ClassId from the array's component type, not from each
                // element's class.
                if (componentType.isEnum()) {
                    Intrinsics.checkNotNullExpressionValue((Object) componentType, "");
                    ClassId classId2 = ReflectClassUtilKt.getClassId(componentType);
                    Intrinsics.checkNotNull(obj);
                    for (Object obj3 : (Object[]) obj) {
                        Intrinsics.checkNotNull(obj3);
                        Name identifier2 = Name.identifier(((Enum) obj3).name());
                        Intrinsics.checkNotNullExpressionValue((Object) identifier2, "");
                        visitArray.visitEnum(classId2, identifier2);
                    }
                } else if (Intrinsics.areEqual((Object) componentType, (Object) Class.class)) {
                    Intrinsics.checkNotNull(obj);
                    for (Object obj4 : (Object[]) obj) {
                        Intrinsics.checkNotNull(obj4);
                        visitArray.visitClassLiteral(toClassLiteral((Class) obj4));
                    }
                } else if (Annotation.class.isAssignableFrom(componentType)) {
                    Intrinsics.checkNotNull(obj);
                    for (Object obj5 : (Object[]) obj) {
                        Intrinsics.checkNotNullExpressionValue((Object) componentType, "");
                        // A new argument visitor is requested for each element; a null result
                        // skips only that element.
                        KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation2 = visitArray.visitAnnotation(ReflectClassUtilKt.getClassId(componentType));
                        if (visitAnnotation2 != null) {
                            Intrinsics.checkNotNull(obj5);
                            visitArguments(visitAnnotation2, (Annotation) obj5, componentType);
                        }
                    }
                } else {
                    Intrinsics.checkNotNull(obj);
                    // Other element types are handed to visit one by one, without conversion.
                    for (Object obj6 : (Object[]) obj) {
                        visitArray.visit(obj6);
                    }
                }
                visitArray.visitEnd();
            }
        } else {
            // The message includes both the runtime class and the value to show which argument
            // could not be mapped.
            StringBuilder sb = new StringBuilder("Unsupported annotation argument value (");
            sb.append(cls);
            sb.append("): ");
            sb.append(obj);
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    /**
     * Declared to return RuntimeException so callers can write "throw sneakyThrow(x)". It never
     * returns, and the generic cast lets checked exceptions pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
