package book

import androidx.lifecycle.MutableLiveData
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity
import com.ixtetor.v1.helper.bean.BookShelfListData
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait

/**
 * 書城首頁: banner and the book grid of one gender, from the main endpoint.
 */
class BookRepository {

    private val api = App.remoteApi

    val bannerData = MutableLiveData<List<BookShelfListData>>()
    val shelfData = MutableLiveData<List<BookEntity>>()

    /**
     * Sections without a name feed the banner; each named section becomes a header (its name and
     * slug) followed by its books. Errors and not-done responses post nothing.
     */
    suspend fun loadBooks(gender: String) {
        when (val result = api.getBookShelfData(gender = gender).loadAwait()) {
            is HttpResult.onSuccess -> {
                if (result.data.isDone) {
                    val (banner, sections) = result.data.data.items.partition { it.name.isNullOrBlank() }
                    bannerData.value = banner.flatMap { it.items }
                    shelfData.value = sections.flatMap { section ->
                        listOf(BookEntity(section.type, section.name!!, section.slug ?: "", null)) +
                                section.items.map { BookEntity(section.type, data = it) }
                    }
                }
            }
            is HttpResult.onError -> {
            }
        }
    }
}
