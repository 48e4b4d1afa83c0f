/*
 * Declares the Retrofit endpoints the app calls for tags, article search and batches, content
 * change events, mail, accounts, follows, payments and posting actions. Each method only describes
 * an HTTP request, and Retrofit builds the implementation at runtime. Two return styles coexist.
 * Methods returning Call leave it to the caller to execute or enqueue them. Methods returning
 * LiveData<ApiResponse<...>> rely on a call adapter that produces LiveData, and the repositories
 * here wrap them in NetworkResource or NetworkBoundResource. Every path starts with a slash, so
 * Retrofit resolves it from the host root and ignores any path in the base URL.
 */
package org.galrato.alphabrowser.data.remote

import android.arch.lifecycle.LiveData
import org.galrato.alphabrowser.common.retrofit.ApiResponse
import org.galrato.alphabrowser.common.retrofit.BaseResult
import org.galrato.alphabrowser.common.retrofit.ErrorData
import org.galrato.alphabrowser.common.retrofit.SampleResult
import org.galrato.alphabrowser.data.room.Articles
import org.galrato.alphabrowser.data.room.Mails
import org.galrato.alphabrowser.data.room.Personal
import org.galrato.alphabrowser.data.room.ProfileResp
import org.galrato.alphabrowser.data.room.Tags
import org.galrato.alphabrowser.data.room.Users
import org.galrato.alphabrowser.data.type.ChangeEvents
import org.galrato.alphabrowser.data.type.SignUpResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebService {

    @GET("/user_contents/tags")
    fun tags(): Call<BaseResult<Tags>>

    /**
     * The Find model is sent as the request body, serialized by whichever converter the Retrofit
     * instance was built with.
     */
    @POST("/user_contents/contents/find")
    fun find(@Body find:RequestModel.Find): Call<BaseResult<Articles>>

    /**
     * Both values fill path segments, and ts is written in decimal, so ts = 1500 ends the URL with
     * /1500.
     */
    @GET("/user_contents/content/{verb}/{ts}")
    fun content(@Path("verb") verb: String, @Path("ts") ts: Long):
            Call<BaseResult<Articles>>

    /**
     * ids fills a single path segment that Retrofit URL-encodes, so a slash inside it would be
     * escaped rather than split; the separator format is left to the caller.
     */
    @GET("/user_contents/content/batch/{ids}")
    fun contentBatch(@Path("ids") ids: String): Call<BaseResult<Articles>>

    /**
     * Same URL as contentBatch; only the return style differs, so the same request can feed a
     * LiveData-based resource.
     */
    @GET("/user_contents/content/batch/{ids}")
    fun articleByID(@Path("ids") ids: String): LiveData<ApiResponse<BaseResult<Articles>>>

    @GET("/user_contents/content/events/change2/{ts}")
    fun contentEvents(@Path("ts") ts: Long):
            Call<BaseResult<ChangeEvents>>

    /**
     * lastID is placed in the path, ahead of the fixed since segment.
     */
    @GET("/users/mailbox/{lastID}/since")
    fun mailSince(@Path("lastID") lastID: Long): Call<BaseResult<Mails>>

    @POST("/users/signup")
    fun signUp(@Body signUp: RequestModel.SignUp) : LiveData<ApiResponse<BaseResult<SignUpResult>>>

    @POST("/users/signin")
    fun getUser(@Body user: RequestModel.Login) :LiveData<ApiResponse<BaseResult<Personal>>>

    @POST("/users/password/reset")
    fun passwordReset(@Body user:RequestModel.SignUp)
    : LiveData<ApiResponse<BaseResult<ErrorData>>>

    @POST("/users/password/forget")
    fun passwordForget(@Body email:RequestModel.Email)
            : LiveData<ApiResponse<BaseResult<ErrorData>>>

    @POST("/users/verify/email/request")
    fun verifyEmailRequest(@Body email:RequestModel.Email)
    : LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 邮箱验证码验证
    @POST("/users/verify/email/confirm")
    fun verifyEmailConfirm(@Body verifyConfirm:RequestModel.VerifyEmailConfirm)
    : LiveData<ApiResponse<BaseResult<ErrorData>>>

    @POST("/users/check_email")
    fun checkEmail(@Body email:RequestModel.Email): LiveData<ApiResponse<BaseResult<ErrorData>>>

    @POST("/users/check/{chn}/token")
    fun checkToken(@Path("chn") chn:String): LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 推送token更新
    @POST("/users/push_token/{chn}/update")
    fun pushTokenUpdate(
        @Path("chn") chn:String,
        @Body token:RequestModel.PushToken): LiveData<ApiResponse<BaseResult<ErrorData>>>

    /**
     * Shares its path with profile(): POST here sends changes, while the GET reads the current
     * profile back.
     */
    @POST("/users/profile")
    fun updateProfile( @Body profile:RequestModel.Profile ): LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 关注
    @POST("/users/relation/follow/{target}")
    fun follow(@Path("target") target:Long)
            : LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 取关
    @POST("/users/relation/unfollow/{target}")
    fun unfollow(@Path("target") target:Long)
            : LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 关注列表
    @GET("/users/relation/followings")
    fun followedList(): LiveData<ApiResponse<BaseResult<Users>>>

    @GET("/users/profile")
    fun profile(): LiveData<ApiResponse<BaseResult<ProfileResp>>>

    /**
     * Unlike most endpoints, balance and the GET payment return SampleResult directly instead of a
     * BaseResult wrapper.
     */
    @GET("/users/balance")
    fun balance(): LiveData<ApiResponse<SampleResult>>

    /**
     * Overloaded with the POST payment below. A single-argument call resolves to the Long cid
     * version, and a call with an Int and an appid resolves to this GET.
     */
    @GET("/users/payment/{pid}")
    fun payment(@Path("pid") pid: Int,  @Query("appid") appid:String): LiveData<ApiResponse<SampleResult>>

    // 付费阅读
    @POST("/user_contents/content/{cid}/payment")
    fun payment(@Path("cid") cid: Long): LiveData<ApiResponse<BaseResult<ErrorData>>>

    /**
     * defence and attack take the same target path value and Amount body, differing only in the
     * last path segment.
     */
    @POST("/user_contents/contents/{target}/defence")
    fun defence(@Path("target") target: Long, @Body amount:RequestModel.Amount):
            LiveData<ApiResponse<BaseResult<ErrorData>>>

    @POST("/user_contents/contents/{target}/attack")
    fun attack(@Path("target") target: Long, @Body amount:RequestModel.Amount):
            LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 邮件对话
    @POST("/users/mailbox/{target}")
    fun mailCreate(@Path("target") target: Long, @Body mail:RequestModel.Mail): LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 忽略邮件
    @POST("/users/mailbox/{target}/dismiss")
    fun mailDismiss(@Path("target") target: Long): LiveData<ApiResponse<BaseResult<ErrorData>>>

    // 评论发布
    @POST("/user_contents/contents/{target}/comment")
    fun commentCreate(@Path("target") target: Long, @Body comment:RequestModel.Comment): LiveData<ApiResponse<BaseResult<ErrorData>>>

    /**
     * Unlike the other content actions, the repost carries its target inside the request body
     * rather than in the path.
     */
    @POST("/user_contents/content/re")
    fun repost(@Body repost:RequestModel.Repost): LiveData<ApiResponse<BaseResult<ErrorData>>>
}
