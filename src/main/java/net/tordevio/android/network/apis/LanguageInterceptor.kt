package net.tordevio.android.network.apis

import net.tordevio.android.utils.AppConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp interceptor that adds the 'lang' query parameter to the current request.
 */
object LanguageInterceptor : Interceptor {

    //region - Overridden methods from Interceptor

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The language is read on every request. addQueryParameter appends, so a request that
        // already carries lang ends up with two.
        val request = chain.request()

        // Update request URL
        val url = request.url().newBuilder()
                .addQueryParameter("lang", AppConfig.language())
                .build()

        // Rebuild the request with the updated URL
        val updatedRequest = request.newBuilder()
                .url(url)
                .build()

        return chain.proceed(updatedRequest)
    }

    //endregion - Overridden methods from Interceptor
}
