/*
 * Holds the category screen's repository and gender-sort flag, and starts repository fetches as
 * coroutines on the main dispatcher under one SupervisorJob. onCleared cancels that job along with
 * any fetch still running.
 */
package com.ixtetor.v1.ui.category

import androidx.databinding.ObservableField
import app.ui.category.CategoryRepository
import com.ixtetor.v1.basev2.viewmodel.BaseViewModel
import com.ixtetor.v1.helper.model.local.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CategoryViewModel : BaseViewModel(), CoroutineScope {

    val repository = CategoryRepository()
    val genderSort: ObservableField<Boolean> = ObservableField(DataStore.genderSort)

    fun fetchSubCategoryData(curtype: String, slug: String, page: Int) {
        launch {
            repository.fetchSubCategoryData(curtype, slug, page)
        }
    }

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun toggleGenderSort() {
        // Only flips the observable; it does not refetch, since fetchCategoryTypeData takes the
        // value as an argument.
        genderSort.set(!genderSort.get()!!)
    }

    fun fetchCategoryTypeData(genderSort: Boolean) {
        launch {
            repository.fetchCategoryType(genderSort)
        }
    }

}
