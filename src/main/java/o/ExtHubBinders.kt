/*
 * Builds the ContextEntry lists (services, businesses, banks) for the current session from the
 * binder and selection manager in SessionProvider, and keeps saved selection state in step with
 * them. loadServices, loadCompanies and loadByBusinessType wrap raw entities as fresh ContextEntry
 * objects, and loadServices copies selection state from saved contexts whose hash codes match.
 * selectContext saves a context and then calls args, which splits saved contexts by client type,
 * hands them to the current selection and posts a ClientTypeChanged event on EventBus. The keys
 * compared in addContexts and args are built at run time by decodeString, which needs the key
 * fields that initDecoderKeys sets in the object initializer.
 */
package o

import org.greenrobot.eventbus.EventBus

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import java.lang.reflect.Method
import o.ContextEntry.BusinessType
import o.ContextEntry.ClientType
// The configuration entity with data of its own; o.Resource (a Gson model) is another class.
import o.ResourceEntity as Resource

/**
 * A singleton, so the decoder key fields are shared by every call; the init block sets them before
 * any member can run.
 */
public object ExtHubBinders : LoggableComponent() {
    @JvmField
    val NAME_TABLE: ByteArray = byteArrayOf()

    const val NAME_OFFSET: Int = 118

    /**
     * keyInt, keyChar and keyLong are each xored with the same 64-bit mask and folded into every
     * char decodeString produces; initDecoderKeys assigns them.
     */
    private var keyInt = 0
    private var keyChars: CharArray? = null
    private var keyChar = '\u0000'
    private var keyLong = 0L
    private var seedChar = '\u0000'

    init {
        initDecoderKeys()
    }

    @JvmStatic
    public fun loadServices(): List<ContextEntry> {
        // The same current selection supplies the created services and receives the rebuilt list
        // at the end, so both sides see one selection.
        val selection = SessionProvider.get().getSelectionManager().getCurrentSelection()

        val createdServices: List<ContextEntry> =
            selection.getServiceProvider().getServices()
        // Saved contexts with status 2 are already dropped here, so their state is never copied
        // onto a fresh entry.
        val selectedBinders: MutableList<ContextEntry> = getSelectedContexts()

        val binders = mutableListOf<ContextEntry>()

        // When there are no services, the loop is skipped and the store below is still overwritten
        // with an empty list.
        if (createdServices.isNotEmpty()) {
            // Selected contexts keyed by hash code, used to restore their state on the fresh copies
            val selectedContexts = selectedBinders.map { it.hashCode().toString() to it }.toMap()

            createdServices.forEach {
                // A fresh copy is made for each service; state carries over only when its hashCode
                // string equals that of a saved context.
                val context = ContextEntry(it)

                val sel = selectedContexts[context.hashCode().toString()]
                if (sel != null) {
                    context.setSelection(sel.getSelection())
                    context.setDetails(sel.getDetails())
                    context.setSelected(true)
                }

                binders.add(context)
            }
        }

        // Replaces the stored services outright, so entries with no saved match keep default
        // selection state.
        selection.getServiceStore().setServices(binders)

        return binders
    }

    @JvmStatic
    public fun loadCompanies(): List<ContextEntry> {
        val context = mutableListOf<ContextEntry>()
        val connections =
            SessionProvider.get()
                .getBinder()
        // Businesses are added before banks, so the result lists every business entry first; both
        // groups are tagged COMPANY.
        addContexts(
            connections.getItems(
                ConfigDynamicListModule.ListItemType.BUSINESS,
            ),
            context,
            ClientType.COMPANY,
            BusinessType.Business,
        )
        addContexts(
            connections.getItems(
                ConfigDynamicListModule.ListItemType.BANK,
            ),
            context,
            ClientType.COMPANY,
            BusinessType.Bank,
        )

        return context
    }

    @JvmStatic
    fun loadByBusinessType(
        it: BusinessType,
    ): List<ContextEntry> {
        // Picks which binder list to read and which tag to set: Bank reads the BANK list, Merchant
        // reads the BUSINESS list but tags entries Merchant, and every other type reads BUSINESS
        // and tags them Business.
        val (keys, type) = when (it) {
            BusinessType.Bank -> ConfigDynamicListModule.ListItemType.BANK to BusinessType.Bank
            BusinessType.Merchant -> ConfigDynamicListModule.ListItemType.BUSINESS to BusinessType.Merchant
            else -> ConfigDynamicListModule.ListItemType.BUSINESS to BusinessType.Business
        }
        val connections = SessionProvider.get()
            .getBinder()
            .getItems(keys)
        val result = mutableListOf<ContextEntry>()

        addContexts(
            connections,
            result,
            ClientType.COMPANY,
            type,
        )

        return result
    }

