// Stand-in for Compose UI's clipboard: LocalClipboardManager gives the clipboard of the composing view's context, an
// AndroidClipboardManager over Android's ClipboardManager.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
}

class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) =
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
}

object LocalClipboardManager {
    val current: ClipboardManager
        get() = AndroidClipboardManager(currentComposer.consume(AndroidCompositionLocals_androidKt.b) as Context)
}
