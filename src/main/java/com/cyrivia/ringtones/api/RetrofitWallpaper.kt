package com.cyrivia.ringtones.api

import com.cyrivia.ringtones.database.model.WallpaperResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wallpaper search API of the content server.
 */
object RetrofitWallpaper {
    @Volatile
    private var service: WallpaperService? = null

    fun getInstance(): WallpaperService {
        return service ?: synchronized(this) {
            service ?: RetrofitBuilder.create(WallpaperService::class.java).also { service = it }
        }
    }

    interface WallpaperService {
        /**
         * One page (1-based, perPage long) of the wallpapers whose category slug or tags match
         * query; a null query is left out of the request.
         */
        @GET("search/photos")
        fun getListWallpaper(
            @Query("page") page: Int,
            @Query("query") query: String?,
            @Query("orientation") orientation: String,
            @Query("per_page") perPage: Int,
            @Query("filter") filter: String
        ): Call<WallpaperResponse>
    }
}
