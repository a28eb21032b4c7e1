package detail

import com.google.android.material.appbar.AppBarLayout
import com.ixtetor.v1.ui.detail.DetailActivity
import kotlin.math.abs

/**
 * expanded is true while the header is not fully collapsed.
 */
class AppBarOffsetListener(private val activity: DetailActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.viewModel.expanded.set(abs(verticalOffset) < appBarLayout.totalScrollRange)
    }
}
