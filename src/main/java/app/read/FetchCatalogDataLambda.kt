/*
 * Suspend lambda object whose invocation asks the view model's read repository to fetch catalog
 * data for the given novel and chapter.
 */
package app.read

import com.ixtetor.v1.ui.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class FetchCatalogDataLambda(private val model: ReadViewModel, private val novelId: String, private val chapterId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.readRepository.fetchCatalogData(novelId, chapterId)
    }
}
