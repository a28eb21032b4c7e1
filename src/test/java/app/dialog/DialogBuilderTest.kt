/*
 * The test builds a real AppCompatActivity under Robolectric and shows a dialog from DialogBuilder
 * with a stock list-item layout. The ViewHandlerListener receives that layout through a
 * ViewHolder, sets its text and click handler, and the test checks the shown text and that a click
 * removes the dialog.
 */
package app.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog
import com.talvovan.boy.androidbase.base.dialog.base.ViewHandlerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewholder.ViewHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogBuilderTest {
    @Test
    fun dialogHandsItsViewsToTheListenerAndClosesFromThem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The block sets the layout and the listener on its receiver, then returns that receiver
        // as its result.
        val dialog = DialogBuilder.create(activity) {
            dialogParams.layoutRes = android.R.layout.simple_list_item_1
            withListener(object : ViewHandlerListener() {
                override fun handleView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<TextView>(android.R.id.text1).apply {
                        text = "確定"
                        setOnClickListener { dialog.dismissDialog(false, false, false) }
                    }
                }
            })
            this
        }.show()
        // show() only commits a fragment transaction. Until the main looper runs, requireDialog()
        // would throw because no dialog exists yet.
        shadowOf(Looper.getMainLooper()).idle()

        val button = dialog.requireDialog().findViewById<TextView>(android.R.id.text1)
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals("確定", button.text)
        button.performClick()
        // The dismissal is also carried out on the main looper, so isAdded is read only after
        // idling it again.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
