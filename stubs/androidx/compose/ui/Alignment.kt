// Stand-in for Compose UI's Alignment: a tag, as nothing is laid out.
package androidx.compose.ui

class Alignment private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Center = Alignment("center")
        val CenterHorizontally = Alignment("centerHorizontally")
        val CenterVertically = Alignment("centerVertically")
        val End = Alignment("end")
    }
}
