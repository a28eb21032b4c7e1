/*
 * Holds the state of the search results screen: three filter lists built from config at
 * construction, the chosen keys for type, sort and status, the keyword, and flags for selection,
 * default filter and empty result. toggleSelection and clearSelection track one selected view and
 * return the filter value the caller should keep. loadResults reads the keyword and the three keys
 * and starts a repository fetch on the IO dispatcher.
 */
package com.ixtetor.v1.ui.search

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.adapter.recyclerview.FilterItemEntity
import com.ixtetor.v1.helper.bean.TypesInsideData
import com.ixtetor.v1.helper.model.data.ConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import logging.DebugLog
import app.search.internal.fetchSearchResultCoroutine
import app.search.internal.SearchRepository

class SearchResultViewModel : BaseViewModel() {
    /**
     * Read once at construction; the init block requires "sort" and "status" entries in
     * config.search, because getValue throws NoSuchElementException for a missing key.
     */
    val config=ConfigData.data
    lateinit var typeFilters: List<FilterItemEntity>
    lateinit var sortFilters: List<FilterItemEntity>
    lateinit var statusFilters: List<FilterItemEntity>
    /**
     * Index 0 is type, 1 is sort and 2 is status, as loadResults reads them; each starts as
     * "default".
     */
    lateinit var filterKeys: ArrayList<String>
        var hasSelection= ObservableBoolean(false)
    val repository=SearchRepository()
        var keyword= ObservableField("")
    init {
                sortFilters = config.search.getValue("sort").toFilterItems()
                // Categories are mapped to TypesInsideData from slug and name so they go through
                // the same conversion as the other two lists.
                typeFilters = config.categories.map { TypesInsideData(it.slug, it.name) }.toFilterItems()
                statusFilters = config.search.getValue("status").toFilterItems()
        filterKeys=arrayListOf("default", "default","default")
    }
    var isDefaultFilter= ObservableField(true)
    var isEmptyResult= ObservableBoolean(false)
    private var selectedView: View? = null
    /**
     * Always returns an empty string for the caller to store as the cleared filter; the selection
     * flag is reset only when a view was selected.
     */
    fun clearSelection(context: Context?):String {
        if (selectedView != null) {
            selectedView = null
            hasSelection.set(false)
        }
        return ""
    }

    fun toggleSelection(
        context: Context?,
        currentFilter: String,
        value: String,
        view: View?
    ):String {
        var newValue  = value
        // A value other than the current one selects it; the same value again deselects. Example:
        // current "hot", value "new" returns "new"; current "hot", value "hot" returns "".
        if (currentFilter != value) {
            selectedView = view
            hasSelection.set(true)
        } else {
            selectedView = null
            hasSelection.set(false)
            newValue = ""
        }
        return newValue
    }

    fun List<TypesInsideData>.toFilterItems(): List<FilterItemEntity> {
        return map { FilterItemEntity(it) }
    }
    fun loadResults(page : Int, ){
        // Reset before each fetch so a previous empty result does not persist while the new page
        // loads.
        isEmptyResult.set(false)
        // The template turns the nullable field value into a plain String.
        val key = "${keyword.get()}"
        val type = filterKeys[0]
        val sort = filterKeys[1]
        val status = filterKeys[2]
        DebugLog.debug("SearchRepositoryImpl", "$key $type $sort $status")
        // The page number is passed through unchanged; the launched job is not kept here.
        MainScope().launch(Dispatchers.IO) {
            repository.fetchSearchResultCoroutine(key, type, sort, status, page)
        }
    }
}
