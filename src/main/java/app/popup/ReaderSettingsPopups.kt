/*
 * Builds the reader settings UI from four DimPopup windows: a main bar, a dropdown menu, a
 * read-mode panel and a read-settings panel. Each popup is built lazily through createPopup the
 * first time it is read, and its click handlers are wired up then. The handlers flip the state
 * flags seeded from DataStore, refresh the views and report the change to the listener fields.
 * Actions that require an account first ask loginFactory, and they show the login flow instead of
 * acting while login is needed. dismissAll reads all four lazy properties, so calling it also
 * builds any popup that has not been created yet.
 */
package app.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.DimPopup

import com.ixtetor.v1.helper.adapter.recyclerview.ColorAdapter
import com.ixtetor.v1.helper.login.LoginFactory
import com.ixtetor.v1.helper.model.data.ConfigData
import com.ixtetor.v1.helper.model.local.DataStore

import toast.ToastUtils
import handlers.CallbackAdapter

import app.listener.ActionListener
import app.listener.CollectListener
import app.listener.LoginListener
import app.listener.PopupStateActions

class ReaderSettingsPopups(@JvmField val context: Context) {
    var isShowing = false
    /**
     * This must be assigned before mainPopup is first read, or the lazy block throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTitle: String
    var isSelected = false
    @JvmField var eventListener: CollectListener? = null
    var settingsListener: LoginListener? = null
    var actionListener: ActionListener? = null
    @JvmField var styleListener: PopupStateActions? = null

    /**
     * This is resolved at construction, so a context that is not an AppCompatActivity throws
     * ClassCastException here. The content view is what the login flow is given.
     */
    val rootView: View = (context as AppCompatActivity).findViewById(android.R.id.content)

    /**
     * These four values are copied from DataStore only once, when the object is built. Later
     * changes in DataStore are not seen, and of the four only isNight is written back, by
     * updateNightMode.
     */
    @JvmField var isNight = DataStore.isNight
    @JvmField var isTurn = DataStore.isTurn
    @JvmField var isHand = DataStore.isHand
    @JvmField var textSize = DataStore.textSize

    val loginFactory: LoginFactory = LoginFactory.getInstance()

    val mainPopup: DimPopup by lazy {
        createPopup(2131427533).apply {
            findView<AppCompatTextView>(2131231433).text = this@ReaderSettingsPopups.mTitle
            findView<AppCompatImageView>(2131231036).setOnClickListener {
                dismissAll()
                styleListener?.onPopupStateChanged(false)
            }
            // The other popups are closed before showAsDropDown. mainPopup stays open because it
            // holds the anchor.
            findView<AppCompatImageView>(2131231047).setOnClickListener {
                menuPopup.dismiss()
                readModePopup.dismiss()
                readSetPopup.dismiss()
                // The listener is told the state is true before the menu opens, and the close
                // button reports false.
                styleListener?.onPopupStateChanged(true)
                menuPopup.showAsDropDown(it)
            }

            // The icon shows isSelected as it stands when mainPopup is built. After that only this
            // click handler repaints it.
            val ivScore = findView<AppCompatImageView>(2131231040).apply {
                setImageResource(
                    if (this@ReaderSettingsPopups.isSelected) 2131165352 else 2131165351
                )
            }
            ivScore.setOnClickListener {
                // While login is needed, the tap starts the login flow and leaves isSelected and
                // the icon unchanged.
                if (loginFactory.shouldLogin(context)) {
                    loginFactory.login(context, rootView)
                } else {
                    // Trace: with isSelected false, a tap sets it to true, shows 2131165352 and
                    // calls onCollect. A second tap sets it back to false, shows 2131165351 and
                    // calls onDismiss.
                    this@ReaderSettingsPopups.isSelected = !isSelected
                    ivScore.setImageResource(
                        if (this@ReaderSettingsPopups.isSelected) 2131165352 else 2131165351
                    )
                    if (isSelected) {
                        eventListener?.onCollect()
                    } else {
                        eventListener?.onDismiss()
                    }
                }
            }
        }
    }

