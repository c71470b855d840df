/*
 * Implements a Check on function descriptors that passes only when no value parameter declares or
 * inherits a default value and none is a vararg. An empty parameter list passes. The shared
 * INSTANCE is built once in the static block, together with the description text that
 * getDescription returns.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.Check;

public final class VarargOrDefaultCheck implements Check {
    public static final VarargOrDefaultCheck INSTANCE;

    private static final String MESSAGE;

    private VarargOrDefaultCheck() {
    }

    @Override // kotlin.reflect.jvm.internal.impl.util.Check
    public boolean check(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "");
        List<ValueParameterDescriptor> valueParameters = functionDescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "");
        List<ValueParameterDescriptor> list = valueParameters;
        // A List is always a Collection, so this only skips the loop for an empty parameter list,
        // which passes.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<ValueParameterDescriptor> iterator = list.iterator();
            while (iterator.hasNext()) {
                ValueParameterDescriptor parameter = iterator.next();
                Intrinsics.checkNotNullExpressionValue(parameter, "");
                // Stops at the first parameter that has a default, whether declared or inherited,
                // or a vararg element type, and fails the check there.
                if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameter)
                        || parameter.getVarargElementType() != null) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        // Delegates to the Check interface's shared default implementation rather than building a
        // result here.
        return Check.DefaultImpls.invoke(this, functionDescriptor);
    }

    @Override
    public String getDescription() {
        return MESSAGE;
    }

    static {
        // The constructor is private, so this single instance is the only one.
        VarargOrDefaultCheck varargOrDefaultCheck = new VarargOrDefaultCheck();
        INSTANCE = varargOrDefaultCheck;
        MESSAGE = "should not have varargs or parameters with default values";
    }
}
