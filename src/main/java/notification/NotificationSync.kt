package notification

import com.ixtetor.v1.ui.main.MainViewModel

/**
 * Run when the main screen is recreated: the launch screen did not load this process's data, so
 * init, config and ads are fetched again, in that order (as the detail and reader screens do).
 */
suspend fun notificationSync(model: MainViewModel) {
    model.configFactory.fetchInit()
    model.configFactory.fetchConfig()
    model.configFactory.fetchAds()
}
