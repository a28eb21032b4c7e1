package app.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.model.data.AddDeleteStatus
import com.ixtetor.v1.helper.model.data.UserData
import com.ixtetor.v1.helper.model.data.UserInfoData
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

/**
 * The account screen's data: the stored user, the logout and the nickname change. loginState
 * carries the logout's outcome (true: signed out, false: failed), callbackState the nickname
 * messages.
 */
class AccountRepository {
    val remoteApi = App.getRemoteApi()
    val userInfoLiveData = MutableLiveData(storedUser())
    val loginState = MutableLiveData<Boolean>()
    val callbackState = MutableLiveData<AddDeleteStatus>()

    private fun storedUser() = UserInfoData(
        DataStore.userId!!, DataStore.userName!!, DataStore.userEmail!!,
        DataStore.userImage!!, DataStore.userType!!, DataStore.userNickname
    )

    /**
     * The stored user and login flag are cleared only once the server has ended the session.
     */
    suspend fun logout(activity: AppCompatActivity) {
        val result = remoteApi.getLogoutInfo().loadAwait()
        if (result is HttpResult.onSuccess && result.data.isDone) {
            DataStore.saveUserInfoData(UserData.emptyData)
            DataStore.saveUserState(false)
            loginState.value = true
        } else {
            loginState.value = false
        }
    }

    /**
     * The nickname is saved locally only after the server accepts it.
     */
    suspend fun changeNickname(nickname: String) {
        when (val result = remoteApi.updateNickName(nickname).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    DataStore.saveNickname(nickname)
                    userInfoLiveData.value = storedUser()
                    callbackState.value = AddDeleteStatus(true, "暱稱修改完成！")
                } else {
                    callbackState.value = AddDeleteStatus(msg = "修改失敗,請檢查當前網路。")
                }
            }
            is HttpResult.onError -> callbackState.value =
                AddDeleteStatus(msg = result.exception.message ?: "修改失敗,請檢查當前網路。")
        }
    }
}
