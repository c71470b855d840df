/*
 * Tracks one focus state per node and, when the node is reset or detached, clears focus through
 * the owner or tells focus-event modifiers that focus was lost. searchBeyondBounds,
 * findActiveFocusNode and notifyFocusLost all walk the same way: start at this node's parent, scan
 * a layout node's chain only when its head's aggregateChildKindSet has the wanted bits, then jump
 * to the parent layout node's tail. onReset calls clearFocusIfActive, which gets properties from
 * findActiveFocusNode and forces a clear when they forbid focus. FocusTargetModifierElement is the
 * single element that creates these nodes.
 */
package androidx.compose.ui.focus

import shared.EmptyProvidedValueMap
import shared.FocusEventModifier
import shared.FocusKeyListener
import shared.FocusNodeResolver
import shared.FocusOwner
import shared.FocusProperties
import shared.FocusPropertiesImpl
import shared.FocusPropertiesModifier
import shared.FocusState
import shared.FocusStateCollector
import shared.FocusTargetBuilder
import shared.FocusTraversalTarget
import shared.LayoutNode
import shared.Modifier
import shared.ModifierNodeElement
import shared.ProvidedValueMap

class FocusTargetModifierNode : Modifier.Node(), FocusTraversalTarget,
    FocusStateCollector {
    @JvmField
    var focusState = FocusState.Inactive

    /**
     * The map is always empty, so a walk from a descendant passes over this node without finding a
     * value here.
     */
    override val providedValues: ProvidedValueMap get() = EmptyProvidedValueMap

    override fun onReset() {
        val previousFocusState = focusState
        clearFocusIfActive()
        // Invalidation happens only when the state differs after the clear attempt; an Active
        // target whose properties still allow focus keeps its state and is not invalidated.
        if (previousFocusState != focusState) FocusTargetBuilder.invalidate(this)
    }

    override fun onDetach() {
        when (focusState) {
            // An Active or Captured target is cleared by the owner with force, and this node's own
            // state is not changed here.
            FocusState.Active, FocusState.Captured -> FocusOwner.requireOwner(this)
                .fetchFocusProperties().clearFocus(force = true)

            // An ActiveParent target notifies ancestors first and then drops to Inactive itself.
            FocusState.ActiveParent -> {
                notifyFocusLost()
                focusState = FocusState.Inactive
            }

            // Even an Inactive target sends the focus-lost notification.
            FocusState.Inactive -> notifyFocusLost()
        }
    }

    override fun searchBeyondBounds(direction: FocusKeyListener): Any? {
        require(node.isAttached)
        check(node.isAttached)
        // Take the value from the nearest ancestor that provides it, else fall back to the default.
        var traversalNode: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = FocusOwner.requireLayoutNode(this)
        while (layoutNode != null) {
            // Layout nodes whose aggregated kinds lack 0x20 are skipped as a whole, and the walk
            // continues from the next parent's tail.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                while (traversalNode != null) {
                    if ((traversalNode.kindSet and 0x20) != 0 && traversalNode is FocusStateCollector) {
                        if (traversalNode.providedValues.contains(direction)) {
                            return traversalNode.providedValues.get(direction)
                        }
                    }
                    traversalNode = traversalNode.parent
                }
            }
            layoutNode = layoutNode.parentLayout
            traversalNode = layoutNode?.nodes?.tail
        }
        // The default factory runs on every call that finds no provider, so each such call gets
        // whatever it returns.
        return direction.defaultFactory.invoke()
    }

    fun findActiveFocusNode(): FocusProperties {
        val properties = FocusPropertiesImpl()
        check(node.isAttached)
        // Walk up the ancestors, letting property modifiers fill in the properties until the nearest focus target.
        var current: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = FocusOwner.requireLayoutNode(this)
        while (layoutNode != null) {
            // The 0xc00 mask includes the 0x400 stop bit, so a layout node holding only another
            // target is still entered to end the walk.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0xc00) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0xc00) != 0) {
                        if ((current.kindSet and 0x400) != 0) {
                            return properties
                        }
                        // Any node with bits in 0xc00 but not 0x400 must be a
                        // FocusPropertiesModifier, or the check throws.
                        check(current is FocusPropertiesModifier)
                        current.modifyFocusProperties(properties)
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayout
            current = layoutNode?.nodes?.tail
        }
        // Reaching the root with no other target returns whatever the modifiers have set so far.
        return properties
    }

    fun clearFocusIfActive() {
        when (focusState) {
            FocusState.Active, FocusState.Captured -> {
                lateinit var focusProperties: FocusProperties
                // focusProperties is lateinit and is read right after this block, so the block
                // must assign it before it returns.
                FocusNodeResolver.observeReads(this) {
                    focusProperties = findActiveFocusNode()
                }
                if (!focusProperties.canFocus) {
                    // This target can no longer take focus, so clear it.
                    FocusOwner.requireOwner(this).fetchFocusProperties().clearFocus(force = true)
                }
            }

            // Targets that do not hold focus themselves are left untouched.
            FocusState.ActiveParent -> Unit
            FocusState.Inactive -> Unit
        }
    }

    fun notifyFocusLost() {
        check(node.isAttached)
        var current: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = FocusOwner.requireLayoutNode(this)
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                while (current != null) {
                    // A node with the 0x400 bit ends the walk, so nodes beyond it are not notified.
                    if ((current.kindSet and 0x400) != 0) return
                    if ((current.kindSet and 0x1400) != 0) {
                        check(current is FocusEventModifier)
                        // Send event to FocusEvent callback
                        FocusOwner.requireOwner(this).fetchFocusProperties().dispatchFocusEvent(current)
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayout
            current = layoutNode?.nodes?.tail
        }
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
        override fun create() = FocusTargetModifierNode()
        /**
         * A constant hash with identity equality makes every use of this single element compare
         * equal.
         */
        override fun hashCode() = 1739042953
        override fun equals(other: Any?) = other === this
        /**
         * The element carries no parameters, so update leaves the node as it is.
         */
        override fun update(node: FocusTargetModifierNode) = node
    }
}
