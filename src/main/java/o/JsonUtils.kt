package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

object JsonUtils {

    private var seedInt: Int = -477508964
    private var marker: Char = '\uca9c'
    private var lastSequence: Int = 0

    private var seedLong: Long = -5971196860521992941L
    private var sequence: Int = 1

    /**
     * 通过Json字符串，解析成目标对象类型
     *
     * @param c  目标类型
     * @param <T>    范型参数
     * @param s 待解析的Json字符串
     * @return 目标类型的对象实例，解析失败时返回null
    */
    @JvmStatic
    fun <T> read(c: Class<T>, s: String): T? {
        val t = try {
            val gson = GsonBuilder().create()
            gson.fromJson(s, c)
        } catch (e: JsonSyntaxException) {
            SystemClock.elapsedRealtimeNanos()
            ViewConfiguration.getFadingEdgeLength()
            Color.blue(0)
            Drawable.resolveOpacity(0, 0)
            View.MeasureSpec.getSize(0)
            TextUtils.indexOf("", "")
            return null
        }
        val i = sequence + 73
        lastSequence = i % 128
        val i1 = i % 2
        return t
    }

    /**
     * The member [field] of the JSON object [json] read as a [c] (o/ExtensionRegistry.java: a reply's status and its
     * value); null when the text is no JSON object, lacks the member or the member does not fit.
     */
    @JvmStatic
    fun <T> parse(json: String?, c: Class<T>, field: String): T? {
        if (json == null) {
            return null
        }
        return try {
            val member = com.google.gson.JsonParser.parseString(json).takeIf { it.isJsonObject }
                ?.asJsonObject?.get(field)
            member?.let { GsonBuilder().create().fromJson(it, c) }
        } catch (e: RuntimeException) {
            null
        }
    }
}
