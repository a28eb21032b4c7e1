/*
 * Holds the search screen's keyword, clear-button and loading flags, the in-memory history list,
 * and its own SearchRepository.
 */
package com.ixtetor.v1.ui.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import app.search.internal.SearchRepository

class SearchViewModel :
    BaseViewModel() {
    var searchKeyword = ObservableField("")
    var clearVisible = ObservableBoolean(false)
    var searchHistory = arrayListOf<String>()
    var loadingState = ObservableField(true)
    val repository = SearchRepository()
}
