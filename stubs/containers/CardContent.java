// Stand-in for @expo/ui's lowered card contents (npm only); their bodies aren't in the tree.
package containers;

/** The card, outlined card and elevated card views' contents. Nothing is composed here. */
public final class CardContent {
    private CardContent() {
    }

    public static void card(ads.ComposeChildRenderer owner, expo.modules.ui.CardProps props, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void outlinedCard(ads.ComposeChildRenderer owner, expo.modules.ui.OutlinedCardProps props, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void elevatedCard(ads.ComposeChildRenderer owner, expo.modules.ui.ElevatedCardProps props, androidx.compose.runtime.Composer composer, int changed) {
    }
}
