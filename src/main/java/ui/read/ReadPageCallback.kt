package ui.read

import androidx.lifecycle.Observer
import app.read.ChapterLoadCoroutine
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.read.ReadActivity
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Kind picks the role: 3 observes the hand mode, 4 the font size. Argument order differs per
 * constructor, so each method's casts depend on which constructor was used.
 */
class ReadPageCallback private constructor(
    private val kind: Int,
    private val owner: Any,
    private val arg: Any
) : Observer<Any?> {
    constructor(v: ReadActivity, w: IntRef) : this(4, v, w)
    constructor(v: BooleanRef, w: ReadActivity) : this(3, v, w)

    override fun onChanged(value: Any?) {
        when (kind) {
            // kind 3 observes the hand mode
            3 -> {
                val tempHand = owner as BooleanRef
                val activity = arg as ReadActivity
                val isHand = value as Boolean?
                if (isHand != null && isHand != tempHand.element) {
                    tempHand.element = isHand
                    activity.handMode = isHand
                    DataStore.saveisHand(isHand)
                }
            }
            // other kinds observe the font size
            else -> {
                val activity = owner as ReadActivity
                val tempFontSize = arg as IntRef
                val fontSize = value as Int?
                if (activity.readAdapter.data.isNotEmpty()) {
                    if (fontSize != null && fontSize != tempFontSize.element) {
                        // Progress is read before launching, so ChapterLoadCoroutine gets the position
                        // at the moment of the change.
                        val progress = activity.viewModel.readRepository.getReadProgress()
                        tempFontSize.element = fontSize
                        GlobalScope.launch(Dispatchers.Main) {
                            ChapterLoadCoroutine(activity, fontSize, progress).load()
                        }
                    }
                }
            }
        }
    }
}
