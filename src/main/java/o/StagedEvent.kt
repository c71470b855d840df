/*
 * Interaction events in which Wrapper and Linked each refer back to a Begin that carries a Long.
 */
package o

import androidx.compose.foundation.interaction.Interaction

sealed interface StagedEvent : Interaction {
    class Begin(@JvmField val value: Long) : StagedEvent

    class Wrapper(@JvmField val begin: Begin) : StagedEvent

    class Linked(@JvmField val begin: Begin) : StagedEvent
}
