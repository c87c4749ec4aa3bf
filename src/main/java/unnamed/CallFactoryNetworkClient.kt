/*
 * Turns a FetchRequest into an OkHttp call and suspends until a callback bridge resumes the
 * coroutine with the response. It then hands the converted response to block and closes the
 * response afterwards.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.connection.RealCall

@JvmInline
value class CallFactoryNetworkClient(val callFactory: OkHttpClient) {
    suspend fun executeRequest(request: FetchRequest, block: suspend (FetchResponse) -> Any?): Any? {
        val httpRequest = toHttpRequest(request)
        val call = RealCall(callFactory, httpRequest, false)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CallbackBridge(7, call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        // use closes the response even when block throws.
        return response.use {
            block(toFetchResponse(it))
        }
    }
}