    private val menuPopup: DimPopup by lazy {
        createPopup(2131427532).apply {
            // WRAP_CONTENT makes the menu take the width of its items when it opens as a dropdown,
            // whatever the width the builder set.
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            findView<AppCompatTextView>(2131231435).setOnClickListener {
                // If actionListener is null, the tap does nothing at all, and no login check runs
                // either.
                actionListener?.let { listener ->
                    if (loginFactory.shouldLogin(context)) {
                        loginFactory.login(context, rootView)
                    } else {
                        dismissAll()
                        listener.onAction()
                    }
                }
            }
            findView<AppCompatTextView>(2131231447).setOnClickListener {
                settingsListener?.let { listener ->
                    if (loginFactory.shouldLogin(context)) {
                        loginFactory.login(context, rootView)
                    } else {
                        dismissAll()
                        listener.onLogin()
                    }
                }
            }
        }
    }

    val readModePopup: DimPopup by lazy {
        createPopup(2131427530).apply {
            findView<AppCompatTextView>(2131231505).apply {
                // Building this popup runs updateNightMode, which writes isNight to DataStore even
                // though it has not changed.
                updateNightMode(this)
                setOnClickListener(FontSizeModeClickListener(this@ReaderSettingsPopups, this, 1))
            }
            findView<AppCompatTextView>(2131231440).setOnClickListener {
                dismissAll()
            }
            findView<AppCompatTextView>(2131231467).apply {
                // updateHandMode shows a toast, so the first time readModePopup is built, a toast
                // appears with the current hand mode.
                updateHandMode(this)
                setOnClickListener {
                    // The flag is toggled before the view is refreshed, and all popups close
                    // before the listener hears of it. The listener therefore sees isShowing as
                    // false.
                    this@ReaderSettingsPopups.isHand = !this@ReaderSettingsPopups.isHand
                    updateHandMode(this)
                    dismissAll()
                    styleListener?.onHandModeChanged(this@ReaderSettingsPopups.isHand)
                }
            }
            findView<AppCompatTextView>(2131231510).setOnClickListener {
                dismissAll()
            }
            findView<AppCompatTextView>(2131231517).setOnClickListener {
                dismissAll()
                styleListener?.onModeChanged()
            }
        }
    }

    val readSetPopup: DimPopup by lazy {
        createPopup(2131427531).apply {
            val leftText = findView<AppCompatTextView>(2131231470)
            val rightText = findView<AppCompatTextView>(2131231533)
            // Only the starting highlight is set here from isTurn. Taps are handled by
            // ReadDirectionClickListener, with 0 for the left view and 1 for the right.
            updateTurnMode(leftText, rightText)
            // The left button turns page by page, the right one scrolls; tapping the chosen one
            // changes nothing.
            leftText.setOnClickListener(ReadDirectionClickListener(this@ReaderSettingsPopups, leftText, rightText, 0))
            rightText.setOnClickListener(ReadDirectionClickListener(this@ReaderSettingsPopups, leftText, rightText, 1))
            val sub = findView<AppCompatImageView>(2131231043)
            val plus = findView<AppCompatImageView>(2131231044)
            val textSizeView = findView<AppCompatTextView>(2131231519)
            // The label shows the textSize copied at construction, not the current value in
            // DataStore.
            textSizeView.text = this@ReaderSettingsPopups.textSize.toString()
            // The size stays within 14 to 36; past a bound a toast shows and nothing changes.
            sub.setOnClickListener(FontSizeModeClickListener(this@ReaderSettingsPopups, textSizeView, 0))
            plus.setOnClickListener(FontSizeHandClickListener(this@ReaderSettingsPopups, textSizeView, 0))

            findView<RecyclerView>(2131231254).apply {
                val adapter = ColorAdapter()
                setLayoutManager(LinearLayoutManager(this@ReaderSettingsPopups.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                })
                // The list is filled from ConfigData.data.readMode before the adapter is attached.
                // Item clicks go to a CallbackAdapter that holds this instance.
                adapter.setList(ConfigData.data.readMode)
                setAdapter(adapter)
                adapter.setOnItemClickListener(CallbackAdapter(this@ReaderSettingsPopups))
            }
        }
    }

