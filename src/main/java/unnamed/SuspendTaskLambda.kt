/*
 * Each member turns one input into suspending work, and invoke picks the one to run from kind.
 * Several members wait first, by a fixed delay, a channel receive, a frame or a collected flow,
 * and act only once that wait returns. The call-state members read their state again after the
 * delay, so a change made while they wait decides what they do.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.CompositionLocalsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspend blocks run in a coroutine scope; kind selects the block and captured is what it works on. The first
 * commit's other bodies are its members below, which nothing runs yet.
 */
class SuspendTaskLambda(private val captured: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * For kind 7, captured is cast to ConfigStore, so a captured value of another type makes the
     * cast throw ClassCastException; any other kind throws IllegalArgumentException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> loadLatest(captured as ConfigStore)
        else -> throw IllegalArgumentException("kind $kind")
    }

    // GoopApp's start waits for the settings to be read, so that what it builds next reads them from memory.
    internal suspend fun loadLatest(source: ConfigStore): Any? {
        val latest = source.values()
        // A null result from values() is turned into an empty map, so this block never returns
        // null.
        return if (latest != null) latest else emptyMap<String, Any?>()
    }

    private suspend fun delay(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }

    internal suspend fun loadResizing(holder: m51) {
        val ctx = holder.c as gh
        val blurHazeSettings = ko0.g0(0.0f, 400f, 0.5f, 1)
        d82.j(ctx, 0.0f, blurHazeSettings, true, null, 8)
    }

    internal suspend fun clearEndedCall(session: CallSession) {
        // The state is read again after the one-second wait and cleared only if the call is still
        // ENDED then; a null value or any other status is left as it is.
        val state = session.callState
        delay(1000)
        val callState = state.value as CallState?
        if (callState?.status == CallStatus.ENDED) {
            state.value = null
        }
    }

    internal suspend fun runMagnifier(tg: MagnifierHostNode) {
        // The first receive waits for an update before the loop starts. Each pass then waits one
        // frame if a magnifier is set and blocks on the next channel item, so redraws follow
        // updates.
        tg.updateChannel?.channel?.receive()
        while (true) {
            if (tg.magnifier != null) {
                b82.x(coroutineContext).withFrameNanos(wm1(ba2(5), 1))
                // The magnifier is read again after the suspending call because it may have changed
                // while suspended.
                val w = tg.magnifier
                if (w != null) {
                    (w as q73).d()
                }
            }
            tg.updateChannel?.channel?.receive()
        }
    }

    internal suspend fun run1(lk: Function1<Any?, Any?>) {
        lk.invoke(null)
    }

    internal suspend fun run2(mo: mo0) {
        mo.b()
    }

    internal suspend fun runResolver(ha: ha4) {
        ha.s.invoke(ha)
    }

    internal suspend fun runVolumeJob(ww: ww0): Any? {
        return coroutineScope(i(ww.f as bz, null, 27))
    }

    // Keeps requesting frames while the scope is active
    internal suspend fun runMagnifierTick(scope: CoroutineScope) {
        while (scope.isActive) {
            val ba = ba2(5)
            b82.x(coroutineContext).withFrameNanos(ba)
        }
    }

    internal suspend fun runTrackOff(nh: nh4) {
        val collectOff = Ref.IntRef()
        nh.q.a().collect(ry0(8, collectOff, nh))
    }

    internal suspend fun runCallFlow(state: LazyListState, index: Int) {
        val position = state.d
        // m is reset only when the stored index differs from index or the stored offset is not
        // zero; for example, index 3 with a position already at 3 and offset 0 skips the reset.
        if (position.b.g() != index || position.c.g() != 0) {
            val m = state.m
            m.e()
            m.b = null
            m.c = -1
        }

        // The position is set to index with offset 0 in either case, and k() runs only if j is
        // non-null.
        position.a(index, 0)
        position.e = null
        state.j?.k()
    }

    internal suspend fun runSetup(lt: lt3) {
        lt3.x(lt)
    }

    internal suspend fun runVideoSend(e: eh1) {
        cx.i(e, null)
    }

    internal suspend fun runFlowSetup(mr: mr0) {
        // Three new IntRef holders start at zero on each call and go to the collector with mr;
        // collect suspends until the flow ends.
        val masterKeysCollector = Ref.IntRef()
        val privateKeysCollector = Ref.IntRef()
        val sessionKeysCollector = Ref.IntRef()
        mr.q.a().collect(i40(masterKeysCollector, privateKeysCollector, sessionKeysCollector, mr, 3))
    }

    internal suspend fun runFlowSource(gif: GifItem) {
        AppServices.gifs.send(gif.slug)
    }

    internal suspend fun setSpeakerState(controller: CallController) {
        val state = controller._state
        // Same check as clearEndedCall but with a 1200 ms wait: the state is cleared only if it is
        // still ENDED after the delay.
        delay(1200)
        val callState = state.value as DirectCallState?
        if (callState?.status == DirectCallStatus.ENDED) {
            state.value = null
        }
    }

    internal suspend fun setVisibleAfterDelay(state: MutableState<Boolean>) {
        // If the coroutine is cancelled during the 3200 ms wait, the flag is never set.
        delay(3200)
        state.setValue(true)
    }

    internal suspend fun startVolume(vol: Animatable) {
        // Suspends until the animation to 0 over 300 ms finishes or is interrupted.
        vol.animateTo(0f, tween(300))
    }

    internal suspend fun runFlowCollect(vw: vw3) {
        vw.a()
    }

    internal suspend fun runStartTimer(context: Context) {
        AppServices.startup.initialize(context)
    }

    internal suspend fun startAnimation(rn: rn2) {
        rn.e.animateTo(0f, tween(300))
    }

    internal suspend fun runDelayed(zn: zn0) {
        coroutineScope(n10(zn, null, 1))
    }

    internal suspend fun runStart(nd: nd0) {
        // The wait length comes from the view configuration that the node reads.
        delay((dy4.r(nd, CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration).b())
        // R is called only after the wait and only when it is non-null.
        nd.R?.a()
    }
}
