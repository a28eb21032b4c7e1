package subscribe.codec

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtetor.v1.helper.bean.SubscribeData

/**
 * Toggles a subscription row (the app's kind; the encoder kinds merged into this class were
 * library code).
 */
class SubscribeConverter(kind: Int) : OnItemChildClickListener {

    companion object {
        @JvmField
        val ITEM_CLICK = SubscribeConverter(2)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item at this position must be SubscribeData. The flag is flipped in place and only
        // that row is redrawn.
        val data = adapter.getItem(position) as SubscribeData
        data.isSubscribe = !data.isSubscribe
        adapter.notifyItemChanged(position)
    }

}
