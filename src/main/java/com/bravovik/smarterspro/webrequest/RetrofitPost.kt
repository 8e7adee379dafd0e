/*
 * Declares every HTTP call of the app as a Retrofit interface. Each method only describes a
 * request; a Retrofit instance built with the matching base URL turns it into a Call to enqueue or
 * execute. The Xtream calls are GETs with username and password as query parameters. The TMDB
 * calls are GETs carrying api_key and ids in the path. The billing and SBP calls are form-encoded
 * POSTs to api.php. Retrofit matches each value by its annotation and leaves out a String query or
 * field whose value is null, while Int values are always sent.
 */
package com.bravovik.smarterspro.webrequest

import com.bravovik.smarterspro.callback.BillingAddOrderCallback
import com.bravovik.smarterspro.callback.BillingCheckGPACallback
import com.bravovik.smarterspro.callback.BillingClearDevicesCallback
import com.bravovik.smarterspro.callback.BillingGetDevicesCallback
import com.bravovik.smarterspro.callback.BillingIsPurchasedCallback
import com.bravovik.smarterspro.callback.BillingLoginClientCallback
import com.bravovik.smarterspro.callback.BillingUpdateDevicesCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCallback
import com.bravovik.smarterspro.callback.GetSeriesStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamCategoriesCallback
import com.bravovik.smarterspro.callback.LiveStreamsCallback
import com.bravovik.smarterspro.callback.LoginCallback
import com.bravovik.smarterspro.callback.MobileCodeActiveCallBack
import com.bravovik.smarterspro.callback.RegisterClientCallback
import com.bravovik.smarterspro.callback.SearchTMDBMoviesCallback
import com.bravovik.smarterspro.callback.SearchTMDBTVShowsCallback
import com.bravovik.smarterspro.callback.TMDBCastsCallback
import com.bravovik.smarterspro.callback.TMDBGenreCallback
import com.bravovik.smarterspro.callback.TMDBMovieImageCallback
import com.bravovik.smarterspro.callback.TMDBPersonInfoCallback
import com.bravovik.smarterspro.callback.TMDBTrailerCallback
import com.bravovik.smarterspro.callback.VodCategoriesCallback
import com.bravovik.smarterspro.callback.VodInfoCallback
import com.bravovik.smarterspro.callback.VodStreamsCallback
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The web calls of the app: the Xtream panel, TMDB, the billing panel and the SBP panel. */
interface RetrofitPost {

    // ---- Xtream panel (base: the saved server, Common.retrofitObject) ----