    @JvmStatic
    fun addContexts(
        items: List<PickableEntity>?,
        list: MutableList<ContextEntry>,
        clientType: ClientType,
        business: BusinessType,
    ) {
        // A null items list adds nothing; otherwise exactly one ContextEntry is appended per item,
        // in item order.
        items?.forEach {
            // identifier is the second value of the first pair whose first value equals the
            // decoded key, cast to String; it stays null when no pair matches.
            val identifier: String? =
                it.`_access$001`().find { pair ->
                    val out = arrayOfNulls<Any>(1)
                    // The key is decoded again for every pair examined, and the result is read
                    // back from out[0].
                    decodeString(
                        charArrayOf(),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52378).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        1212245267 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        out,
                    )
                    pair.first == (out[0] as String).intern()
                }?.second as String?

            val context = ContextEntry(
                it.getLabel(),
                it.code,
                identifier,
                clientType,
            )
            context.setIconUrl(it.urlIcon)
            context.setBusinessType(business)

            // Only ResourceEntity items, imported here under the alias Resource, carry extra data
            // onto the entry.
            if (it is Resource) {
                context.setResourceData(it.getData())
            }

            list.add(context)
        }
    }

    @JvmStatic
    fun getSelectedContexts(): MutableList<ContextEntry> {
        val selectedContexts: MutableList<ContextEntry> = mutableListOf()
        // Entries are taken from the values of the binder's context map, so their order follows
        // that map.
        SessionProvider.get()
            .getBinder()
            .getContexts()
            .values
            .forEach {
                // Contexts with status 2 are left out
                if (it.getStatus()?.toInt() != 2) {
                    selectedContexts.add(it)
                }
            }
        return selectedContexts
    }

    @JvmStatic
    fun fillBusinessInfo(contexts: List<ContextEntry>) {
        // Patches the given contexts in place with the icon URL and business type of the catalogue
        // entry sharing their code; contexts with no matching code are left unchanged.
        val connections = SessionProvider.get()
            .getBinder()
        val listOfBusiness: List<PickableEntity> =
            connections.getItems(
                ConfigDynamicListModule.ListItemType.BUSINESS,
            )
        val listOfBank: List<PickableEntity> =
            connections.getItems(
                ConfigDynamicListModule.ListItemType.BANK,
            )

        val all = mutableListOf<ContextEntry>()

        // Businesses are added before banks, and find below returns the first match, so a code
        // listed in both is given type Business.
        listOfBusiness.forEach {
            val context = ContextEntry(it.getLabel(), it.code, ContextDefaults.defaultValue())
            context.setIconUrl(it.urlIcon)
            context.setBusinessType(BusinessType.Business)
            all.add(context)
        }

        listOfBank.forEach {
            val context = ContextEntry(it.getLabel(), it.code, ContextDefaults.defaultValue())
            context.setIconUrl(it.urlIcon)
            context.setBusinessType(BusinessType.Bank)
            all.add(context)
        }

        contexts.forEach {
            all.find { ctx ->
                ctx.getCode() == it.getCode()
            }?.let { newContext ->
                it.setIconUrl(newContext.getIconUrl())
                it.setBusinessType(newContext.getBusinessType())
            }
        }
    }

    @JvmStatic
    fun applySelectedContexts(holder: ContextSelection) {
        debugLog()
        // first holds CONTACT contexts and second COMPANY contexts; any other client type is
        // dropped.
        val copy = splitByClientType(getSelectedContexts())
        holder.setContacts(copy.first)
        holder.setCompanies(copy.second)
    }

    fun selectContext(context: ContextEntry) {
        debugLog()
        val selectedContexts = getSelectedContexts()

        // Copying is skipped when nothing is saved, so the context keeps its own selection.
        if (selectedContexts.isNotEmpty()) {
            copySelection(selectedContexts, context)
        }

        // Saving comes after the selection is copied, so the stored context carries the earlier
        // selection.
        SessionProvider.get()
            .getBinder()
            .saveContext(context)

        debugLog()

        var isContact = false
        var isCompany = false

        // A client type that is neither CONTACT nor COMPANY leaves both flags false and takes the
        // last branch below.
        when (context.getClientType()) {
            ClientType.CONTACT -> isContact = true
            ClientType.COMPANY -> isCompany = true
            else -> Unit
        }

        val out = arrayOfNulls<Any>(1)
        // Each branch writes a decoded key into out; args then compares that key with the keys it
        // decodes itself.
        when {
            isContact -> decodeString(
                charArrayOf(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                charArrayOf(),
                charArrayOf(),
                (Process.getThreadPriority(0) + 20) shr 6,
                out,
            )
            isCompany -> decodeString(
                charArrayOf(),
                View.getDefaultSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.indexOf("", '0') + 1,
                out,
            )
            else -> {
                val nanos = SystemClock.elapsedRealtimeNanos()
                decodeString(
                    charArrayOf(),
                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 685646309,
                    out,
                )
            }
        }

        args((out[0] as String).intern())
    }

    @JvmStatic
    fun args(value: String) {
        // Splits the saved contexts once and then checks value against two contact keys and two
        // company keys.
        val copy = splitByClientType(getSelectedContexts())
        val connection =
            SessionProvider.get().getSelectionManager()
                .getCurrentSelection()

        val contactKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (-1 - Process.getGidForName("")).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
            contactKey,
        )
        // The alternative key is decoded only when the first key does not match.
        var isContact = (contactKey[0] as String).intern() == value
        if (!isContact) {
            val alternativeKey = arrayOfNulls<Any>(1)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decodeString(
                charArrayOf(),
                (KeyEvent.getModifierMetaStateMask().toByte() + 23281).toChar(),
                charArrayOf(),
                charArrayOf(),
                1416035721 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                alternativeKey,
            )
            isContact = (alternativeKey[0] as String).intern() == value
        }
        // On a match, the current selection receives the contact list and subscribers are told the
        // client type changed to CONTACT.
        if (isContact) {
            connection.setContacts(copy.first)
            EventBus.getDefault()
                .post(ContextSelection.ClientTypeChanged(ClientType.CONTACT))
        }

        val companyKey = arrayOfNulls<Any>(1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeString(
            charArrayOf(),
            View.MeasureSpec.getMode(0).toChar(),
            charArrayOf(),
            charArrayOf(),
            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
            companyKey,
        )
        // The company check runs whether or not the contact check matched, so a value equal to
        // both keys updates both lists and posts two events.
        var isCompany = (companyKey[0] as String).intern() == value
        if (!isCompany) {
            val alternativeKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (23280 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                charArrayOf(),
                charArrayOf(),
                1416035720 - KeyEvent.keyCodeFromString(""),
                alternativeKey,
            )
            isCompany = (alternativeKey[0] as String).intern() == value
        }
        if (isCompany) {
            connection.setCompanies(copy.second)
            EventBus.getDefault()
                .post(ContextSelection.ClientTypeChanged(ClientType.COMPANY))
        }
    }

    /**
     * With AppFlags enabled, both limits are 5 and both thresholds are 2; otherwise they are 200
     * and 190, so each threshold stays below its limit.
     */
    @JvmStatic
    public fun getPrimaryLimit(): Int = if (AppFlags.isEnabled()) 5 else 200

    @JvmStatic
    public fun getSecondaryLimit(): Int = if (AppFlags.isEnabled()) 5 else 200

    @JvmStatic
    public fun getPrimaryThreshold(): Int = if (AppFlags.isEnabled()) 2 else 190

    @JvmStatic
    public fun getSecondaryThreshold(): Int = if (AppFlags.isEnabled()) 2 else 190

    /**
     * A single pass keeps the input order inside each list; contexts of other client types appear
     * in neither list.
     */
    @JvmStatic
    private fun splitByClientType(
        selectedContexts: Collection<ContextEntry>,
    ): Pair<List<ContextEntry>, List<ContextEntry>> {
        val connectionContexts = mutableListOf<ContextEntry>()
        val businessContexts = mutableListOf<ContextEntry>()

        selectedContexts.forEach {
            val clientType = it.getClientType()
            when (clientType) {
                ClientType.CONTACT -> connectionContexts.add(it)
                ClientType.COMPANY -> businessContexts.add(it)
                else -> Unit
            }
        }

        return connectionContexts to businessContexts
    }

    @JvmStatic
    private fun copySelection(
        selectedContexts: List<ContextEntry>,
        vararg ctx: ContextEntry,
    ) {
        // Only the first given context is updated
        for (index in 0..0) {
            val nextContext = ctx[index]
            // find returns the first saved context that equals the given one; when none does, its
            // selection is left unchanged.
            selectedContexts.find {
                nextContext.equals(it)
            }?.let {
                nextContext.setSelection(it.getSelection())
            }
        }
    }

    // Decodes an obfuscated string literal into out[0]
    @JvmStatic
    private fun decodeString(
        encoded: CharArray,
        seed: Char,
        table: CharArray,
        keys: CharArray,
        offset: Int,
        out: Array<Any?>,
    ) {
        // The state object carries the current index and a value through the reflective helpers,
        // which read and update it.
        val state = DecoderState()
        val keyCount = keys.size
        // Keys and table are copied, so the caller's arrays are never changed by the mixing below.
        val keyCopy = CharArray(keyCount)
        val tableCount = table.size
        val tableCopy = CharArray(tableCount)
        System.arraycopy(keys, 0, keyCopy, 0, keyCount)
        System.arraycopy(table, 0, tableCopy, 0, tableCount)
        // The first key char is xored with seed and the third table char is shifted by offset
        // before any char is decoded.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = tableCopy[2] + offset.toChar().code
        // One output char is produced per encoded char, so an empty input yields an empty string.
        val length = encoded.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int = try {
                // Each helper Method is looked up once, stored in ReflectionCache under a fixed
                // int key, and reused on later calls and later chars.
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        2 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (10171 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        1272 - ((Process.getThreadPriority(0) + 20) shr 6),
                    ) as Class<*>
                    val base: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // gives callers the helper's own exception.
                throw e.cause ?: e
            }

            val second: Int = try {
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = ReflectionCache.loadClass(
                        TextUtils.indexOf("", '0', 0) + 88,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 6549).toChar(),
                        453 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                    ) as Class<*>
                    val base: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(55, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The key slot used here cycles every four chars through state.index % 4.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        2 - TextUtils.lastIndexOf("", '0', 0),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        View.combineMeasuredStates(0, 0) + 1600,
                    ) as Class<*>
                    val start: Byte = 1
                    val base = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, state, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val mixed2 = keyCopy[second].code * 32718
            val tableChar2 = tableCopy[first]
            val decoded: Char = try {
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val type = ReflectionCache.loadClass(
                        Color.blue(0) + 3,
                        ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 40747).toChar(),
                        1565 - TextUtils.getTrimmedLength(""),
                    ) as Class<*>
                    val start: Byte = 0
                    val base = start
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, base.toInt(), (base - 1).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, mixed2, tableChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Writing the decoded char and the state value back into slot second makes every later
            // char depend on the ones before it.
            tableCopy[second] = decoded
            keyCopy[second] = state.value
            val position = state.index
            val encodedChar = encoded[state.index]
            // Each result char is the current key char xored with the encoded char and with the
            // three key fields, each masked by the same constant, then cut to 16 bits by toChar.
            result[position] = (
                (keyCopy[second].code xor encodedChar.code).toLong() xor
                    (keyLong xor 0xfcd88c9fe389ca9cUL.toLong()) xor
                    (keyInt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.index++
        }
        out[0] = String(result)
    }

    // Builds a member name from NAME_TABLE into out[0]
    @JvmStatic
    private fun decodeName(start: Byte, count: Int, offset: Byte, out: Array<Any?>) {
        // With count 0, which every call here passes, length is 1, so only the first byte is
        // written and the method returns before NAME_TABLE is read.
        val length = count * 2 + 1
        var index = offset + 4
        val table = NAME_TABLE
        var value = start + 67
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        if (table == null) {
            value = last + -index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                // This String constructor takes a high byte, here 0, so each byte becomes the char
                // with the same unsigned value from 0 to 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            value += -table[index]
        }
    }

    @JvmStatic
    internal fun initDecoderKeys() {
        // Fixed values; calling this again resets the fields to the same values rather than
        // changing later output.
        seedChar = '\ub739'
        keyChars = charArrayOf()
        keyInt = -477508964
        keyChar = '\u8798'
        keyLong = -227277162837063012L
    }
}
