// Compose ui's ComposeUiNode.Constructor type, a Function0 of a node, under a renamed name.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Creates a new layout node.
 */
public interface NodeConstructor extends Function0<ComposeUiNode> {
}
