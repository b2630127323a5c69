// Stand-in for @expo/ui's CheckboxProps (npm only): the props of its Compose view.
package expo.modules.ui;

/** The JS side's props of the view; none is read here. */
public class CheckboxProps implements ads.ViewCallbackHolder {
}
