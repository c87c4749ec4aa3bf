package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The attach sheet's cells (ShareContent's grid): Photo, Video and View once photo go to the preview through the photo
 * picker, File through the file picker (DispatchTask3 kind 10 sends it), GIF opens the emoji sheet's GIFs tab. A tap
 * closes the sheet first. The camera launchers, the photo's states, the scope and the repository are ShareContent's
 * too; the input row's camera uses them.
 */
class AttachItems(
    private val scope: CoroutineScope, private val pickPhoto: ActivityResultLauncher<Any?>, private val requestCamera: ActivityResultLauncher<Any?>,
    private val pickFile: ActivityResultLauncher<Any?>, private val takePicture: ActivityResultLauncher<Any?>,
    private val attachShown: MutableState<Any?>, private val viewOnce: MutableState<Any?>, private val showSheet: MutableState<Any?>,
    private val gifTab: MutableState<Any?>, private val photoUri: MutableState<Any?>, private val photoFile: MutableState<Any?>,
    private val repo: ChatSyncManager, private val context: Context,
) : (Any?) -> Unit {
    override fun invoke(grid: Any?) {
        val cells = listOf<Pair<String, () -> Unit>>(
            "Photo" to { pickPhoto.launch("image/*") },
            "Video" to { pickPhoto.launch("video/*") },
            "View once photo" to { viewOnce.value = true; pickPhoto.launch("image/*") },
            "File" to { pickFile.launch("*/*") },
            "GIF" to { showSheet.value = true; gifTab.value = true },
        )
        (grid as LazyScope).items(cells.size, null, null) { _: Any?, index: Any?, _: Any?, _: Any? ->
            val (label, onClick) = cells[index as Int]
            ListItem({ Text(label) }, Modifier.clickable { attachShown.value = false; onClick() })
        }
    }
}
