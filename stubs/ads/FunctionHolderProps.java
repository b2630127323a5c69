// Stand-in for expo-modules-core's props of a ComposeFunctionHolder (npm only, renamed package): a view whose content is a function and which has no props of its own.
package ads;

/**
 * The props type of a Compose view made from a content function; it carries nothing.
 */
public final class FunctionHolderProps implements ViewCallbackHolder {
}
