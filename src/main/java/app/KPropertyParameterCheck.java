/*
 * A singleton Kotlin descriptor check that passes when a function's second value parameter can
 * accept KProperty<*>. It builds the star-projected KProperty type for the parameter's module and
 * requires that type to be a subtype of the parameter's type with nullability removed.
 * getDescription supplies the failure message, and invoke delegates to the interface's default
 * implementation.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.Check;

public final class KPropertyParameterCheck
implements Check {
    /**
     * Shared instance. The private constructor keeps it the only one.
     */
    public static final KPropertyParameterCheck INSTANCE = new KPropertyParameterCheck();
    private static final String SECOND_PARAM_MESSAGE = "second parameter must be of type KProperty<*> or its supertype";

    private KPropertyParameterCheck() {
    }

    @Override
    public final String invoke(FunctionDescriptor functionDescriptor) {
        return Check.DefaultImpls.invoke(this, functionDescriptor);
    }

    @Override
    public final String getDescription() {
        return SECOND_PARAM_MESSAGE;
    }

    @Override
    public final boolean check(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "");
        // Index 1 is the second parameter, so a function with fewer than two parameters makes get
        // throw.
        ValueParameterDescriptor valueParameterDescriptor = functionDescriptor.getValueParameters().get(1);
        ReflectionTypes.Companion companion = ReflectionTypes.Companion;
        Intrinsics.checkNotNullExpressionValue(valueParameterDescriptor, "");
        KotlinType kPropertyStarFromVarargParameter = companion.createKPropertyStarType(DescriptorUtilsKt.getModule(valueParameterDescriptor));
        boolean subtypeOf;
        // If the KProperty type cannot be created for the module, the check fails rather than
        // passing.
        if (kPropertyStarFromVarargParameter != null) {
            KotlinType parameterType = valueParameterDescriptor.getType();
            Intrinsics.checkNotNullExpressionValue(parameterType, "");
            // Making the parameter type non-nullable lets a parameter declared as KProperty<*>?
            // pass as well.
            subtypeOf = TypeUtilsKt.isSubtypeOf(kPropertyStarFromVarargParameter, TypeUtilsKt.makeNotNullable(parameterType));
        } else {
            subtypeOf = false;
        }
        return subtypeOf;
    }
}
