package com.pridanor.chat.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.data.http.HttpDataModel

/** Builds every view model of the app through its (Application, HttpDataModel) constructor. */
class AppViewModelFactory private constructor(
    private val application: Application,
    private val model: HttpDataModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java, HttpDataModel::class.java).newInstance(application, model)

    companion object {
        @Volatile
        private var instance: AppViewModelFactory? = null

        @JvmStatic
        fun getInstance(application: Application): AppViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: AppViewModelFactory(application, HttpDataModel.getInstance(ApiClient.getService()))
                    .also { instance = it }
            }

        /** null drops the factory (logout), so the next page builds one on the new API client. */
        @JvmStatic
        fun setInstance(factory: AppViewModelFactory?) {
            instance = factory
        }
    }
}
