/*
 * Builds a new ExtOpt116Result from StdParamsProvider's current params each time it is invoked as
 * a function.
 */
package o

internal object SetDescProvider : Function0<ExtOpt116Result> {

    fun compute(): ExtOpt116Result {
        return ExtOpt116Result.create(
            StdParamsProvider.instance.params()
        )
    }

    override fun invoke(): ExtOpt116Result {
        return compute()
    }

}