    // 按布局创建弹窗，block 用于调整构建参数
    fun createPopup(layoutId: Int, block: DimPopup.Builder.() -> Unit = {}): DimPopup {
        // block runs before inflation, so it can change the layout, size, alpha or animation that
        // the steps below read from the builder.
        val builder = DimPopup.Builder(context, layoutId)
        builder.block()
        // With no parent given, the layout's root LayoutParams are dropped, and the popup size
        // comes only from builder.width and builder.height.
        val contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null)
        val popup = DimPopup(contentView, builder.width, builder.height, false)
        popup.isTouchable = builder.touchable
        // Because the popup is neither focusable nor dismissed by outside touches, a tap elsewhere
        // leaves it open. It closes only through dismiss or dismissAll.
        popup.isOutsideTouchable = false
        popup.isFocusable = false
        popup.dimBackground = builder.alpha
        // A transparent background drawable is set, and the dimming is left to dimBackground.
        popup.setBackgroundDrawable(ColorDrawable(0))
        // setAttachedInDecor exists only from API 22, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 22) {
            popup.setAttachedInDecor(true)
        }
        popup.animationStyle = builder.animationStyle
        return popup
    }

    /**
     * isShowing is cleared even if no popup was open. Each dismiss call is made whether or not
     * that popup is showing.
     */
    fun dismissAll() {
        this.isShowing = false // 更新状态
        mainPopup.dismiss()
        menuPopup.dismiss()
        readModePopup.dismiss()
        readSetPopup.dismiss()
    }

    /**
     * Sets the top drawable and label from isNight: true gives 2131165412 with string 2131820845,
     * and false gives 2131165410 with 2131820841. In both cases isNight is then saved to
     * DataStore.
     */
    fun updateNightMode(view: AppCompatTextView) {
        if (isNight) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                2131165412,
                0,
                0
            )
            view.text = context.resources.getString(2131820845)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                2131165410,
                0,
                0
            )
            view.text = context.resources.getString(2131820841)
        }
        DataStore.saveisNight(isNight)
    }


    /**
     * Gives the two views opposite styles, so only one of them carries 2131165529 with colour
     * 2131034244. If isTurn is true, that is left, and otherwise right.
     */
    fun updateTurnMode(left: AppCompatTextView, right: AppCompatTextView) {
        if (isTurn) {
            left.apply {
                setBackgroundResource(2131165529)
                setTextColor(ContextCompat.getColor(this@ReaderSettingsPopups.context, 2131034244))
            }
            right.apply {
                setBackgroundResource(2131165528)
                setTextColor(ContextCompat.getColor(this@ReaderSettingsPopups.context, 2131034758))
            }
        } else {
            left.apply {
                setBackgroundResource(2131165528)
                setTextColor(ContextCompat.getColor(this@ReaderSettingsPopups.context, 2131034758))
            }
            right.apply {
                setBackgroundResource(2131165529)
                setTextColor(ContextCompat.getColor(this@ReaderSettingsPopups.context, 2131034244))
            }
        }
    }

    /**
     * A centred toast is shown on every call, from the first setup as well as from taps. The top
     * drawable and label are then set from isHand.
     */
    fun updateHandMode(tv: AppCompatTextView) {
        if (isHand) {
            ToastUtils.showToast(context, "左撇子模式").setGravity(Gravity.CENTER, 0, 0)
            tv.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 2131165416, 0, 0)
                text = this@ReaderSettingsPopups.context.resources.getString(2131820838)
            }
        } else {
            ToastUtils.showToast(context, "右撇子模式").setGravity(Gravity.CENTER, 0, 0)
            tv.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 2131165411, 0, 0)
                text = this@ReaderSettingsPopups.context.resources.getString(2131820837)
            }
        }
    }
}
