package o

import com.google.gson.reflect.TypeToken
import java.util.HashMap

/** Gson type token for a string-keyed map. */
class MediaItemTypeToken internal constructor() : TypeToken<HashMap<String, Any?>>()
