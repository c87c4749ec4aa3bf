// Stand-in for androidx.navigation's NavOptionsBuilder: the entries a navigation pops first, up to a route (and that
// route too when inclusive), as a sign-out drops the screens behind it.
package androidx.navigation

class NavOptionsBuilder {
    @JvmField
    internal var popUpTo: String? = null
    @JvmField
    internal var inclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        popUpTo = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    class PopUpToBuilder {
        var inclusive = false
    }
}
