package app.dialog

import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ViewHandlerDialog

/**
 * Builds a dialog for an activity: entity sets the new dialog up (layout, listener) and returns it;
 * show() then puts it on screen.
 */
object DialogBuilder {
    @JvmStatic
    fun create(context: AppCompatActivity, entity: ViewHandlerDialog.() -> ViewHandlerDialog): ViewHandlerDialog =
        ViewHandlerDialog().apply { manager = context.supportFragmentManager }.entity()

    @JvmStatic
    fun build(context: AppCompatActivity, entity: ViewHandlerDialog.() -> ViewHandlerDialog) = create(context, entity)

    @JvmStatic
    fun createDialog(context: AppCompatActivity, entity: ViewHandlerDialog.() -> ViewHandlerDialog) = create(context, entity)
}

fun AppCompatActivity.createDialog(entity: ViewHandlerDialog.() -> ViewHandlerDialog) = DialogBuilder.create(this, entity)
