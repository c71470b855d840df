package o;

import java.util.List;
import java.util.Map;

public final class setFillAlpha implements dispatchLayoutStep1 {
    private final dispatchLayoutStep1 delegate;
    final FieldInfo<isPrimitive> fieldInfo;

    public setFillAlpha(dispatchLayoutStep1 dispatchlayoutstep1, FieldInfo<isPrimitive> fieldInfo) {
        getKoltinConstructorParameters.write((Object) dispatchlayoutstep1, "");
        getKoltinConstructorParameters.write((Object) fieldInfo, "");
        this.fieldInfo = fieldInfo;
        this.delegate = dispatchlayoutstep1;
    }

    @Override
    public final boolean accepts(Object obj) {
        getKoltinConstructorParameters.write(obj, "");
        return this.delegate.accepts(obj);
    }

    @Override
    public final dispatchLayoutStep1.write register(String str, FieldInfo<?> fieldInfo) {
        getKoltinConstructorParameters.write((Object) str, "");
        getKoltinConstructorParameters.write(fieldInfo, "");
        return this.delegate.register(str, fieldInfo);
    }

    @Override
    public final Object read(String str) {
        getKoltinConstructorParameters.write((Object) str, "");
        return this.delegate.read(str);
    }

    @Override
    public final Map<String, List<Object>> write() {
        return this.delegate.write();
    }
}
