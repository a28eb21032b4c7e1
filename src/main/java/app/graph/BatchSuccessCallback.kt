/*
 * Graph API completion callback: unless response.d is non-null, a JSON body with success true
 * sends each item's request to ScheduleSyncHelper.sync. A JSONException, such as a missing success
 * key, is swallowed.
 */
package app.graph

import app.sync.ScheduleSyncHelper
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import java.util.ArrayList

class BatchSuccessCallback(private val items: ArrayList<BatchItem>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.d != null) return
            response.jsonObject?.let {
                if (it.getBoolean("success")) items.forEach { item -> ScheduleSyncHelper.sync(item.request) }
            }
        } catch (_: JSONException) {
        }
    }
}
