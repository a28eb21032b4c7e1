package com.ixtetor.v1.ui.launch

import android.view.View
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.model.data.InitData

/**
 * The other two clicks of the launch screen: 0 picks the female list on the reading-preference
 * view, any other kind opens the privacy policy.
 */
class LaunchLinkClickListener(private val activity: LaunchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.chooseGender(true)
            else -> activity.openPage(InitData.data.config.privacyUrl, R.string.privacy_policy)
        }
    }
}
