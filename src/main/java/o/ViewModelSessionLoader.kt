package o

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment

class ViewModelSessionLoader(

    private val fragment: Fragment,

    private val size: ScopeQualifier?,

    private val ownerProvider: FieldInfo,

    private val extrasProvider: FieldInfo?,

    private val fallback: FieldInfo?

) : LambdaBase(0), FieldInfo {
	override fun invoke(): Any {
        stateNext = (state + 55) % 128

		val
        data = loadSession()

        state = (stateNext + 1) % 128

		return data
	}

	fun loadSession(): SessionResponseData {
        state = (stateNext + 45) % 128

		val owner = (ownerProvider.invoke() as ModelStoreOwner)
		val viewModelStore: ModelStore = owner.viewModelStore
		val extras: ModelExtras = (extrasProvider?.invoke() as ModelExtras?)
		?: fragment.defaultViewModelCreationExtras.also { NullChecks.checkExpressionValue(it, "") }
		val factory: ScopeHandle = ComponentScopes.scopeOf(fragment as ComponentCallbacks)
		val key: TypeHandle = TypeHandleFactory.create(SessionModel::class.java)
        NullChecks.checkExpressionValue(viewModelStore, "")

		val data = ViewModelResolver.resolve(key, viewModelStore, null, extras, size, factory, fallback)

        state = (stateNext + 19) % 128
        if (state % 2 != 0) {
            val trap = 49 / 0
        }

		return data
	}

	companion object {

        private var stateNext = 1

        private var state = 0

    }

}
