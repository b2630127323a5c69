// Stand-in for expo-modules-core's view callbacks definition (npm only, renamed package).
package ads;

/**
 * The callbacks a component definition declares.
 */
public interface CallbacksDefinition {
}
