/*
 * Logs a user in by calling the remote login API with the given type and token and awaiting the
 * result. A successful response with isDone set builds the user info, enables subscribe mode,
 * subscribes to two messaging topics, stores the info and a logged-in state, and posts true to
 * loginState. A response without isDone, or an error, stores emptyData and a false state and posts
 * false.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.bean.LoginBean
import com.ixtetor.v1.helper.model.data.UserData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

class LoginRepositoryImpl {
    val remoteApi = App.getRemoteApi()
    val dataStore = DataStore
    val loginState = MutableLiveData<Boolean>()
    val messaging = FirebaseMessaging.getInstance()

    suspend fun fetchUserData(type: String, token: String) {
        when (val response = remoteApi.getLoginDataAsync(type = type, accessToken = token).loadAwait()) {
            is HttpResult.onSuccess<*> -> {
                val data = response.data as LoginBean

                if (data.isDone) {
                    val info = data.data

                    // The email falls back to an empty string when others or its email is null;
                    // UserData.data is set here before it is saved below.
                    UserData.data =
                        UserInfoData(
                            info.id,
                            info.name,
                            info.others?.email ?: "",
                            info.image,
                            type,
                            ""
                        )

                    dataStore.saveSubscribeMode(true)
                    // Chain the topic registrations onto the messaging task
                    messaging.subscribeToTopic("availableDevice_android")
                    messaging.subscribeToTopic("receiveTopic")

                    dataStore.saveUserInfoData(UserData.data)
                    dataStore.saveUserState(true)
                    loginState.postValue(true)
                } else {
                    dataStore.saveUserInfoData(UserData.emptyData)
                    dataStore.saveUserState(false)
                    loginState.postValue(false)
                }
            }

            is HttpResult.onError -> {
                dataStore.saveUserInfoData(UserData.emptyData)
                dataStore.saveUserState(false)
                loginState.postValue(false)
            }
        }
    }
}
