package net.tordevio.android.network.apis

import android.util.Log
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.callback.APICallback.Error
import net.tordevio.android.network.models.response.base.BaseResponse
import net.tordevio.android.network.models.response.base.ErrorModel
import net.tordevio.android.utils.AppConfig
import net.tordevio.android.utils.UserSession
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Base class for API retrievers: builds the [Retrofit] client and the service of type [T].
 */
abstract class BaseRetriever<T> {


    /**
     * Retrofit callback that passes responses with status 200 to [callback]
     * and reports everything else to it as an [Error].
     */
    inner class BaseAPICallback<R : BaseResponse>(callback: APICallback<R>, private val retrofit: Retrofit) : retrofit2.Callback<R> {
        val callback: APICallback<R> = callback

        override fun onResponse(call: retrofit2.Call<R>?, response: Response<R>?) {
            var error: Error = Error()

            // A null response skips both branches, and the default Error from above is passed to
            // failure.
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    val responseValue = response.body()!!


                    // An HTTP 2xx with a body is still reported as a failure unless the body's own
                    // status is 200, since the server can signal errors inside a successful
                    // response.
                    if (responseValue.status==200) {
                        this.callback.onSuccess(responseValue)
                        return
                    }

                    // The error field wins over message, and the message stays empty when both are
                    // null.
                    var message: String = ""

                    if (responseValue.error != null) {
                        message = responseValue.error!!
                    }else if(responseValue.message != null){
                        message = responseValue.message!!
                    }

                    error = Error(responseValue.status, message)
                } else {
                    if (response.errorBody() == null) {
                        error = Error()
                    } else {
                        try {
                            // The error body is parsed as ErrorModel with the same Gson converter.
                            // Any exception while parsing falls back to a default Error, so
                            // failure is still called.
                            val errorConverter: Converter<ResponseBody, ErrorModel> =
                                    retrofit.responseBodyConverter<ErrorModel>(ErrorModel::class.java, arrayOfNulls<Annotation>(0))
                            val errorModel = errorConverter.convert(response.errorBody()!!)
                            val error_int = errorModel.status
                            var error_str: String = ""
                            if (errorModel.error != null) {
                                error_str = errorModel.error!!
                            }
                            else if (errorModel.message != null) {
                                error_str = errorModel.message!!
                            }

                            error = Error(error_int, error_str)

                        } catch (e: Exception) {
                            error = Error()
                        }
                    }
                }

                Throwable("${response.code().toString()} ${response.message()}")
            }

            Log.d("Response Error", error.message)
            this.callback.failure(error)
        }


        override fun onFailure(call: retrofit2.Call<R>?, t: Throwable?) {
            Log.v("OnFailure", t?.toString() ?: "")

            // Timeouts, refused connections and unresolved hosts all map to 503. Any other
            // throwable, or a null one, maps to 520.
            val error: Int = when (t) {
                is SocketTimeoutException -> 503
                is TimeoutException -> 503
                is ConnectException -> 503
                is UnknownHostException -> 503
                else -> 520
            }

            callback.failure(Error(error))
        }
    }

    //region - helpers

    /**
     *  Creates a [BaseAPICallback] to handle the server response appropriately.
     *  [callback] The callback with the type of the return value, that will be triggered.
     *  [R] The return type. Must extends from [BaseResponse].
     */
    protected fun <R : BaseResponse> getErrorHandlingCallback(callback: APICallback<R>, retrofit: Retrofit): BaseAPICallback<R> {
        return BaseAPICallback(callback, retrofit)
    }

    //endregion - helpers

    //region - modifiers

    open fun readTimeOut(): Long = 20

    open fun hasAuthenticationToken() = true

    open fun userToken(): String? = UserSession.instance.getUser()?.userToken

    //endregion - modifiers

    //region - properties

    /**
     * Retrofit instance configured to interact with API.
     */
    protected val retrofit: Retrofit

    /**
     * The concrete API to use to interact with a Web Service, based on the type [T] of it.
     */
    protected val service: T

    /**
     * The API interface class from which [service] is created.
     */
    abstract fun apiClass(): Class<T>

    //endregion - properties

    /*
     * Init block, to initialize my properties.
    */
    init {

        // This runs inside the base constructor, before subclass properties are set. Overrides of
        // readTimeOut and apiClass must therefore not read subclass state.
        val httpClient = OkHttpClient()
                .newBuilder()
                .addInterceptor { chain ->

                    val requestBuilder: Request.Builder = chain.request()
                            .newBuilder()
                            .addHeader("Content-Type", "application/json")


                    // Both checks run on every request, not when the client is built, so a changed
                    // token applies to later calls on the same instance.
                    if (this.hasAuthenticationToken()) {
                        val userToken = this.userToken()
                        // header() replaces any Authorization already on the request. A null
                        // userToken falls back to AppConfig.defaultToken().
                        requestBuilder.header("Authorization", userToken ?: AppConfig.defaultToken())
                    }

                    chain.proceed(requestBuilder.build())
                }
                .addInterceptor(LanguageInterceptor)
                .connectTimeout(this.readTimeOut(), TimeUnit.SECONDS)
                .readTimeout(this.readTimeOut(), TimeUnit.SECONDS)
                .build()


        // The base URL is read once here, so a later change in AppConfig needs a new retriever.
        this.retrofit = Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()

        this.service = retrofit.create(this.apiClass())
    }

}