    @GET("player_api.php")
    fun validateLogin(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<LoginCallback>

    /**
     * The action is fixed in the path string, and Retrofit appends the credentials after it, e.g.
     * player_api.php?action=get_live_categories&username=u&password=p.
     */
    @GET("player_api.php?action=get_live_categories")
    fun liveStreamCategories(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<LiveStreamCategoriesCallback>>

    /**
     * Expects a JSON array of live channels; if the panel answers with an object instead, Gson
     * parsing fails and the call goes to onFailure.
     */
    @GET("player_api.php?action=get_live_streams")
    fun liveStreams(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<LiveStreamsCallback>>

    /**
     * Movie categories as a list. A null username or password is dropped from the URL rather than
     * sent empty.
     */
    @GET("player_api.php?action=get_vod_categories")
    fun vodCategories(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<VodCategoriesCallback>>

    /**
     * Every movie of the account comes in one answer with no paging parameters, so the whole list
     * is parsed in memory at once.
     */
    @GET("player_api.php?action=get_vod_streams")
    fun allVODStreams(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<VodStreamsCallback>>

    /**
     * Series categories, parsed into a list the same way as the live and movie categories.
     */
    @GET("player_api.php?action=get_series_categories")
    fun seriesCategory(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<GetSeriesStreamCategoriesCallback>>

    /**
     * All series in one list, also without paging.
     */
    @GET("player_api.php?action=get_series")
    fun allSeriesStreams(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<List<GetSeriesStreamCallback>>

    /**
     * Here action is a parameter rather than part of the path, so callers pass
     * AppConst.ACTION_GET_VOD_INFO. vod_id is an Int and so is always present.
     */
    @GET("player_api.php")
    fun vodInfo(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String,
        @Query("vod_id") vodId: Int
    ): Call<VodInfoCallback>

    /**
     * Returns a raw JsonElement, so the caller can read whatever shape the seasons and episodes
     * arrive in. A null series_id is left out of the query.
     */
    @GET("player_api.php")
    fun seasonsEpisode(
        @Header("Content-Type") contentType: String,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("action") action: String,
        @Query("series_id") seriesId: String?
    ): Call<JsonElement>

    /**
     * The XMLTV guide comes back as a raw ResponseBody so it can be parsed as a stream. Unlike the
     * player_api calls, no Content-Type header is sent.
     */
    @GET("xmltv.php")
    fun epg(
        @Query("username") username: String?,
        @Query("password") password: String?
    ): Call<ResponseBody>

    // ---- TMDB (base: Common.retrofitObjectTMDB) ----

    @GET("search/movie")
    fun getMoviesInfo(@Query("api_key") apiKey: String, @Query("query") query: String?): Call<SearchTMDBMoviesCallback>

    /**
     * The movie id is a String here, while getTrailer, getCasts and getGenre take an Int.
     * include_image_language filters the images by their language tag.
     */
    @GET("movie/{movie_id}/images")
    fun getMovieImages(
        @Path("movie_id") movieId: String,
        @Query("api_key") apiKey: String,
        @Query("include_image_language") language: String
    ): Call<TMDBMovieImageCallback>

    /**
     * The Int id fills the path, so 550 requests movie/550/videos.
     */
    @GET("movie/{movie_id}/videos")
    fun getTrailer(@Path("movie_id") movieId: Int, @Query("api_key") apiKey: String): Call<TMDBTrailerCallback>

    /**
     * Retrofit throws when building the request if personId is null, because path values must not
     * be null. append_to_response asks TMDB to add extra sections to the same answer.
     */
    @GET("person/{person_id}")
    fun getPersonInfo(
        @Path("person_id") personId: String?,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") appendToResponse: String
    ): Call<TMDBPersonInfoCallback>

    /**
     * Movie cast, parsed into the same TMDBCastsCallback as the TV credits call, e.g.
     * movie/550/credits.
     */
    @GET("movie/{movie_id}/credits")
    fun getCasts(@Path("movie_id") movieId: Int, @Query("api_key") apiKey: String): Call<TMDBCastsCallback>

    /**
     * The plain movie/{id} details, mapped into TMDBGenreCallback.
     */
    @GET("movie/{movie_id}")
    fun getGenre(@Path("movie_id") movieId: Int, @Query("api_key") apiKey: String): Call<TMDBGenreCallback>

    /**
     * TV search by name. Retrofit URL-encodes the query, so spaces need no manual escaping.
     */
    @GET("search/tv")
    fun getTVShowsInfo(@Query("api_key") apiKey: String, @Query("query") query: String?): Call<SearchTMDBTVShowsCallback>

    /**
     * Uses the same answer type as movie images, keyed by TV id, so one TMDBMovieImageCallback
     * mapping serves both.
     */
    @GET("tv/{tv_id}/images")
    fun getSeriesImages(
        @Path("tv_id") tvId: String,
        @Query("api_key") apiKey: String,
        @Query("include_image_language") language: String
    ): Call<TMDBMovieImageCallback>

    /**
     * The TV id goes into the path as text, so 1399 requests tv/1399/credits.
     */
    @GET("tv/{tv_id}/credits")
    fun getTVShowsCast(@Path("tv_id") tvId: String, @Query("api_key") apiKey: String): Call<TMDBCastsCallback>

    // ---- Billing panel (base: Common.retrofitObjectBilling); argument order as BillingPresenter passes it ----

    @FormUrlEncoded
    @POST("api.php")
    fun loginClient(
        @Field("api_key") apiKey: String?,
        @Field("email") email: String?,
        @Field("sc") sc: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("mac") mac: String?,
        @Field("password") password: String?,
        @Field("action") action: String?,
        @Field("device_name") deviceName: String?
    ): Call<BillingLoginClientCallback>

    /**
     * Fields go in the form body in any order Retrofit chooses. app_site_id is an Int and always
     * present, while null String fields are dropped.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun updateDevice(
        @Field("api_key") apiKey: String?,
        @Field("pseudo_name") pseudoName: String?,
        @Field("os") os: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("app_site_id") appSiteId: Int,
        @Field("action") action: String?,
        @Field("user_ip") userIp: String?,
        @Field("user_id") userId: String?,
        @Field("mac") mac: String?
    ): Call<BillingUpdateDevicesCallback>

    /**
     * Lists the devices of user_id for app_site_id, and the answer maps into
     * BillingGetDevicesCallback.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun getDevices(
        @Field("api_key") apiKey: String?,
        @Field("device_id") deviceId: String?,
        @Field("mac") mac: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("user_id") userId: String?,
        @Field("app_site_id") appSiteId: Int,
        @Field("action") action: String?
    ): Call<BillingGetDevicesCallback>

    /**
     * Sends device_id, android_id and mac together with user_id and user_ip, plus an Int
     * app_site_id that is always present.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun clearDevices(
        @Field("api_key") apiKey: String?,
        @Field("device_id") deviceId: String?,
        @Field("android_id") androidId: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("user_ip") userIp: String?,
        @Field("user_id") userId: String?,
        @Field("action") action: String?,
        @Field("mac") mac: String?,
        @Field("app_site_id") appSiteId: Int
    ): Call<BillingClearDevicesCallback>

    /**
     * Starts with user_id rather than api_key, so positional callers must follow this exact order,
     * not the order of the other billing calls.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun registerClient(
        @Field("user_id") userId: String?,
        @Field("user_agent") userAgent: String?,
        @Field("api_key") apiKey: String?,
        @Field("random") random: String?,
        @Field("user_ip") userIp: String?,
        @Field("secret_key") secretKey: String?,
        @Field("action") action: String?,
        @Field("device_id") deviceId: String?,
        @Field("mac") mac: String?
    ): Call<RegisterClientCallback>

    /**
     * The only billing call with neither mac nor user_id; it identifies the client by email and
     * android_id.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun checkGPA(
        @Field("api_key") apiKey: String?,
        @Field("email") email: String?,
        @Field("android_id") androidId: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("action") action: String?
    ): Call<BillingCheckGPACallback>

    /**
     * subscription_id is an Int and always sent. The String fields are omitted when null, so the
     * panel sees only those that are set.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun isPurchasedCheck(
        @Field("api_key") apiKey: String?,
        @Field("user_ip") ip: String?,
        @Field("android_id") androidId: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("mac") mac: String?,
        @Field("order_id") orderId: String?,
        @Field("action") action: String?,
        @Field("user_id") userId: String?,
        @Field("subscription_id") subscriptionId: Int,
        @Field("device_info") deviceInfo: String?,
        @Field("os") osName: String?
    ): Call<BillingIsPurchasedCallback>

    /**
     * app_site_id is a String here but an Int in updateDevice, getDevices and clearDevices. Both
     * are written as plain text in the form body.
     */
    @FormUrlEncoded
    @POST("api.php")
    fun addOrder(
        @Field("api_key") apiKey: String?,
        @Field("android_id") androidId: String?,
        @Field("device_id") deviceId: String?,
        @Field("secret_key") secretKey: String?,
        @Field("random") random: String?,
        @Field("mac") mac: String?,
        @Field("user_id") userId: String?,
        @Field("action") action: String?,
        @Field("purchase_token") purchaseToken: String?,
        @Field("subscription_id") subscriptionId: Int,
        @Field("device_info") deviceInfo: String?,
        @Field("os") osName: String?,
        @Field("app_site_id") appSiteId: String?
    ): Call<BillingAddOrderCallback>

    // ---- SBP panel (base: Common.retrofitObjectSBP): activate a TV with the code it shows ----

    @FormUrlEncoded
    @POST("api.php?action=mobile_code_activate")
    fun mobileCodeActivate(
        @Field("api_username") apiUsername: String?,
        @Field("api_password") apiPassword: String?,
        @Field("timestamp") timeStamp: String?,
        @Field("sc") sc: String?,
        @Field("code") code: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("name") anyName: String?,
        @Field("dns") dns: String?,
        @Field("type") type: String?,
        @Field("m3u_link") m3uLink: String?,
        @Field("billing_id") billingId: Int,
        @Field("billing_user") billingUser: String?,
        @Field("billing_pass") billingPass: String?
    ): Call<MobileCodeActiveCallBack>
}
