// Stand-in for @expo/ui's HorizontalUncontainedCarouselProps (npm only): the props of its Compose view.
package expo.modules.ui;

/** The JS side's props of the view; none is read here. */
public class HorizontalUncontainedCarouselProps implements ads.ViewCallbackHolder {
}
