package o;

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
    public static final AnnotationProcessor INSTANCE = new AnnotationProcessor();

    private AnnotationProcessor() {
    }

    public static void processClass(Class<?> kclass, KotlinJvmBinaryClass.AnnotationVisitor annotationVisitor) {
        RuntimeChecks.checkParameterNotNull(kclass, "");
        RuntimeChecks.checkParameterNotNull(annotationVisitor, "");
        Annotation[] declaredAnnotations = kclass.getDeclaredAnnotations();
        RuntimeChecks.checkValueNotNull(declaredAnnotations, "");
        for (Annotation annotation : declaredAnnotations) {
            RuntimeChecks.checkValueNotNull(annotation, "");
            processAnnotation(annotationVisitor, annotation);
        }
        annotationVisitor.visitEnd();
    }

    public static void processAnnotation(KotlinJvmBinaryClass.AnnotationVisitor annotationVisitor, Annotation annotation) {
        ClassReference kDeclarationContainer = ValueFilter.annotationClassOf(annotation);
        RuntimeChecks.checkParameterNotNull(kDeclarationContainer, "");
        Class annotationClass = ((JavaClassContainer) kDeclarationContainer).getJavaClass();
        RuntimeChecks.checkNotNull((Object) annotationClass);
        KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation = annotationVisitor.visitAnnotation(ReflectClassUtilKt.getClassId(annotationClass), new ReflectAnnotationSource(annotation));
        if (visitAnnotation != null) {
            INSTANCE.visitArguments(visitAnnotation, annotation, annotationClass);
        }
    }

    public final void visitArguments(KotlinJvmBinaryClass.AnnotationArgumentVisitor annotationArgumentVisitor, Annotation annotation, Class<?> cls) {
        try {
            Method[] declaredMethods = cls.getDeclaredMethods();
            RuntimeChecks.checkValueNotNull(declaredMethods, "");
            for (Method method : declaredMethods) {
                Object invoke;
                try {
                    invoke = method.invoke(annotation);
                    RuntimeChecks.checkNotNull(invoke);
                } catch (IllegalAccessException unused) {
                    continue;
                }
                Name identifier = Name.identifier(method.getName());
                RuntimeChecks.checkValueNotNull(identifier, "");
                visitArgumentValue(annotationArgumentVisitor, identifier, invoke);
            }
            annotationArgumentVisitor.visitEnd();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static ClassLiteralValue toClassLiteral(Class<?> cls) {
        Class<?> cls2 = cls;
        int i = 0;
        while (cls2.isArray()) {
            i++;
            cls2 = cls2.getComponentType();
            RuntimeChecks.checkValueNotNull((Object) cls2, "");
        }
        if (cls2.isPrimitive()) {
            if (RuntimeChecks.areEqual((Object) cls2, (Object) Void.TYPE)) {
                ClassId topLevel = ClassId.topLevel(StandardNames.FqNames.unit.toSafe());
                RuntimeChecks.checkValueNotNull((Object) topLevel, "");
                return new ClassLiteralValue(topLevel, i);
            }
            PrimitiveType primitiveType = JvmPrimitiveType.get(cls2.getName()).getPrimitiveType();
            RuntimeChecks.checkValueNotNull((Object) primitiveType, "");
            if (i > 0) {
                ClassId topLevel2 = ClassId.topLevel(primitiveType.getArrayTypeFqName());
                RuntimeChecks.checkValueNotNull((Object) topLevel2, "");
                return new ClassLiteralValue(topLevel2, i - 1);
            }
            ClassId topLevel3 = ClassId.topLevel(primitiveType.getTypeFqName());
            RuntimeChecks.checkValueNotNull((Object) topLevel3, "");
            return new ClassLiteralValue(topLevel3, i);
        }
        ClassId classId = ReflectClassUtilKt.getClassId(cls2);
        JavaToKotlinClassMap javaToKotlinClassMap = JavaToKotlinClassMap.INSTANCE;
        FqName asSingleFqName = classId.asSingleFqName();
        RuntimeChecks.checkValueNotNull((Object) asSingleFqName, "");
        ClassId mapJavaToKotlin = javaToKotlinClassMap.mapJavaToKotlin(asSingleFqName);
        if (mapJavaToKotlin == null) {
            mapJavaToKotlin = classId;
        }
        return new ClassLiteralValue(mapJavaToKotlin, i);
    }

    private final void visitArgumentValue(KotlinJvmBinaryClass.AnnotationArgumentVisitor annotationArgumentVisitor, Name name, Object obj) {
        Object obj2 = obj;
        Class<?> cls = obj.getClass();
        if (RuntimeChecks.areEqual((Object) cls, (Object) Class.class)) {
            RuntimeChecks.checkNotNull(obj);
            annotationArgumentVisitor.visitClassLiteral(name, toClassLiteral((Class) obj));
        } else if (ReflectKotlinClassKt.MediaBrowserCompat$CustomActionResultReceiver.contains(obj.getClass())) {
            annotationArgumentVisitor.visit(name, obj);
        } else if (ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(obj.getClass())) {
            if (!cls.isEnum()) {
                cls = cls.getEnclosingClass();
            }
            RuntimeChecks.checkValueNotNull((Object) cls, "");
            ClassId classId = ReflectClassUtilKt.getClassId(cls);
            RuntimeChecks.checkNotNull(obj);
            Name identifier = Name.identifier(((Enum) obj).name());
            RuntimeChecks.checkValueNotNull((Object) identifier, "");
            annotationArgumentVisitor.visitEnum(name, classId, identifier);
        } else if (Annotation.class.isAssignableFrom(cls)) {
            Class[] interfaces = obj.getClass().getInterfaces();
            RuntimeChecks.checkValueNotNull((Object) interfaces, "");
            Class cls2 = (Class) ExtraProcessable.single((Object[]) interfaces);
            RuntimeChecks.checkValueNotNull((Object) cls2, "");
            KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation = annotationArgumentVisitor.visitAnnotation(name, ReflectClassUtilKt.getClassId(cls2));
            if (visitAnnotation != null) {
                RuntimeChecks.checkNotNull(obj);
                visitArguments(visitAnnotation, (Annotation) obj2, cls2);
            }
        } else if (obj.getClass().isArray()) {
            KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray = annotationArgumentVisitor.visitArray(name);
            if (visitArray != null) {
                Class<?> componentType = obj.getClass().getComponentType();
                if (componentType.isEnum()) {
                    RuntimeChecks.checkValueNotNull((Object) componentType, "");
                    ClassId classId2 = ReflectClassUtilKt.getClassId(componentType);
                    RuntimeChecks.checkNotNull(obj);
                    for (Object obj3 : (Object[]) obj) {
                        RuntimeChecks.checkNotNull(obj3);
                        Name identifier2 = Name.identifier(((Enum) obj3).name());
                        RuntimeChecks.checkValueNotNull((Object) identifier2, "");
                        visitArray.visitEnum(classId2, identifier2);
                    }
                } else if (RuntimeChecks.areEqual((Object) componentType, (Object) Class.class)) {
                    RuntimeChecks.checkNotNull(obj);
                    for (Object obj4 : (Object[]) obj) {
                        RuntimeChecks.checkNotNull(obj4);
                        visitArray.visitClassLiteral(toClassLiteral((Class) obj4));
                    }
                } else if (Annotation.class.isAssignableFrom(componentType)) {
                    RuntimeChecks.checkNotNull(obj);
                    for (Object obj5 : (Object[]) obj) {
                        RuntimeChecks.checkValueNotNull((Object) componentType, "");
                        KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation2 = visitArray.visitAnnotation(ReflectClassUtilKt.getClassId(componentType));
                        if (visitAnnotation2 != null) {
                            RuntimeChecks.checkNotNull(obj5);
                            visitArguments(visitAnnotation2, (Annotation) obj5, componentType);
                        }
                    }
                } else {
                    RuntimeChecks.checkNotNull(obj);
                    for (Object obj6 : (Object[]) obj) {
                        visitArray.visit(obj6);
                    }
                }
                visitArray.visitEnd();
            }
        } else {
            StringBuilder sb = new StringBuilder("Unsupported annotation argument value (");
            sb.append(cls);
            sb.append("): ");
            sb.append(obj);
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
