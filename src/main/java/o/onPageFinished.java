/*
 * Adapts a boolean flag and two callable descriptors into a TypeConstructorEquality, so a Kotlin
 * type checker can compare two type constructors in the context of those two callables. Every
 * comparison is handed to DescriptorEquivalenceForOverrides.read with the stored values, which
 * never change after construction.
 */
package o;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class onPageFinished implements KotlinTypeChecker.TypeConstructorEquality {
    private final boolean write;
    private final CallableDescriptor firstDescriptor;
    private final CallableDescriptor secondDescriptor;

    public onPageFinished(boolean z, CallableDescriptor callableDescriptor, CallableDescriptor callableDescriptor2) {
        this.write = z;
        this.firstDescriptor = callableDescriptor;
        this.secondDescriptor = callableDescriptor2;
    }

    @Override
    public final boolean equals(TypeConstructor typeConstructor, TypeConstructor typeConstructor2) {
        return DescriptorEquivalenceForOverrides.read(this.write, this.firstDescriptor, this.secondDescriptor, typeConstructor, typeConstructor2);
    }
}
