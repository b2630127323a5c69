// Compose ui's ComposeUiNode.Companion (Kotlin-internal, reached by its JVM name) under a renamed name.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The companion that holds a layout node's constructor and setters.
 */
public final class NodeFactory {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeFactory() {
    }
}
