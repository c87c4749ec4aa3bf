package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

// The small lambdas of CallUi's overlays and of the call screens they show.

/**
 * The call timer (CallUi's effect, keyed on the status): while the call is active its seconds count up. Kind 7 times
 * the 1:1 call (DirectCallState), kind 8 the group call (CallState).
 */
class CallTimerTask(private val call: Any, private val timer: SnapshotMutableIntStateImpl, continuation: Continuation<*>?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val tick: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return tick.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        val active = if (kind == 7) (call as DirectCallState).status == DirectCallStatus.ACTIVE else (call as CallState).status == CallStatus.ACTIVE
        while (active) {
            delay(1000)
            timer.intValue = timer.intValue + 1
        }
    }
}

/** The answer of the permission request that Accept makes (UiActionTask 0): the call is answered once all are granted. */
class CallPermissionResult(private val kind: Int, private val sync: ChatSyncManager, private val context: Context) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if ((result as Map<*, *>).values.all { it == true }) sync.getCallManager().connectToPeer()
    }
}

/** The restart blocks of CallUi's overlays: kinds 1 and 2 compose the incoming group call's again, 3 to 5 the 1:1 call's. */
class OverlayRestart(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?) {
        if (kind <= 2) CallUi.showIncomingCallOverlay(ChangedFlags.update(changed or 1), composer as Composer)
        else CallUi.showCallOverlay(ChangedFlags.update(changed or 1), composer as Composer)
    }
}

/**
 * A call button's face: its icon, described by its label (the text that finds it); kind 2, the media preview's send
 * button: the send icon, with how many items go when more than one.
 */
class ButtonContent private constructor(private val icon: ImageVector, private val label: String, private val items: List<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(size: Float, icon: ImageVector, label: String) : this(icon, label, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(items: List<*>, kind: Int) : this(Icons.send(), "Send", items)

    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            IconViews.Icon(icon, label, null, ColorValues.white, c, 0, 4)
            if ((items?.size ?: 0) > 1) Text.text(items!!.size.toString(), null, ColorValues.white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        } else c.skipToGroupEnd()
    }
}

/** CallUi.CallControlButton's restart block. */
class ButtonUpdate(
    private val icon: ImageVector, private val label: String, private val tint: Long, private val size: Float,
    private val onClick: () -> Unit, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?) {
        CallUi.CallControlButton(icon, label, tint, size, onClick, composer as Composer, ChangedFlags.update(changed or 1), defaults)
    }
}

/** The peer's avatar on a call screen: the first letter of the name (kind 0 the 1:1 screen's, 1 the full-screen call's). */
class AvatarContent(private val state: DirectCallState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            val initial = state.peerName?.take(1)?.uppercase() ?: "?"
            Text.text(initial, null, ColorValues.white, TextUnits.sp(44), null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        } else {
            c.skipToGroupEnd()
        }
    }
}

/** VideoTrackView's view: a renderer on the call's EGL context showing the track, mirrored as asked, over other media when [flip]. */
class CallState2Binding(private val flip: Boolean, private val egl: EglBase, private val mirror: Boolean, private val track: VideoTrack) :
    (Any?) -> Any? {
    override fun invoke(context: Any?) = SurfaceViewRenderer(context as Context).apply {
        init(egl.eglBaseContext, null)
        setMirror(mirror)
        setZOrderMediaOverlay(flip)
        track.addSink(this)
    }
}

/** VideoTrackView's update: the mirror flag follows the camera. */
class CallStatus2Holder(private val mirror: Boolean) : (Any?) -> Any? {
    override fun invoke(view: Any?) = (view as SurfaceViewRenderer).setMirror(mirror)
}

/** VideoTrackView's release: the track stops feeding the view, which lets its surface go. */
class VideoSinkRelease(private val track: VideoTrack) : (Any?) -> Any? {
    override fun invoke(view: Any?) {
        track.removeSink(view as SurfaceViewRenderer)
        view.release()
    }
}

/** Restarts CallUi.VideoTrackView (kinds 0 and 1: its two restart points). */
class VideoTrackUpdate(
    private val track: VideoTrack?, private val mirror: Boolean, private val flip: Boolean, private val modifier: Modifier,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?) = CallUi.VideoTrackView(track, mirror, flip, modifier, composer as Composer, changed or 1)
}

/** Restarts CallUi.CallContent. */
class CallContentUpdate(private val state: DirectCallState, private val elapsed: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?) = CallUi.CallContent(state, elapsed, composer as Composer, changed or 1)
}
