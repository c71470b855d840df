package o;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** A registry of saveable values (o/setFillAlpha.java delegates to one): what it accepts, a provider registered under a key, the value restored for a key, and the saved map. */
public interface dispatchLayoutStep1 {
    boolean accepts(Object value);

    write register(String key, Function0<?> provider);

    Object read(String key);

    Map<String, List<Object>> write();

    /** A registration, as register answers it. */
    interface write {
    }
}
