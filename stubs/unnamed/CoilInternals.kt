// Stand-ins for Coil's network and result types that the first commit's copies of coil-network-okhttp's
// CallFactoryNetworkClient and coil-compose's result mapping (ResultMapper) name, and that the build has not (Coil's
// Android parts are AARs; the app's images load through the ImageLoader stand-in): only the members called.
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Coil's NetworkRequest: what the client fetches. */
class FetchRequest(@JvmField val url: String, @JvmField val method: String, @JvmField val headers: Map<String, String>, @JvmField val body: ByteArray?)

/** Coil's NetworkResponse: the status, headers and body. */
class FetchResponse(@JvmField val code: Int, @JvmField val headers: Map<String, String>, @JvmField val body: ByteArray?)

fun toHttpRequest(request: FetchRequest): Request = Request.Builder().url(request.url)
    .apply { request.headers.forEach { (name, value) -> addHeader(name, value) } }
    .method(request.method, request.body?.toRequestBody()).build()

fun toFetchResponse(response: Response) = FetchResponse(response.code, response.headers.toMap(), response.body?.bytes())

/** An enqueued call's callback into its coroutine: the response resumes it, a failure throws there, and the
 * coroutine's cancellation cancels the call. */
class CallbackBridge(@JvmField val kind: Int, private val call: Call, private val continuation: CancellableContinuation<Response>) :
    Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) = continuation.resume(response)

    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) = call.cancel()
}

/** coil-compose's painter input (`a`: its request's context) and the executor that runs it to a result. */
class yu1(@JvmField val a: Any?)

interface qh3 {
    suspend fun b(input: yu1): Any
}

/** Coil's SuccessResult and ErrorResult (`a`: the image), and the painter's states Success and Error. */
class d94(@JvmField val a: LoadedImage)

class a81(@JvmField val a: LoadedImage?)

class sm(@JvmField val painter: Any?, @JvmField val result: d94)

class qm(@JvmField val painter: Any?, @JvmField val result: a81)

object nj0 {
    /** Coil's Image.asPainter(context, filterQuality): the toolkit draws nothing, so an image is its own painter. */
    @JvmStatic
    fun j(image: LoadedImage, context: Any?, filterQuality: Int): Any = image
}
