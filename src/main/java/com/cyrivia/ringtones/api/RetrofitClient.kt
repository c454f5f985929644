package com.cyrivia.ringtones.api

import com.cyrivia.ringtones.database.model.CategoryWallpaperResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * The wallpaper-category API of the content server.
 */
object RetrofitClient {
    @Volatile
    private var service: CategoryWallpaperService? = null

    fun getInstance(): CategoryWallpaperService {
        return service ?: synchronized(this) {
            service ?: RetrofitBuilder.create(CategoryWallpaperService::class.java).also { service = it }
        }
    }

    interface CategoryWallpaperService {
        /** Every wallpaper category, as a JSON array. */
        @GET("app/wallpaper/categories")
        fun getListCategoryWallpaper(): Call<CategoryWallpaperResponse>
    }
}
