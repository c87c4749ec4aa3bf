// Stands in for Compose foundation's text context menu as DispatchTask3 case 15 builds it: the menu's data and its
// components (items, text classification items, separators), the builder that collects the entries, and the
// entries' icon content and actions. The first commit's spellings are kept; the comments give the Compose names.
package unnamed

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification

/** TextContextMenuComponent (bd4). */
interface bd4

/** TextContextMenuData (cd4): its components (a). */
class cd4(@JvmField val a: List<bd4>)

/** A text classification's item (od4): the classification (b) and the index of its action, negative for itself (c). */
class od4(@JvmField val b: TextClassification, @JvmField val c: Int) : bd4

/** TextContextMenuSeparator (md4), whose one instance is ag0.a. */
class md4 : bd4

object ag0 {
    @JvmField val a = md4()
}

/** One entry of the built menu: its label, icon content and action. */
class MenuEntry(@JvmField val label: Any?, @JvmField val leadingIcon: Any?, @JvmField val onClick: Any?)

/** The menu builder (el0): the entries and separators collected (a); item (b). */
class el0 {
    @JvmField val a = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun b(builder: el0, label: Any?, leadingIcon: Any?, onClick: Any?, flags: Int) {
            builder.a.add(MenuEntry(label, leadingIcon, onClick))
        }
    }
}

/** The icon content of an entry (kinds 1, 6 and 7: a resource, a drawable, an action's icon); the stand-in draws nothing. */
class MenuIconContent(@JvmField val source: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
    }
}

/** The action of a classification as a whole (kind 14): its intent is started. */
class ContextActions(private val kind: Int, private val context: Context, private val classification: TextClassification) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        classification.intent?.let { context.startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** The action of one of a classification's actions (kind 20): its pending intent is sent. */
class ActionCallbacks(private val action: RemoteAction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        try {
            action.actionIntent.send()
        } catch (e: PendingIntent.CanceledException) {
        }
    }
}
