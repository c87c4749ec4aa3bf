// Stand-ins for what the kinds of ChatRowContent, ChatComposableLambda, ChatUiLambda, PrefetchCollector and
// DispatchTask (moved back from their *Bodies files) name and that neither the first commit nor a served package
// holds: library internals under the first commit's spelling, the types of the values they cast and the composables
// of restart lambdas that nothing constructs. Each has only the members called; nothing is drawn, measured or animated.
package unnamed

// ChatRowContent's default kind, a bottom navigation item: material3's NavigationBarItem colours, text style, padding
// and shape, which the item does not draw.
class NavItemColors
class NavItemStyle
class NavItemPadding
class NavItemShape

/** The search results composable that ChatComposableLambda kind 2 hands its slots to (nothing constructs the kind): a
 *  node with the query as its text, its content and slots composed inside it. */
object GetSearchResults {
    @JvmStatic
    fun show(nav: androidx.navigation.NavController?, query: String?, modifier: androidx.compose.ui.Modifier?, content: ContentLambda2?,
             slot1: Function2<*, *, *>?, slot2: Function2<*, *, *>?, slot3: Function2<*, *, *>?, slot4: Function2<*, *, *>?,
             slot5: Function2<*, *, *>?, composer: Composer, changed: Int) =
        slotNode(composer, "SearchResults", modifier, query, null, content, slot1, slot2, slot3, slot4, slot5)
}
