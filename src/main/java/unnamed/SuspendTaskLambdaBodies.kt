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

    internal suspend fun fetchGifs(query: String?, page: Int): EncryptedMediaResult {
        // A null query hits the trending endpoint and a non-null one hits search, and "q" is
        // appended only for search.
        val base = "https://api.klipy.com/api/v1/${AppServices.klipyKey}/gifs/${if (query == null) "trending" else "search"}"
        val builder1 = qs1()
        builder1.d(null, base)
        val httpUrl = builder1.b().f()
        httpUrl.a("page", page.toString())
        httpUrl.a("per_page", "12")
        httpUrl.a("customer_id", AppServices.customerId)
        httpUrl.a("locale", "in")
        httpUrl.a("content_filter", "medium")
        if (query != null) {
            httpUrl.a("q", query)
        }
        val request = httpUrl.b()
        val okHttpClient = AppContainer.get().network.client as zy2
        val builder = hm(6)
        builder.a = request
        val realCall = ql3(builder)
        val call = gh3(okHttpClient, realCall, false)
        val response1 = call.g()
        // use closes the response even when the status check throws or the JSON parsing fails.
        return response1.use { response ->
            if (!response.q) {
                throw IllegalStateException("KLIPY " + response.d)
            }
            // The body nests twice: a top-level "data" object holds the "data" item array and
            // "has_next".
            val jsonObject1 = y12.f(AppJson.json.b(response.g.h(), a22.a) as w12).get("data")!!
            val jsonObject2 = y12.f(jsonObject1 as w12)
            val jsonElement = jsonObject2.get("data")!! as w12
            val array = jsonElement as? g12 ?: y12.c(jsonElement, "JsonArray")
            val arrayList1 = ArrayList<GifItem>()
            for (obj in array.a as List<w12>) {
                val jsonObject3 = y12.f(obj)
                val file = jsonObject3.get("file") as w12?
                var gif: GifItem? = null
                if (file != null) {
                    val o2 = y12.f(file)
                    // The small rendition prefers webp over gif, and an item with neither is
                    // skipped.
                    val item = nestedObject(o2, "sm", "webp") ?: nestedObject(o2, "sm", "gif")
                    if (item != null) {
                        // The medium rendition falls back to the small one, so item2 is never null
                        // here.
                        val item2 = nestedObject(o2, "md", "webp") ?: nestedObject(o2, "md", "gif") ?: item
                        val slug = jsonObject3.get("slug") as w12?
                        if (slug != null) {
                            val slugElement = y12.g(slug)
                            // An item whose slug is absent or has no text is dropped.
                            val slugText = if (slugElement is k22) null else slugElement.a()
                            if (slugText != null) {
                                // A rendition without "url" throws and fails the whole page
                                // instead of skipping one item.
                                val url = y12.g(item.get("url")!! as w12).a()
                                val singleOrNull = y12.g(item2.get("url")!! as w12).a()
                                val width = item2.get("width") as w12?
                                val widthValue = (if (width != null) y12.e(y12.g(width)) else null) ?: 200
                                val height = item2.get("height") as w12?
                                val heightValue = (if (height != null) y12.e(y12.g(height)) else null) ?: 200
                                val titleElement = jsonObject3.get("title") as w12?
                                val title = if (titleElement != null) {
                                    val element = y12.g(titleElement)
                                    (if (element is k22) null else element.a()) ?: "GIF"
                                } else {
                                    "GIF"
                                }
                                gif = GifItem(widthValue, heightValue, slugText, url, singleOrNull, title)
                            }
                        }
                    }
                }

                if (gif != null) {
                    arrayList1.add(gif)
                }
            }

            val jsonElement1 = jsonObject2.get("has_next") as w12?
            var hasNext = false
            if (jsonElement1 != null) {
                val q1 = o74.b(y12.g(jsonElement1).a())
                if (q1 != null) {
                    hasNext = q1
                }
            }
            EncryptedMediaResult(arrayList1, hasNext)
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

    companion object {
        @JvmStatic
        fun nestedObject(obj: o22, key: String, key1: String): o22? {
            val firstKeyElement = obj.get(key) as w12?
            if (firstKeyElement != null) {
                val secondKeyElement = y12.f(firstKeyElement).get(key1) as w12?
                if (secondKeyElement != null) {
                    return y12.f(secondKeyElement)
                }
            }

            return null
        }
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
