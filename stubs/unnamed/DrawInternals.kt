// Stands in for the Compose drawing internals that DispatchTask3's copied library code reads: the text field's
// selection and highlight drawing (case 13) and the outlined text field's label cutout (case 23). The stand-in toolkit
// draws nothing (DESIGN.md §4), so canvases and paragraphs record no pixels. Each class keeps the first commit's
// spelling; its comment gives the Compose class it stands for.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Canvas: drawPath (g), save (i), restore (p), clipRect (q). */
open class z20 {
    fun g(path: Any?, paint: p05) {
    }

    fun i() {
    }

    fun p() {
    }

    companion object {
        @JvmStatic
        fun q(canvas: z20, bounds: qi3) {
        }
    }
}

/** DrawTransform: its canvas (n), the save count (u), the clip target (b). */
class bl(@JvmField val b: Any? = rm1()) {
    private val canvas = z20()

    fun n(): z20 = canvas

    fun u(): Long = 0L

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    }
}

/** The clip of a DrawTransform: clipRect (s). */
class rm1 {
    fun s(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
    }
}

/** DrawTransform's restore (w); vb3's other members are under their real names (NAMES.md). */
object vb3 {
    @JvmStatic
    fun w(transform: bl, saved: Long) {
    }
}

/** DrawContext: its canvas (n), size (e) and transform (b). */
class b30(private val size: Long) {
    @JvmField val b = bl()

    fun n(): z20 = b.n()

    fun e(): Long = size
}

/** DrawScope: its draw context (e0). */
interface b11 {
    fun e0(): b30
}

/** Paint: setColor (f). */
class p05 {
    @JvmField var color = 0L

    fun f(color: Long) {
        this.color = color
    }
}

/** Color (a value class over a long): the value (a), alpha (d). */
class qc0(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(color: Long): Float = 1f
    }
}

/** Rect. */
class qi3(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Moved by an offset (packed floats, x high). */
    fun translate(offset: Long): qi3 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return qi3(left + x, top + y, right + x, bottom + y)
    }
}

/** Rect(offset, size) (b); p52's other members are under their real names. */
object p52 {
    @JvmStatic
    fun b(offset: Long, size: Long): qi3 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return qi3(x, y, x + Float.fromBits((size ushr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}

/** Brush. */
open class ry

/** DrawStyle, and Fill (uc1.a). */
open class c11

class uc1 : c11() {
    companion object {
        @JvmField val a: c11 = uc1()
    }
}

/** TextDecoration (b: None). */
class qd4 {
    companion object {
        @JvmField val b = qd4()
    }
}

/** Shadow (d: None). */
class ly3 {
    companion object {
        @JvmField val d = ly3()
    }
}

/** TextForegroundStyle: brush (getShape), alpha (getWidth), color (getPackedSize); the first commit's
 * UnspecifiedMetrics is its Unspecified. */
interface uf4 {
    fun getShape(): ry?
    fun getWidth(): Float
    fun getPackedSize(): Long
}

/** SpanStyle: foreground (a), decoration (m), shadow (n), draw style (p). */
class v34(@JvmField val a: uf4 = UnspecifiedMetrics.INSTANCE) {
    @JvmField var m: qd4? = null
    @JvmField var n: ly3? = null
    @JvmField var p: c11? = null
}

/** TextStyle of a layout: its span style (a) and colour (b). */
class eg4(@JvmField val a: v34 = v34()) {
    fun b(): Long = a.a.getPackedSize()
}

/** TextLayoutInput: style (b), overflow (f). */
class fg4(@JvmField val b: eg4 = eg4(), @JvmField val f: Int = 1)

/** MultiParagraph: paint with a brush (j) or a colour (i). */
class dq2 {
    companion object {
        @JvmStatic
        fun j(paragraph: dq2, canvas: z20, brush: ry, alpha: Float, shadow: ly3, decoration: qd4, style: c11) {
        }

        @JvmStatic
        fun i(paragraph: dq2, canvas: z20, color: Long, shadow: ly3, decoration: qd4, style: c11) {
        }
    }
}

/** TextLayoutResult: input (a), paragraph (b), size (c), hasVisualOverflow (d), getPathForRange (i). */
class gg4(@JvmField val a: fg4 = fg4(), @JvmField val b: dq2 = dq2(), @JvmField val c: Long = 0L) {
    fun d(): Boolean = false

    fun i(start: Int, end: Int): Any? = null
}

/** TextLayoutResultProxy: the layout result (a). */
class hg4(@JvmField val a: gg4)

/** OffsetMapping: originalToTransformed (u). */
interface my2 {
    fun u(offset: Int): Int
}

/** LegacyTextFieldState: the layout (d), selection and highlight ranges (A, B), highlight paint and colour (y, z). */
class ta2 {
    @JvmField var layout: hg4? = null
    @JvmField val A: MutableState<TextRange> = mutableStateOf(TextRange(TextRange.pack(0, 0)))
    @JvmField val B: MutableState<TextRange> = mutableStateOf(TextRange(TextRange.pack(0, 0)))
    @JvmField val y = p05()
    @JvmField var z = 0L

    fun d(): hg4? = layout
}

/** State of the label's size (get). */
interface ee4 {
    fun get(): Any?
}

/** Size (a: width and height packed). */
class q04(@JvmField val a: Long)

/** PaddingValues: start (b) and end (c) padding for a layout direction. */
interface u23 {
    fun b(layoutDirection: Int): Float
    fun c(layoutDirection: Int): Float
}

/** Alignment.Horizontal: align (a). */
interface n6 {
    fun a(size: Int, space: Int, layoutDirection: Int): Int
}

/** The outlined text field's label cutout padding (a_2, dp). */
object e23 {
    @JvmField val a_2 = 4f
}
