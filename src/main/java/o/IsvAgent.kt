package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The agent of a mini app (ISV: the app's vendor) that o/MiniAppAgentProvider.kt makes for the mini app of the
 * agreements screen (DEVELOPERS.md step 3): the mini app with the dependency the agent works through, resolved from
 * the screen's Koin scope. No member of it is called in the tree; it holds the two.
 */
class IsvAgent(val app: MiniApp, val dependency: IsvAgentDependency)

/** What a mini app's agent works through (looked up in Koin by o/MiniAppAgentProvider.kt); no member is called. */
interface IsvAgentDependency
