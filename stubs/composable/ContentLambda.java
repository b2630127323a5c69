// Compose's lowered content lambda under another renamed name (as ComposableContent).
package composable;

/** A composable content block as compiled code takes it. */
public interface ContentLambda extends ComposableContent {
}
