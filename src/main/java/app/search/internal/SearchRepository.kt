/*
 * Holds the search screen's remote API handle and the three LiveData streams that the fetch
 * extension functions fill, and converts search history between a list and one
 * semicolon-terminated string kept in DataStore.
 */
package app.search.internal

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.adapter.recyclerview.PopSearchEntity
import com.ixtetor.v1.helper.bean.Novel
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.helper.model.remote.RemoteApi

class SearchRepository {

    val remoteApi: RemoteApi = App.getRemoteApi()

    // 搜索历史
    val searchHistory: MutableLiveData<List<String>> = MutableLiveData()

    // 热门搜索
    val popSearchItems: MutableLiveData<List<PopSearchEntity>> = MutableLiveData()

    // 搜索结果
    val searchResults: MutableLiveData<List<Novel>> = MutableLiveData()

    /**
     * 加载搜索历史
     */
    fun loadSearchHistory(): List<String> {
        val history = "${DataStore.searchHistory}"
        // Splitting "a;b;" gives a, b and an empty string, and the empty piece is then removed, so
        // the result is a, b.
        return if (history.isNotEmpty()) {
            val historySet = ArrayList<String>()
            historySet.addAll(history.split(";").toMutableList())
            historySet.removeAll(listOf(""))
            historySet
        } else {
            ArrayList<String>()
        }
    }

    /**
     * 保存搜索历史
     */
    @SuppressLint("ApplySharedPref")
    fun saveSearchHistory(text: ArrayList<String>) {
        var history = ""
        // Each entry gets a trailing semicolon, so a, b becomes "a;b;", the form that
        // loadSearchHistory splits; an empty list is stored as an empty string.
        text.forEach { history = "$history${it};" }
        DataStore.saveSearchHistory(history)
    }
}
