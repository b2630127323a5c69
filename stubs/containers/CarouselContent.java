// Stand-in for @expo/ui's lowered carousel contents (npm only); their bodies aren't in the tree.
package containers;

/** The three carousel views' contents. Nothing is composed here. */
public final class CarouselContent {
    private CarouselContent() {
    }

    public static void centeredHeroCarousel(ads.ComposeChildRenderer owner, expo.modules.ui.HorizontalCenteredHeroCarouselProps props, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void multiBrowseCarousel(ads.ComposeChildRenderer owner, expo.modules.ui.HorizontalMultiBrowseCarouselProps props, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void uncontainedCarousel(ads.ComposeChildRenderer owner, expo.modules.ui.HorizontalUncontainedCarouselProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
