/*
 * Fetches pages of GIFs for the picker from a remote GIF API and turns them into GifItem lists.
 * isConfigured loads the API key and customer id from the app's server once and caches them in the
 * object's two fields. search builds the trending or search address from that cached key, so it
 * relies on isConfigured having run first. Its result pairs the parsed items with whether the API
 * reports another page. nestedObject reads the rendition objects two keys deep.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The GIF picker's search (KLIPY's API, at ConfigStore's GIF API address): trending or a query's results, 12 a page.
 * Its key and customer id come from the app's server (v1/gifs/config) on first use.
 */
object GifService {
    private val repo get() = AppRegistry.requireRepo()
    private var klipyKey: String? = null
    private var customerId: String? = null

    /** Whether the server gave a key; asked once, off the main thread. */
    fun isConfigured(): Boolean {
        // runCatching swallows a failed fetch and leaves klipyKey null, so the next call asks the
        // server again.
        if (klipyKey == null) runCatching {
            // runBlocking holds the calling thread until the server answers, which is why this
            // must stay off the main thread.
            val config = runBlocking(Dispatchers.IO) { repo.network.api().getGifConfig() }
            customerId = config["customerId"]?.jsonPrimitive?.content
            klipyKey = config["klipyKey"]?.jsonPrimitive?.content
        }
        return klipyKey != null
    }

    suspend fun search(query: String?, page: Int): Pair<List<GifItem>, Boolean> {
        // A null query picks the trending endpoint, and any other value picks search. The key is
        // part of the path, not a parameter.
        val base = "${repo.network.config.getGifApiUrl()}api/v1/$klipyKey/gifs/${if (query == null) "trending" else "search"}"
        val httpUrl = base.toHttpUrl().newBuilder()
        httpUrl.addQueryParameter("page", page.toString())
        httpUrl.addQueryParameter("per_page", "12")
        httpUrl.addQueryParameter("customer_id", customerId)
        httpUrl.addQueryParameter("locale", "in")
        httpUrl.addQueryParameter("content_filter", "medium")
        if (query != null) {
            httpUrl.addQueryParameter("q", query)
        }
        val request = httpUrl.build()
        val okHttpClient = repo.network.httpClient
        val builder = Request.Builder()
        builder.url(request)
        val realCall = builder.build()
        val call = okHttpClient.newCall(realCall)
        // execute is a blocking call, and this suspend function does not switch dispatcher, so the
        // caller's thread waits for the response.
        val response1 = call.execute()
        // use closes the response on every path, including the throw for a non-success code.
        return response1.use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("KLIPY " + response.code)
            }
            // The list sits at data.data. A missing body or missing data key fails through !!
            // rather than giving an empty page.
            val jsonObject1 = Base64Strings.lazyDefault.parseToJsonElement(response.body!!.string()).jsonObject.get("data")!!
            val jsonObject2 = jsonObject1.jsonObject
            val jsonElement = jsonObject2.get("data")!!
            val array = jsonElement.jsonArray
            val arrayList1 = ArrayList<GifItem>()
            for (obj in array) {
                val jsonObject3 = obj.jsonObject
                val file = jsonObject3.get("file")
                var gif: GifItem? = null
                if (file != null) {
                    val o2 = file.jsonObject
                    // The preview prefers the small webp, then the small gif. An entry with
                    // neither is dropped.
                    val item = nestedObject(o2, "sm", "webp") ?: nestedObject(o2, "sm", "gif")
                    if (item != null) {
                        // The sent rendition prefers medium webp, then medium gif, and falls back
                        // to the small one. Width and height come from whichever is chosen.
                        val item2 = nestedObject(o2, "md", "webp") ?: nestedObject(o2, "md", "gif") ?: item
                        val slug = jsonObject3.get("slug")
                        if (slug != null) {
                            val slugElement = slug.jsonPrimitive
                            // A missing or null slug drops the entry, since the slug becomes the
                            // item's id.
                            val slugText = if (slugElement is JsonNull) null else slugElement.content
                            if (slugText != null) {
                                val url = item.get("url")!!.jsonPrimitive.content
                                val singleOrNull = item2.get("url")!!.jsonPrimitive.content
                                val width = item2.get("width")
                                // A missing or non-integer width falls back to 200. For example,
                                // "abc" gives 200.
                                val widthValue = (if (width != null) width.jsonPrimitive.intOrNull else null) ?: 200
                                val height = item2.get("height")
                                val heightValue = (if (height != null) height.jsonPrimitive.intOrNull else null) ?: 200
                                val titleElement = jsonObject3.get("title")
                                val title = if (titleElement != null) {
                                    val element = titleElement.jsonPrimitive
                                    (if (element is JsonNull) null else element.content) ?: "GIF"
                                } else {
                                    "GIF"
                                }
                                // The small rendition's url goes to previewUrl and the medium
                                // one's to url.
                                gif = GifItem(widthValue, heightValue, slugText, url, singleOrNull, title)
                            }
                        }
                    }
                }

                if (gif != null) {
                    arrayList1.add(gif)
                }
            }

            val jsonElement1 = jsonObject2.get("has_next")
            var hasNext = false
            if (jsonElement1 != null) {
                // Only the strings "true" and "false" parse. Anything else, or a missing key,
                // leaves hasNext false.
                val q1 = jsonElement1.jsonPrimitive.content.toBooleanStrictOrNull()
                if (q1 != null) {
                    hasNext = q1
                }
            }
            Pair(arrayList1, hasNext)
        }
    }

    fun nestedObject(obj: JsonObject, key: String, key1: String): JsonObject? {
        val firstKeyElement = obj.get(key)
        if (firstKeyElement != null) {
            // jsonObject throws when an element is present but is not an object. Only absent keys
            // give null.
            val secondKeyElement = firstKeyElement.jsonObject.get(key1)
            if (secondKeyElement != null) {
                return secondKeyElement.jsonObject
            }
        }

        return null
    }
}
