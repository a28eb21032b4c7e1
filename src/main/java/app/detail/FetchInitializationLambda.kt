/*
 * Extension that runs configFactory's init, config and ads fetches one after another, in that
 * order.
 */
package app.detail

import com.ixtetor.v1.ui.detail.DetailViewModel

suspend fun DetailViewModel.fetchInitialization() {
    configFactory.fetchInit()
    configFactory.fetchConfig()
    configFactory.fetchAds()
}
