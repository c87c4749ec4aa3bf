/*
 * Declares the server's v1 REST endpoints for Retrofit, which ApiEndpoints.api() turns into a live
 * client on first use, with the shared OkHttpClient and a kotlinx.serialization JSON converter.
 * Each path is relative, so it is resolved against the configured server URL, and the interceptor
 * adds the bearer token when that server is called. Bodies are either typed data classes or raw
 * JsonObject, whose fields the caller builds. For the calls that return a body type rather than
 * Response, Retrofit throws HttpException on a non-2xx status.
 */
package unnamed

import app.milarel.data.AiChatResult
import app.milarel.data.AuthResult
import app.milarel.data.Available
import app.milarel.data.BotCreated
import app.milarel.data.BotInfo
import app.milarel.data.Chat
import app.milarel.data.DeviceInfo
import app.milarel.data.IdResult
import app.milarel.data.KeyBackup
import app.milarel.data.KeyCount
import app.milarel.data.MediaCreate
import app.milarel.data.MediaCreated
import app.milarel.data.Member
import app.milarel.data.Message
import app.milarel.data.Ok
import app.milarel.data.OtpRequest
import app.milarel.data.OtpSent
import app.milarel.data.OtpVerify
import app.milarel.data.Release
import app.milarel.data.RemoteBundle
import app.milarel.data.SendBody
import app.milarel.data.SenderKeyBlob
import app.milarel.data.Story
import app.milarel.data.StoryViewer
import app.milarel.data.Topic
import app.milarel.data.TurnConfig
import app.milarel.data.User
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints of the v1 REST API; each call is a suspend function, which takes a continuation as its last
 * parameter when compiled.
 */
interface ApiService {

    /* --- auth --- */
    @POST("v1/auth/request-otp")
    suspend fun requestOtp(@Body body: OtpRequest): OtpSent

    /**
     * Each call returns either its result or the coroutine suspension marker; in the second case
     * the result arrives later through the continuation, hence the Object return type of the compiled
     * method.
     */
    @POST("v1/auth/verify-otp")
    suspend fun verifyOtp(@Body body: OtpVerify): AuthResult

    /**
     * Only logout wraps its result in Response; every other call yields its decoded body type
     * directly.
     */
    @POST("v1/auth/logout")
    suspend fun logout(): Response<Unit>

    /* --- me --- */
    @GET("v1/me")
    suspend fun getMe(): User

    /**
     * The body is a free-form JsonObject, so the caller chooses which profile fields to send; the
     * answer is only Ok.
     */
    @PUT("v1/me")
    suspend fun updateMe(@Body body: JsonObject): Ok

    /* --- devices / push --- */
    @GET("v1/devices")
    suspend fun getDevices(): List<DeviceInfo>

    @DELETE("v1/devices/{id}")
    suspend fun deleteDevice(@Path("id") deviceId: String): Ok

    @POST("v1/devices/push-token")
    suspend fun registerPushToken(@Body body: JsonObject): Ok

    /* --- keys --- */
    @PATCH("v1/keys")
    suspend fun uploadKeys(@Body body: JsonObject): JsonObject

    /**
     * Answers with a KeyCount, with no request body or parameters.
     */
    @GET("v1/keys/count")
    suspend fun getKeyCount(): KeyCount

    /**
     * Fetches a user's pre-key bundle; peekPreKeyBundle below hits the same path and differs only
     * in the fixed peek=1 query.
     */
    @GET("v1/keys/{uid}")
    suspend fun getPreKeyBundle(@Path("uid") userId: String): RemoteBundle

    /**
     * Retrofit allows a fixed query inside the path template, so this always sends ?peek=1 with no
     * parameter of its own.
     */
    @GET("v1/keys/{uid}?peek=1")
    suspend fun peekPreKeyBundle(@Path("uid") userId: String): RemoteBundle

    /* --- users --- */
    @GET("v1/users/{id}")
    suspend fun getUser(@Path("id") userId: String): User

    /**
     * The query is encoded as q; an empty string still sends q= rather than dropping it.
     */
    @GET("v1/users/search")
    suspend fun searchUsers(@Query("q") query: String): List<User>

    /**
     * Takes the candidate username as u and decodes the answer into Available.
     */
    @GET("v1/users/username-available")
    suspend fun checkUsernameAvailable(@Query("u") username: String): Available

    /**
     * The GIF configuration comes back as raw JSON, left for the caller to read.
     */
    @GET("v1/gifs/config")
    suspend fun getGifConfig(): JsonObject

