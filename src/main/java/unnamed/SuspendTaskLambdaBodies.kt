package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import java.util.ArrayList

import kotlin.coroutines.coroutineContext

// The rest of SuspendTaskLambda as the first commit wrote it: bodies whose names don't resolve yet. This file is out
// of the build; each body joins the class in SuspendTaskLambda.kt when its names resolve (README).
class SuspendTaskLambda {
    private suspend fun delay(millis: Long) {
        ao.z(millis)
    }

    internal suspend fun loadResizing(holder: m51) {
        val ctx = holder.c as gh
        val blurHazeSettings = ko0.g0(0.0f, 400f, 0.5f, 1)
        d82.j(ctx, 0.0f, blurHazeSettings, true, null, 8)
    }

    internal suspend fun clearEndedCall(session: CallSession) {
        val state = session.callState
        delay(1000)
        // The state is re-read after the 1 s wait and cleared only if it is still ENDED, so a call
        // that changed status meanwhile is kept.
        val callState = state.value as CallState?
        if (callState?.status == CallStatus.ENDED) {
            state.j(null)
        }
    }

    internal suspend fun runMagnifier(tg: tg2) {
        tg.C?.q()
        // This loop never ends by itself; only cancellation or an exception stops it.
        while (true) {
            if (tg.w != null) {
                b82.x(coroutineContext).h(wm1(ba2(5), 1))
                // tg.w is read again after the suspending call because it may have changed while
                // suspended.
                val w = tg.w
                if (w != null) {
                    (w as q73).d()
                }
            }
            tg.C?.q()
        }
    }

    internal suspend fun run1(lk: lk1) {
        lk.b()
    }

    internal suspend fun run2(mo: mo0) {
        mo.b()
    }

    internal suspend fun runResolver(ha: ha4) {
        ha.s.invoke(ha)
    }

    internal suspend fun runVolumeJob(ww: ww0): Any? {
        return nj0.v(i(ww.f as bz, null, 27))
    }

    // Keeps requesting frames while the scope is active
    internal suspend fun runMagnifierTick(scope: wm0) {
        while (dy4.I(scope.l())) {
            val ba = ba2(5)
            b82.x(coroutineContext).h(ba)
        }
    }

    internal suspend fun runTrackOff(nh: nh4) {
        val collectOff = vj3()
        nh.q.a().a(ry0(8, collectOff, nh))
    }

    internal suspend fun runCallFlow(state: q72, index: Int) {
        val position = state.d
        // m is reset only when the target index differs or the current offset is non-zero, so
        // re-selecting the current position keeps it.
        if (position.b.g() != index || position.c.g() != 0) {
            val m = state.m
            m.e()
            m.b = null
            m.c = -1
        }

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
        val masterKeysCollector = vj3()
        val privateKeysCollector = vj3()
        val sessionKeysCollector = vj3()
        mr.q.a().a(i40(masterKeysCollector, privateKeysCollector, sessionKeysCollector, mr, 3))
    }

    internal suspend fun runFlowSource(gif: GifItem) {
        AppServices.gifs.send(gif.slug)
    }

    internal suspend fun setSpeakerState(controller: CallController) {
        val state = controller.callState
        delay(1200)
        // Same rule as clearEndedCall with a 1200 ms wait.
        val callState = state.value as CallState2?
        if (callState?.status == CallStatus2.ENDED) {
            state.j(null)
        }
    }

    internal suspend fun setVisibleAfterDelay(state: MutableState) {
        delay(3200)
        state.setValue(true)
    }

    internal suspend fun startVolume(vol: uf) {
        uf.c(vol, 0f, null, null, 14)
    }

    internal suspend fun runFlowCollect(vw: vw3) {
        vw.a()
    }

    internal suspend fun runStartTimer(context: Context) {
        AppServices.startup.initialize(context)
    }

    internal suspend fun startAnimation(rn: rn2) {
        uf.c(rn.e, 0f, null, null, 14)
    }

    internal suspend fun runDelayed(zn: zn0) {
        nj0.v(n10(zn, null, 1))
    }

    internal suspend fun runStart(nd: nd0) {
        // The wait length comes from the element that dy4.r finds in nd for oi0.s.
        delay((dy4.r(nd, oi0.s) as ws4).b())
        nd.R?.a()
    }
}
