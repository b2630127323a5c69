// Stand-in for expo-modules-core's ComposeProps (npm only, renamed package): the props of a Compose view.
package ads;

/**
 * Marks a class as the props object of an Expo Compose view.
 */
public interface ViewCallbackHolder {
}
