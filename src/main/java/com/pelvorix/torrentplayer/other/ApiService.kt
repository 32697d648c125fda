/*
 * Retrofit endpoint fetching appdata.txt, emitted as an RxJava Observable.
 */
package com.pelvorix.torrentplayer.other

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface ApiService {
    @GET("appdata.txt")
    fun getAppDataApi(): Observable<AppDataApiBean>
}
