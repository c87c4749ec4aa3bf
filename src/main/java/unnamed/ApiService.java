package unnamed;

import app.milarel.data.AiChatResult;
import app.milarel.data.AuthResult;
import app.milarel.data.Available;
import app.milarel.data.BotCreated;
import app.milarel.data.BotInfo;
import app.milarel.data.Chat;
import app.milarel.data.DeviceInfo;
import app.milarel.data.IdResult;
import app.milarel.data.KeyBackup;
import app.milarel.data.KeyCount;
import app.milarel.data.MediaCreate;
import app.milarel.data.MediaCreated;
import app.milarel.data.Member;
import app.milarel.data.Message;
import app.milarel.data.Ok;
import app.milarel.data.OtpRequest;
import app.milarel.data.OtpSent;
import app.milarel.data.OtpVerify;
import app.milarel.data.Release;
import app.milarel.data.RemoteBundle;
import app.milarel.data.SendBody;
import app.milarel.data.SenderKeyBlob;
import app.milarel.data.Story;
import app.milarel.data.StoryViewer;
import app.milarel.data.Topic;
import app.milarel.data.TurnConfig;
import app.milarel.data.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Endpoints of the v1 REST API; each call takes a continuation as its last parameter.
 */
public interface ApiService {

    /* --- auth --- */
    @POST("v1/auth/request-otp")
    Object requestOtp(@Body OtpRequest body, Continuation<? super OtpSent> continuation);

    /**
     * Each call returns either its result or the coroutine suspension marker; in the second case
     * the result arrives later through the continuation, hence the Object return type.
     */
    @POST("v1/auth/verify-otp")
    Object verifyOtp(@Body OtpVerify body, Continuation<? super AuthResult> continuation);

    /**
     * Only logout wraps its result in Response; every other call yields its decoded body type
     * directly.
     */
    @POST("v1/auth/logout")
    Object logout(Continuation<? super Response<Unit>> continuation);

    /* --- me --- */
    @GET("v1/me")
    Object getMe(Continuation<? super User> continuation);

