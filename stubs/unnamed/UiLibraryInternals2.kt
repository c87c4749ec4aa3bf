// Stands in for the Compose runtime, UI, foundation and material3 internals that the first commit's own copies of
// library code (README: the Compose internals) name and that neither the first commit nor a served package holds:
// widgets' inner functions, their value types, restart lambdas and defaults. The stand-in toolkit lays out and draws
// nothing (DESIGN.md §4): a widget here emits a node and composes its slots inside it; colours are 0 as in
// ColorScheme; the rest hold their values. Each keeps the first commit's spelling where its class is unknown (its
// comment names the Compose class it stands for, where known), Compose's name where known (NAMES.md).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Emits a node of a kind, with the modifier, text and value change it is given, and composes the slots inside it. */
internal fun slotNode(composer: Composer, kind: String, modifier: Modifier?, text: String?, onValueChange: Function1<*, *>?, vararg slots: Function2<*, *, *>?) {
    val node = composer.node(kind)
    if (modifier != null) NodeSetters.setModifier.invoke(node, modifier)
    if (text != null) node.text = text
    if (onValueChange != null) node.onValueChange = onValueChange
    for (slot in slots) {
        @Suppress("UNCHECKED_CAST")
        (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
    composer.end(true)
}

/** A ComposableSingletons lambda whose body the first commit lacks (ModifierDefaults.DEFAULT's): it composes nothing. */
class mf : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit

    companion object {
        @JvmField val p = mf()
    }
}

/** The defaults of PresetHolder's two composition locals: no value is provided until a caller provides one. */
object FirstPresetDefault : Function0<Any?> {
    override fun invoke(): Any? = null
}

object SecondPresetDefault : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** A material3 widget's inner content (BorderedContent restarts it): its label and icon slots in a node. */
object ka0 {
    @JvmStatic
    fun d(label: ComposableLambda, textStyle: TextStyle, color: Long, icon: Function2<*, *, *>?, iconColor: Long, backgroundColor: Long, height: Float, padding: u23, composer: Composer, changed: Int) =
        slotNode(composer, "ChipContent", null, null, null, label, icon)
}

/** A text input that ChipContent restarts: its value, value change and decoration slot; styles are kept nowhere. */
object ChipLayout {
    @JvmStatic
    fun render(value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, colors: ChipColors?, shape: ChipShape?, border: ChipBorder?, selected: Boolean, minLines: Int, maxLines: Int, textStyle: ChipTextStyle?, onLayout: Function1<*, *>?, interactionSource: InteractionSourceState?, padding: ChipPadding?, decoration: Function2<*, *, *>?, composer: Composer, changed: Int) {
        val node = composer.node("TextField")
        NodeSetters.setModifier.invoke(node, modifier)
        node.text = value
        node.onValueChange = onValueChange
        node.enabled = enabled
        @Suppress("UNCHECKED_CAST")
        (decoration as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        composer.end(true)
    }
}

interface ChipColors

interface ChipShape

interface ChipBorder

interface ChipTextStyle

interface InteractionSourceState

interface ChipPadding

/** material3's colours, interaction source, typography and modifier values that ComposableAction hands on. */
interface wt4

interface vq2

interface ny3

interface xd4

/** A text field's decoration box (ComposableAction restarts it): its inner field and label slots in a node. */
class be4 {
    fun b(value: String, innerField: Function2<*, *, *>, enabled: Boolean, singleLine: Boolean, colors: wt4?, interactionSource: vq2?, label: Function2<*, *, *>?, typography: ny3?, modifier: xd4?, placeholder: Function2<*, *, *>?, icon: Function2<*, *, *>?, composer: Composer, changed: Int) =
        slotNode(composer, "DecorationBox", null, value, null, innerField, label, placeholder, icon)

    companion object {
        @JvmField val a_2 = be4()
    }
}

/** A surface with its elevation (SurfaceContent's default kind wraps its content in it). */
object SurfaceDefaults {
    @JvmField val elevation = 0f

    @JvmStatic
    fun surface(content: Function2<*, *, *>, composer: Composer, changed: Int) = slotNode(composer, "Surface", null, null, null, content)
}

/** A motion scheme token (MotionSchemeKeyTokens) and its spec: the stand-in runs no animation, so the spec is the token. */
enum class dp2 { DefaultEffects }

object p82 {
    @JvmStatic
    fun z(token: dp2, composer: Composer): Any = token
}

/** Content shown while visible, with its enter and exit specs (SurfaceContent's checked content). */
object up0 {
    @JvmStatic
    fun f(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        @Suppress("UNCHECKED_CAST")
        if (visible) (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.end(false)
    }
}

/** SurfaceContent's shape in its colour: the stand-in draws nothing. */
class ca0(@JvmField val color: Long, @JvmField val shape: Shape?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** SurfaceContentLambda's content with its overlay on top (kind 1). */
class ContentLambda2(private val content: Function2<Any?, Any?, Any?>, private val overlay: Function2<Any?, Any?, Any?>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        overlay?.invoke(composer, 0)
        return Unit
    }
}

/** material3's colour tokens and the colour of a token in the current scheme: colours are not drawn, so 0. */
enum class ContentColors {
    defaultToken
}

object Locals {
    @JvmStatic
    fun colorFromToken(token: ContentColors, composer: Composer): Long = 0L
}

/** A surface with top and bottom bars and a floating button (SurfaceContentLambda): each slot in a node. */
object SurfaceKt {
    @JvmStatic
    fun surface(content: Function2<*, *, *>, modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, floatingButton: Function2<*, *, *>?, shape: Shape?, containerColor: Long, elevation: Float, color: Long, contentColor: Long, borderColor: Long, tonalElevation: Long, composer: Composer, changed: Int) =
        slotNode(composer, "Surface", modifier, null, null, topBar, content, bottomBar, floatingButton)
}

/** IconButtonColors (DialogContent's icon button hands them on). */
interface IconButtonColors

/** DialogContent's button click and label (kind 1): their bodies are not in the first commit, so they do nothing. */
class ButtonClickAction(private val enabled: Boolean, private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val fourth: MutableState<Any?>) :
    Function0<Any?> {
    override fun invoke(): Any? = Unit
}

class ButtonContentLambda(private val enabled: Boolean, private val state: MutableState<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** A semantics action's callback (ConfigurableAction's kinds 1 and 4): it runs the callback and handles the action. */
class CallbackAction(private val callback: Function0<*>?, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        callback?.invoke()
        return true
    }
}

/** A custom accessibility action over a callback, and the scope a keyboard action runs in. */
class CustomAction(@JvmField val action: Function0<Boolean>)

interface ActionScope

/** A semantics value key that ConfigurableAction's default kind sets. */
object ValueKeys {
    @JvmField val VALUE = SemanticsPropertyKey<Float>("Value")
}

/** A scrollable node (identity unknown) whose deltas D converts (h), keeping the offset already consumed (f). */
class y7(@JvmField val D: ScrollDeltas)

class ScrollDeltas(@JvmField val f: Animatable) {
    fun h(delta: Float): Float = delta
}

/** What follows the converted deltas (h8.b adds one to its value). */
class h8 {
    @JvmField var value = 0f

    companion object {
        @JvmStatic
        fun b(target: h8, delta: Float) {
            target.value += delta
        }
    }
}

/** FlingCancellationException: a fling stopped because its node can scroll no more. */
class me1(message: String, kind: Int) : java.util.concurrent.CancellationException(message)

/** SubcomposeLayout's state (LayoutNodeSubcompositionsState): its measure scope (params), the scope after a lookahead,
 * its root (config) and the number of slots measured in each pass (index, lookaheadIndex). */
class LayoutNodeSubcompositionsState(@JvmField val config: LayoutNode) {
    @JvmField val params = MeasureParams()
    @JvmField val lookaheadScope = MeasureParams()
    @JvmField var index = 0
    @JvmField var lookaheadIndex = 0
}

/** The subcomposition's measure scope (its Scope): the direction, density and font scale of the pass. */
class MeasureParams {
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density = 1f
    @JvmField var fontScale = 1f
}

/** A layout's measured size and placement (MeasureResult), and the one that places the subcomposed slots of a pass. */
interface MeasureResult

class MeasureResultWrapper(@JvmField val result: MeasureResult, @JvmField val state: LayoutNodeSubcompositionsState, @JvmField val measured: Int, @JvmField val placed: MeasureResult, private val kind: Int) :
    MeasureResult
