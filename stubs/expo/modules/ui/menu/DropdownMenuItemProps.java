// Stand-in for @expo/ui's DropdownMenuItemProps (npm only): the props of a menu item view.
package expo.modules.ui.menu;

/** The JS side's props of the item; none is read here. */
public class DropdownMenuItemProps implements ads.ViewCallbackHolder {
}
