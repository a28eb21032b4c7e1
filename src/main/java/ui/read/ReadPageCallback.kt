package ui.read

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import com.ixtetor.v1.helper.model.local.DataStore
import com.ixtetor.v1.ui.read.ReadActivity
import continuations.ServiceContinuations
import cursor.CursorChecks
import eventstore.EventStore
import guard.Guard
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import messaging.ServiceBinder
import platform.VersionCheck
import tasks.PendingTask
import tasks.TaskContinuation
import transport.EventContext

/**
 * Kind picks the role: 3 and 4 observe LiveData, 2 continues a task, 0 queries the store. Argument
 * order differs per constructor, so each method's casts depend on which constructor was used.
 */
class ReadPageCallback private constructor(
    private val kind: Int,
    private val owner: Any,
    private val arg: Any
) : Guard.Section<Any?>, EventStore.DbFunction<Any?, Any?>, TaskContinuation<Any?, Any?>, Observer<Any?> {
    constructor(v: ReadActivity, w: IntRef) : this(4, v, w)
    constructor(v: BooleanRef, w: ReadActivity) : this(3, v, w)
    constructor(v: HttpHelper, w: EventContext) : this(0, v, w)
    constructor (v: Context, w: Intent) : this (2, v, w)

    override fun onChanged(value: Any?) {
        when (kind) {
            // kind 3 observes the hand mode
            3 -> {
                val tempHand = owner as BooleanRef
                val activity = arg as ReadActivity
                val isHand = value as Boolean?
                if (isHand != tempHand.element) {
                    tempHand.element = isHand!!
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
                    if (fontSize == null || fontSize != tempFontSize.element) {
                        // Progress is read before launching, so changeFontSize gets the position
                        // at the moment of the change.
                        val progress = activity.viewModel.readProgress.currentValue()
                        tempFontSize.element = fontSize!!
                        GlobalScope.launch(Dispatchers.Main) {
                            activity.changeFontSize(fontSize, progress)
                        }
                    }
                }
            }
        }
    }

    override fun then(task: PendingTask<Any?>): Any? {
        val context = owner as Context
        val intent = arg as Intent
        // Only result 402 on newer APIs binds the service and continues with AFTER_BIND. The
        // executor runs that continuation on the completing thread. Otherwise the task is returned
        // unchanged.
        return if (VersionCheck.isNewApi() && (task.result as Int) == 402)
            ServiceBinder.bind(context, intent).continueWith(Executor { it.run() }, ServiceContinuations.AFTER_BIND)
        else
            task
    }

    override fun execute(): Any? {
        return (owner as HttpHelper).run {
            (arg as EventContext).run {
                store.hasPendingEvents(this)
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val store = owner as EventStore
        val context = arg as EventContext
        val database = o as SQLiteDatabase
        // Without a context id no events can match, so false is returned without querying.
        val contextId = store.findContextId(database, context) ?: return false
        // LIMIT 1 stops at the first match, and HAS_ROW turns it into the Boolean result.
        return EventStore.withCursor(
            store.getDatabase().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(contextId.toString())
            ),
            CursorChecks.HAS_ROW
        ) as Boolean?
    }
}