    @POST("v1/report")
    suspend fun reportContent(@Body body: JsonObject): Ok


    /* --- contacts --- */
    @POST("v1/me/contact/request")
    suspend fun requestContact(@Body body: JsonObject): JsonObject

    @POST("v1/me/contact/verify")
    suspend fun verifyContact(@Body body: JsonObject): JsonObject

    /**
     * A POST to v1/contacts/{id}, not a PUT, even though it updates an existing contact.
     */
    @POST("v1/contacts/{id}")
    suspend fun updateContact(@Path("id") id: String, @Body body: JsonObject): Ok

    /* --- chats --- */
    @GET("v1/chats")
    suspend fun getChats(): List<Chat>

    /**
     * Like createChat and joinChat below, this answers only with the new or joined chat's id,
     * wrapped in IdResult.
     */
    @POST("v1/chats/direct")
    suspend fun createDirectChat(@Body body: JsonObject): IdResult

    @POST("v1/chats")
    suspend fun createChat(@Body body: JsonObject): IdResult

    @POST("v1/chats/join")
    suspend fun joinChat(@Body body: JsonObject): IdResult

    @PUT("v1/chats/{id}")
    suspend fun updateChat(@Path("id") chatId: String, @Body body: JsonObject): Ok

    @GET("v1/chats/{id}/members")
    suspend fun getMembers(@Path("id") chatId: String): List<Member>

    @POST("v1/chats/{id}/members")
    suspend fun addMembers(@Path("id") chatId: String, @Body body: JsonObject): Ok

    /**
     * Takes two path values, the chat and the member, each encoded into its own segment.
     */
    @DELETE("v1/chats/{id}/members/{uid}")
    suspend fun removeMember(@Path("id") chatId: String, @Path("uid") userId: String): Ok

    /**
     * The literal me segment targets the caller's own membership, so no user id is sent.
     */
    @PUT("v1/chats/{id}/me")
    suspend fun updateMembership(@Path("id") chatId: String, @Body body: JsonObject): Ok

    @POST("v1/chats/{id}/read")
    suspend fun markChatRead(@Path("id") chatId: String, @Body body: JsonObject): Ok

    /* --- messages --- */

    /**
     * before and after are boxed so that null drops them from the query; limit is a primitive and
     * is always sent. An omitted before or after is null, and limit is 50 unless given: with
     * before null, both time bounds are dropped, e.g. GET v1/chats/{id}/messages?limit=50.
     */
    @GET("v1/chats/{id}/messages")
    suspend fun getMessages(@Path("id") chatId: String, @Query("before") before: Long? = null,
                            @Query("after") after: Long? = null, @Query("limit") limit: Int = 50): List<Message>

    /**
     * SendBody is usually built through the Kotlin SendBody factory, which sets e2e to true unless
     * told otherwise; the answer is the server's Message for what was sent.
     */
    @POST("v1/chats/{id}/messages")
    suspend fun sendMessage(@Path("id") chatId: String, @Body body: SendBody): Message

    @PATCH("v1/messages/{id}/reaction")
    suspend fun reactToMessage(@Path("id") messageId: String, @Body body: JsonObject): Ok

    /**
     * Sends no body; the message id in the path is all the server gets.
     */
    @POST("v1/messages/{id}/opened")
    suspend fun markMessageOpened(@Path("id") messageId: String): Ok

    @DELETE("v1/messages/{id}")
    suspend fun deleteMessage(@Path("id") messageId: String): Ok

    /**
     * Unlike the other message calls, an edit answers with the whole updated Message, not Ok.
     */
    @PUT("v1/messages/{id}")
    suspend fun editMessage(@Path("id") messageId: String, @Body body: JsonObject): Message

    /**
     * Pin, saved and archive share one shape: a PATCH on a sub-path with a JsonObject body,
     * answered with Ok.
     */
    @PATCH("v1/messages/{id}/pin")
    suspend fun pinMessage(@Path("id") messageId: String, @Body body: JsonObject): Ok

    @PATCH("v1/messages/{id}/saved")
    suspend fun saveMessage(@Path("id") messageId: String, @Body body: JsonObject): Ok

    @PATCH("v1/messages/{id}/archive")
    suspend fun archiveMessage(@Path("id") messageId: String, @Body body: JsonObject): Ok

    @GET("v1/saved")
    suspend fun getSavedMessages(): List<Message>

