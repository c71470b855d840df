/*
 * Acts as a shared two-argument function reference to MemberDeserializer.loadFunction and reports
 * its owner class, name and JVM signature for reflection. invoke casts its two arguments to
 * MemberDeserializer and ProtoBuf.Function, rejects nulls, and returns whatever loadFunction
 * produces.
 */
package o;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class isEnable$IconCompatParcelizer extends getClassFromMapping implements Function2 {
    /**
     * The object holds no state, so this one instance can serve every call.
     */
    public static final isEnable$IconCompatParcelizer read = new isEnable$IconCompatParcelizer();

    @Override
    public final isCollectT2 getOwner() {
        return (isCollectT2) Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    isEnable$IconCompatParcelizer() {
        // The arity of 2 matches the two parameters that invoke expects.
        super(2);
    }

    @Override
    public final Object invoke(Object deserializer, Object proto) {
        MemberDeserializer deserializer2 = (MemberDeserializer) deserializer;
        ProtoBuf.Function proto2 = (ProtoBuf.Function) proto;
        Intrinsics.checkNotNullParameter(deserializer2, "");
        Intrinsics.checkNotNullParameter(proto2, "");
        return deserializer2.loadFunction(proto2);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of loadFunction: it takes a ProtoBuf$Function and returns a
        // SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