    /**
     * The body is a free-form JsonObject, so field names are not checked on the client; the same
     * holds for every JsonObject body below.
     */
    @PUT("v1/me")
    Object updateMe(@Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- devices / push --- */
    @GET("v1/devices")
    Object getDevices(Continuation<? super List<DeviceInfo>> continuation);

    @DELETE("v1/devices/{id}")
    Object deleteDevice(@Path("id") String deviceId, Continuation<? super Ok> continuation);

    @POST("v1/devices/push-token")
    Object registerPushToken(@Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- keys --- */
    @PATCH("v1/keys")
    Object uploadKeys(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    @GET("v1/keys/count")
    Object getKeyCount(Continuation<? super KeyCount> continuation);

    /**
     * Retrofit substitutes the uid into the path and URL-encodes it; a null value is rejected
     * rather than sent.
     */
    @GET("v1/keys/{uid}")
    Object getPreKeyBundle(@Path("uid") String userId, Continuation<? super RemoteBundle> continuation);

    @GET("v1/keys/{uid}?peek=1")
    Object peekPreKeyBundle(@Path("uid") String userId, Continuation<? super RemoteBundle> continuation);

    /* --- users --- */
    @GET("v1/users/{id}")
    Object getUser(@Path("id") String userId, Continuation<? super User> continuation);

    /**
     * Retrofit leaves a null query out of the URL and URL-encodes any other value.
     */
    @GET("v1/users/search")
    Object searchUsers(@Query("q") String query, Continuation<? super List<User>> continuation);

    @GET("v1/users/username-available")
    Object checkUsernameAvailable(@Query("u") String username, Continuation<? super Available> continuation);

    @GET("v1/gifs/config")
    Object getGifConfig(Continuation<? super JsonObject> continuation);

    @POST("v1/report")
    Object reportContent(@Body JsonObject body, Continuation<? super Ok> continuation);


    /* --- contacts --- */
    @POST("v1/me/contact/request")
    Object requestContact(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    @POST("v1/me/contact/verify")
    Object verifyContact(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    /**
     * Contact updates use POST on the item path, while chat updates use PUT.
     */
    @POST("v1/contacts/{id}")
    Object updateContact(@Path("id") String id, @Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- chats --- */
    @GET("v1/chats")
    Object getChats(Continuation<? super List<Chat>> continuation);

    @POST("v1/chats/direct")
    Object createDirectChat(@Body JsonObject body, Continuation<? super IdResult> continuation);

    @POST("v1/chats")
    Object createChat(@Body JsonObject body, Continuation<? super IdResult> continuation);

    @POST("v1/chats/join")
    Object joinChat(@Body JsonObject body, Continuation<? super IdResult> continuation);

    @PUT("v1/chats/{id}")
    Object updateChat(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @GET("v1/chats/{id}/members")
    Object getMembers(@Path("id") String chatId, Continuation<? super List<Member>> continuation);

    @POST("v1/chats/{id}/members")
    Object addMembers(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Ok> continuation);

    /**
     * The chat id comes first, then the member's user id; swapping the two strings still forms a
     * valid URL, so the compiler will not catch it.
     */
    @DELETE("v1/chats/{id}/members/{uid}")
    Object removeMember(@Path("id") String chatId, @Path("uid") String userId, Continuation<? super Ok> continuation);

    /**
     * Targets the caller's own membership in the chat, not a member chosen by id.
     */
    @PUT("v1/chats/{id}/me")
    Object updateMembership(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @POST("v1/chats/{id}/read")
    Object markChatRead(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- messages --- */
    static Object getMessages$default(ApiService this_, String str, Long l, Continuation continuation, int i) {
        // Bit 2 of the mask marks an omitted before argument; whatever value was passed is then
        // replaced with null.
        if ((i & 2) != 0) {
            l = null;
        }
        // Always sends after=null and limit=50. With before null, both time bounds are dropped,
        // e.g. GET v1/chats/{id}/messages?limit=50.
        return this_.getMessages(str, l, null, 50, continuation);
    }

    /**
     * before and after are boxed so that null drops them from the query; limit is a primitive and
     * is always sent.
     */
    @GET("v1/chats/{id}/messages")
    Object getMessages(@Path("id") String chatId, @Query("before") Long before,
                       @Query("after") Long after, @Query("limit") int limit,
                       Continuation<? super List<Message>> continuation);

    @POST("v1/chats/{id}/messages")
    Object sendMessage(@Path("id") String chatId, @Body SendBody body, Continuation<? super Message> continuation);

    @PATCH("v1/messages/{id}/reaction")
    Object reactToMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @POST("v1/messages/{id}/opened")
    Object markMessageOpened(@Path("id") String messageId, Continuation<? super Ok> continuation);

    @DELETE("v1/messages/{id}")
    Object deleteMessage(@Path("id") String messageId, Continuation<? super Ok> continuation);

    @PUT("v1/messages/{id}")
    Object editMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super Message> continuation);

    @PATCH("v1/messages/{id}/pin")
    Object pinMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @PATCH("v1/messages/{id}/saved")
    Object saveMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @PATCH("v1/messages/{id}/archive")
    Object archiveMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super Ok> continuation);

    @GET("v1/saved")
    Object getSavedMessages(Continuation<? super List<Message>> continuation);

    @PATCH("v1/messages/{id}/vote")
    Object voteMessage(@Path("id") String messageId, @Body JsonObject body, Continuation<? super JsonObject> continuation);

    /**
     * Sits among message calls but uses the v1/calls/{sid} path shared with addCallTracks.
     */
    @PATCH("v1/calls/{sid}/renegotiate")
    Object renegotiateCall(@Path("sid") String sessionId, @Body JsonObject body, Continuation<? super JsonObject> continuation);

    /* --- sender keys --- */
    @GET("v1/chats/{id}/sender-keys")
    Object getSenderKeys(@Path("id") String chatId, Continuation<? super List<SenderKeyBlob>> continuation);

    /**
     * Same path as getSenderKeys; GET reads and PATCH uploads.
     */
    @PATCH("v1/chats/{id}/sender-keys")
    Object uploadSenderKeys(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- stories --- */
    @POST("v1/stories")
    Object createStory(@Body JsonObject body, Continuation<? super IdResult> continuation);

    @GET("v1/stories")
    Object getStories(Continuation<? super List<Story>> continuation);

    @POST("v1/stories/{id}/view")
    Object markStoryViewed(@Path("id") String storyId, Continuation<? super Ok> continuation);

    @GET("v1/stories/{id}/views")
    Object getStoryViewers(@Path("id") String storyId, Continuation<? super List<StoryViewer>> continuation);

    @DELETE("v1/stories/{id}")
    Object deleteStory(@Path("id") String storyId, Continuation<? super Ok> continuation);

    /* --- media --- */
    @POST("v1/media")
    Object createMedia(@Body MediaCreate body, Continuation<? super MediaCreated> continuation);

    /* --- bots --- */
    @GET("v1/bots")
    Object getBots(Continuation<? super List<BotInfo>> continuation);

    @POST("v1/bots")
    Object createBot(@Body JsonObject body, Continuation<? super BotCreated> continuation);

    @DELETE("v1/bots/{id}")
    Object deleteBot(@Path("id") String botId, Continuation<? super Ok> continuation);

    @POST("v1/bots/{id}/token")
    Object createBotToken(@Path("id") String botId, @Body JsonObject body, Continuation<? super BotCreated> continuation);

    /* --- topics --- */
    @GET("v1/chats/{id}/topics")
    Object getTopics(@Path("id") String chatId, Continuation<? super List<Topic>> continuation);

    @POST("v1/chats/{id}/topics")
    Object createTopic(@Path("id") String chatId, @Body JsonObject body, Continuation<? super Topic> continuation);

    /* --- search --- */
    @GET("v1/chats/{id}/search")
    Object searchMessages(@Path("id") String chatId, @Query("q") String query, Continuation<? super List<Message>> continuation);

    /* --- backup --- */
    @GET("v1/me/key-backup")
    Object getKeyBackup(Continuation<? super KeyBackup> continuation);

    /**
     * Same path as getKeyBackup; PATCH writes where GET reads.
     */
    @PATCH("v1/me/key-backup")
    Object updateKeyBackup(@Body JsonObject body, Continuation<? super Ok> continuation);

    /* --- calls --- */
    @GET("v1/turn")
    Object getTurnConfig(Continuation<? super TurnConfig> continuation);

    @POST("v1/calls/session")
    Object createCallSession(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    @POST("v1/calls/{sid}/tracks")
    Object addCallTracks(@Path("sid") String sessionId, @Body JsonObject body, Continuation<? super JsonObject> continuation);

    /* --- account deletion --- */
    @POST("v1/me/delete/request")
    Object requestAccountDeletion(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    /**
     * Pairs with requestAccountDeletion on the sibling path v1/me/delete/request.
     */
    @POST("v1/me/delete/confirm")
    Object confirmAccountDeletion(@Body JsonObject body, Continuation<? super JsonObject> continuation);

    /* --- ai --- */
    @POST("v1/ai/chat")
    Object chatWithAi(@Body JsonObject body, Continuation<? super AiChatResult> continuation);

    /* --- app updates --- */
    @GET("v1/app/latest")
    Object getLatestRelease(@Query("channel") String channel, Continuation<? super Release> continuation);
}
