package viewholder

import android.view.View

/**
 * The views of one dialog, looked up by id.
 */
class ViewHolder(val convertView: View) {
    fun <T : View> getView(id: Int): T = convertView.findViewById(id)
}
