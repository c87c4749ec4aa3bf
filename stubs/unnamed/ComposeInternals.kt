// Stands in for the Compose internals that the first commit's copied library code reads (DispatchTask2): a background
// node and its draw scope, text field values, tooltips, the keyboard, the slot table that composition
// stack traces search, offsets and text context menus. The stand-in toolkit draws nothing (DESIGN.md §4).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

class BackgroundNode(@JvmField val shape: Shape) {
    @JvmField var lastOutline: Any? = null
}

interface ContentDrawScope {
    fun getSize(): Long
    fun getLayoutDirection(): Int
    fun toPx(dp: Float): Float = dp
    fun getDrawContext(): b30 = b30(getSize())
    fun drawContent() {
    }
}

class TextFieldValue(@JvmField val text: String, @JvmField val selection: Long, @JvmField val composition: TextRange?)

class TooltipState {
    @JvmField val isVisible: MutableState<Boolean> = mutableStateOf(false)

    fun show() {
        isVisible.value = true
    }
}

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

class RememberObserverHolder(@JvmField val wrapped: Any?)

class ObjectLocation(@JvmField val group: Int, @JvmField val dataOffset: Int?)

/** Groups are five ints each (key, info, parent, size, data anchor); a node group's node is its first slot. */
class SlotTable(@JvmField val groups: IntArray, @JvmField val groupsSize: Int, @JvmField val slots: Array<Any?>, @JvmField val slotsSize: Int) {
    /** Counts the table's changes, so that an iterator made before one can tell. */
    @JvmField var version = 0

    fun openReader() = SlotReader(this)

    fun checkGroup(group: Int) {
        if (group < 0 || group >= groupsSize) throw IndexOutOfBoundsException("Invalid group index $group")
    }

    companion object {
        @JvmStatic
        fun dataAnchor(groups: IntArray, group: Int) = groups[group * 5 + 4]
    }
}

class SlotReader(private val table: SlotTable) {
    @JvmField val groups = table.groups
    @JvmField val groupsSize = table.groupsSize
    @JvmField val slotsSize = table.slotsSize

    fun isNode(group: Int) = groups[group * 5 + 1] and (1 shl 30) != 0

    fun node(group: Int) = if (isNode(group)) table.slots[SlotTable.dataAnchor(groups, group)] else null

    fun slot(group: Int, index: Int) = table.slots[SlotTable.dataAnchor(groups, group) + index]

    /** The keys of the groups from this one up to the root. */
    fun traceForGroup(group: Int, dataOffset: Int?): List<Any?> {
        val trace = ArrayList<Any?>()
        var g = group
        while (g >= 0) {
            trace.add(groups[g * 5])
            g = groups[g * 5 + 2]
        }
        return trace
    }

    fun close() {
    }
}

/** A composition of the stand-in has no parent composition, so its stack trace ends with its own groups. */
class CompositionImpl(@JvmField val slotTable: SlotTable, @JvmField val stackTraceEnabled: Boolean) {
    fun parentStackTrace(): List<Any?> = emptyList()
}

class CompositionErrorContext(@JvmField val composition: CompositionImpl)

class IntOffset(@JvmField val packedValue: Long) {
    companion object {
        /** Equality, difference and sum of two packed offsets (ComposeLambda kind 12). */
        @JvmStatic
        fun same(a: Long, b: Long) = a == b

        @JvmStatic
        fun minus(a: Long, b: Long): Long = pack((a ushr 32).toInt() - (b ushr 32).toInt(), a.toInt() - b.toInt())

        @JvmStatic
        fun plus(a: Long, b: Long): Long = pack((a ushr 32).toInt() + (b ushr 32).toInt(), a.toInt() + b.toInt())

        private fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

        /** An Offset (two floats packed in a long) rounded to whole pixels. */
        @JvmStatic
        fun round(offset: Long): Long {
            val x = Float.fromBits((offset ushr 32).toInt()).roundToInt()
            val y = Float.fromBits(offset.toInt()).roundToInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }
    }
}

interface LayoutCoordinates

interface TextContextMenuSession

/** An item of the text context menu: its label, leading icon (a drawable resource, 0 for none) and action. */
class TextContextMenuItem(@JvmField val text: String, @JvmField val leadingIcon: Int, @JvmField val onClick: (TextContextMenuSession) -> Unit) : bd4

// Identity unknown: dd4 gives an Offset for layout coordinates (DispatchTask2 case 18).
interface dd4 {
    fun i(coordinates: LayoutCoordinates): Long
}

// Identity unknown: DispatchTask2 case 22 keeps BotIconsExtra.r(eh1, a73.a) in a reference.
interface eh1 {
    fun r(value: a73): Any?
}

class a73 {
    companion object {
        @JvmField val a = a73()
    }
}

object BotIconsExtra {
    @JvmStatic
    fun r(target: eh1, value: a73): Any? = target.r(value)
}

/** A tooltip's long press shows it. */
class TooltipShowTask(private val state: TooltipState, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.show()
    }
}
