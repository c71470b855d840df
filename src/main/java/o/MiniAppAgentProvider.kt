package o

import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Creates the [IsvAgent] for the mini app of [agreements], or returns null when there is no mini app.
 */
internal class MiniAppAgentProvider(private val agreements: Agreements) :
        Lambda<IsvAgent?>(0), () -> IsvAgent? {
    override fun invoke(): IsvAgent? = miniAppAgent()

    /**
     * The dependency is looked up only when a mini app exists, so no resolution happens on the
     * null path.
     */
    fun miniAppAgent(): IsvAgent? =
            agreements.miniApp()?.let {
                IsvAgent(it, agreements.getKoinScope().get<IsvAgentDependency>(IsvAgentDependency::class, null, null))
            }
}
