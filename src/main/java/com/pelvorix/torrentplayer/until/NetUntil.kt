/*
 * Builds Retrofit clients for Constant.API_BASE_URL with RxJava3 call adaption and Gson
 * conversion, and shows network errors as a short Toast.
 */
package com.pelvorix.torrentplayer.until

import android.content.Context
import android.widget.Toast
import com.pelvorix.torrentplayer.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetUntil {

    fun showNetErrorMessage(e: Throwable, context: Context, qApp: QApp?) {
        // The whole exception message is matched, so only texts exactly like "HTTP 404 ", trailing
        // space included, select a specific string. Any other text, including a reason phrase
        // after the code, shows S9001.
        val message = when (e.message) {
            "HTTP 400 " -> context.resources.getString(R.string.S0001)
            "HTTP 401 " -> context.resources.getString(R.string.S0002)
            "HTTP 500 " -> context.resources.getString(R.string.S0003)
            "HTTP 404 " -> context.resources.getString(R.string.S0004)
            "HTTP 502 " -> context.resources.getString(R.string.S9002)
            "HTTP 503 " -> context.resources.getString(R.string.S9003)
            else -> context.resources.getString(R.string.S9001)
        }
        // 显示网络错误
        Toast.makeText(
            context, message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Each call builds a new Retrofit that uses OkHttp's default client.
     */
    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constant.API_BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Same setup, but with an explicit client whose connect, read and write timeouts are each one
     * minute.
     */
    fun createTimeoutRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()


        return Retrofit.Builder()
            .baseUrl(Constant.API_BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

}