    /**
     * The vote's answer is raw JSON, not Ok, so the caller reads whatever fields the server
     * returns.
     */
    @PATCH("v1/messages/{id}/vote")
    suspend fun voteMessage(@Path("id") messageId: String, @Body body: JsonObject): JsonObject

    /**
     * Sits among the message calls but goes to the calls path, keyed by a call session id like
     * addCallTracks.
     */
    @PATCH("v1/calls/{sid}/renegotiate")
    suspend fun renegotiateCall(@Path("sid") sessionId: String, @Body body: JsonObject): JsonObject

    /* --- sender keys --- */
    @GET("v1/chats/{id}/sender-keys")
    suspend fun getSenderKeys(@Path("id") chatId: String): List<SenderKeyBlob>

    /**
     * Uploads with PATCH and a raw body, while getSenderKeys reads them back as a typed list.
     */
    @PATCH("v1/chats/{id}/sender-keys")
    suspend fun uploadSenderKeys(@Path("id") chatId: String, @Body body: JsonObject): Ok

    /* --- stories --- */
    @POST("v1/stories")
    suspend fun createStory(@Body body: JsonObject): IdResult

    @GET("v1/stories")
    suspend fun getStories(): List<Story>

    /**
     * Sends no body; the story id in the path is the only input.
     */
    @POST("v1/stories/{id}/view")
    suspend fun markStoryViewed(@Path("id") storyId: String): Ok

    /**
     * Lists who viewed one story, decoded into StoryViewer entries.
     */
    @GET("v1/stories/{id}/views")
    suspend fun getStoryViewers(@Path("id") storyId: String): List<StoryViewer>

    @DELETE("v1/stories/{id}")
    suspend fun deleteStory(@Path("id") storyId: String): Ok

    /* --- media --- */
    @POST("v1/media")
    suspend fun createMedia(@Body body: MediaCreate): MediaCreated

    /* --- bots --- */
    @GET("v1/bots")
    suspend fun getBots(): List<BotInfo>

    /**
     * Both creating a bot and making a new token for it answer with BotCreated.
     */
    @POST("v1/bots")
    suspend fun createBot(@Body body: JsonObject): BotCreated

    @DELETE("v1/bots/{id}")
    suspend fun deleteBot(@Path("id") botId: String): Ok

    @POST("v1/bots/{id}/token")
    suspend fun createBotToken(@Path("id") botId: String, @Body body: JsonObject): BotCreated

    /* --- topics --- */
    @GET("v1/chats/{id}/topics")
    suspend fun getTopics(@Path("id") chatId: String): List<Topic>

    /**
     * Answers with the whole new Topic, unlike createChat, which gives back only an id.
     */
    @POST("v1/chats/{id}/topics")
    suspend fun createTopic(@Path("id") chatId: String, @Body body: JsonObject): Topic

    /* --- search --- */
    @GET("v1/chats/{id}/search")
    suspend fun searchMessages(@Path("id") chatId: String, @Query("q") query: String): List<Message>

    /* --- backup --- */
    @GET("v1/me/key-backup")
    suspend fun getKeyBackup(): KeyBackup

    /**
     * Reads with GET into KeyBackup but writes with PATCH and a raw JsonObject body.
     */
    @PATCH("v1/me/key-backup")
    suspend fun updateKeyBackup(@Body body: JsonObject): Ok

    /* --- calls --- */
    @GET("v1/turn")
    suspend fun getTurnConfig(): TurnConfig

    /**
     * The session call and the two call-session calls exchange raw JSON both ways; the session id
     * that the latter take goes in their path.
     */
    @POST("v1/calls/session")
    suspend fun createCallSession(@Body body: JsonObject): JsonObject

    @POST("v1/calls/{sid}/tracks")
    suspend fun addCallTracks(@Path("sid") sessionId: String, @Body body: JsonObject): JsonObject

    /* --- account deletion --- */
    @POST("v1/me/delete/request")
    suspend fun requestAccountDeletion(@Body body: JsonObject): JsonObject

    /**
     * The confirm step follows requestAccountDeletion; both send and receive raw JSON.
     */
    @POST("v1/me/delete/confirm")
    suspend fun confirmAccountDeletion(@Body body: JsonObject): JsonObject

    /* --- ai --- */
    @POST("v1/ai/chat")
    suspend fun chatWithAi(@Body body: JsonObject): AiChatResult

    /* --- app updates --- */
    @GET("v1/app/latest")
    suspend fun getLatestRelease(@Query("channel") channel: String): Release
}
