package o;

import android.util.Pair;

import java.util.List;

/**
 * A configuration entity that can list its fields as name/value pairs (used by toString and logging).
 */
public interface RVResourceManager {
    List<Pair<String, Object>> buildPairs();
}
