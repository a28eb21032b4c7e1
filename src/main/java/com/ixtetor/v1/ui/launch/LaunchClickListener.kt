package com.ixtetor.v1.ui.launch

import android.view.View
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.model.data.InitData

/**
 * Clicks of the launch screen that keep no dialog: 0 picks the male list on the reading-preference
 * view, 1 opens the terms of service, any other kind the third-party terms.
 */
class LaunchClickListener(private val activity: LaunchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.chooseGender(false)
            1 -> activity.openPage(InitData.data.config.tosUrl, R.string.cl_agree_protocol)
            else -> activity.openPage(InitData.data.config.thirdUrl, R.string.cl_third_protocol)
        }
    }
}
