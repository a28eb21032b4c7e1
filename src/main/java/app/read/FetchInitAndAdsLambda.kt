/*
 * Suspend lambda object that calls the config factory's init, config and ads fetches one after
 * another, in that order.
 */
package app.read

import com.ixtetor.v1.ui.read.ReadViewModel
import kotlinx.coroutines.CoroutineScope

class FetchInitAndAdsLambda(private val model: ReadViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.configFactory.fetchInit()
        model.configFactory.fetchConfig()
        model.configFactory.fetchAds()
    }
}
