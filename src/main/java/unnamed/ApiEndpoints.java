package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The server's REST API (Retrofit over ApiService) and the one OkHttpClient that Retrofit, media transfers and the
 * realtime channel share. The client signs calls to the app's own server with the session token, and no others.
 */
public final class ApiEndpoints {
    public final ConfigStore config;
    public final OkHttpClient httpClient;
    private ApiService api;

    public ApiEndpoints(ConfigStore config) {
        this.config = config;
        this.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl server = HttpUrl.get(config.getServerUrl());
            String token = config.getToken();
            if (token != null && request.url().host().equals(server.host()) && request.url().port() == server.port()) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /** Built on first use, so that a server URL set before then is the one used. */
    public final synchronized ApiService api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(config.getServerUrl())
                    .client(httpClient)
                    .addConverterFactory(KotlinSerializationConverterFactory.create(Base64Strings.lazyDefault, MediaType.get("application/json")))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /** Where a media file is uploaded in chunks (PUT ?offset=N) and downloaded from. */
    public final String mediaUrl(String mediaId) {
        return config.getServerUrl() + "v1/media/" + mediaId;
    }
}
