/*
 * Packs several callback interfaces into one class: each public constructor fixes kind and stores
 * two captured values in first and second, and each interface method casts those fields back to
 * what its own constructor stored. An instance therefore works only through the method matching
 * how it was built; other methods fail at their casts.
 */
package app.core

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import com.google.android.datatransport.Priority
import com.google.firebase.messaging.EnhancedIntentService
import com.ixtetor.v1.helper.model.data.NovelData
import com.ixtetor.v1.helper.network.ApiResponse
import com.ixtetor.v1.helper.network.NetworkBoundResource
import com.ixtetor.v1.ui.read.ReadActivity
import kotlin.jvm.internal.Ref

// kind selects which of the merged callbacks this instance stands for.
class ReadActivityFunction private constructor(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : k.a_2<Any?, Any?>, w4.a_2.a_3<Any?>, v4.l_2.b_2<Any?, Any?>, p9.a_2.a_3<Any?>,
  l7.c_2<Any?, Any?>, l7.a_2<Any?>, Observer<Any?> {

  constructor(first: EnhancedIntentService?, second: Intent?) : this(4, first, second)

  constructor(first: NetworkBoundResource<*, *>?, second: ApiResponse<*>?) : this(6, first, second)

  constructor(first: ReadActivity?, second: Ref.FloatRef?) : this(7, first, second)

  constructor(first: Ref.ObjectRef<String>?, second: ReadActivity?) : this(8, first, second)

  constructor(first: p9.a_2.a_3<Any?>?, second: p9.a_2.a_3<Any?>?) : this(3, first, second)

  constructor(first: u4.h_2?, second: Iterable<v4.i_2>?) : this(1, first, second)

  constructor(first: v4.l_2?, second: o4.r_2?) : this(2, first, second)

  /**
   * Takes the deduplicator before the key but stores them swapped, so c() reads the key from first
   * and the deduplicator from second.
   */
  constructor(second: x9.x_2?, first: String?) : this(5, first, second)

  /**
   * Serves the (u4.h_2, Iterable) constructor: passes the stored iterable to c.o on the first
   * value and always returns null.
   */
  override fun a(): Any? {
    (first as u4.h_2).c.o(second as Iterable<v4.i_2>?)
    return null
  }

  /**
   * Kind 0 passes first and second to r0 on the argument; every other kind runs the branch below,
   * which needs the (v4.l_2, o4.r_2) constructor and a SQLiteDatabase argument.
   */
  override fun apply(any: Any?): Any? = when (kind) {
    0 -> {
      (any as k1.b_2).r0(first as String?, second as Array<Any?>?)
      null
    }
    else -> {
      val store = first as v4.l_2
      val transportContext = second as o4.r_2
      val database = any as SQLiteDatabase
      val list = store.t(database, transportContext, store.x.c()) as ArrayList<v4.i_2>
      // Fill the remaining batch with events of the other priorities.
      for (priority in Priority.values()) {
        if (priority != transportContext.d()) {
          val c = store.x.c()
          // store.x.c() caps the whole list: with a cap of 10 and 7 events loaded, this priority
          // is asked for 3, and a full list stops the loop.
          val size = c - list.size
          if (size <= 0) {
            break
          }
          list.addAll(
              store.t(
                  database,
                  transportContext.e(priority),
                  size
              ))
        }
      }

      val hashMap = HashMap<Long, Set<v4.l_2.c_2>>()
      // Events with b() values 4 and 9 give "event_id IN (4,9)"; no comma follows the last id.
      val builder = StringBuilder("event_id IN (")
      var i = 0
      while (i < list.size) {
        builder.append(list[i].b())
        if (i < list.size - 1) {
          builder.append(',')
        }
        i++
      }
      builder.append(')')
      // hashMap is handed, wrapped in EventMetadataCollector, to v4.l_2.y with the query cursor,
      // and is read below keyed by the same b() value used in the IN clause.
      v4.l_2.y(
          database.query(
              "event_metadata",
              arrayOf("event_id", "name", "value"),
              builder.
                  toString(),
              null,
              null,
              null,
              null
          ), EventMetadataCollector(hashMap)
      )

      // Attach the loaded metadata to each event that has any.
      val listIterator = list.listIterator()
      while (listIterator.hasNext()) {
        val event = listIterator.next()
        if (hashMap.containsKey(event.b())) {
          val builderN = event.a().j()
          for (c in hashMap[event.b()]!!) {
            builderN.a(c.a, c.b)
          }
          // set replaces the entry in place, so batch order is kept and events without metadata
          // stay as they were.
          listIterator.set(v4.b_2(event.b(), event.c(), builderN.b()))
        }
      }
      list
    }
  }

  /**
   * Removes the key from the deduplicator's b collection while holding the deduplicator's monitor,
   * then returns the task unchanged.
   */
  override fun c(task: l7.g_2<Any?>): Any? {
    val deduplicator = second as x9.x_2
    val key = first as String?
    synchronized(deduplicator) {
      deduplicator.b.remove(key)
      return task
    }
  }

  override fun d(provider: p9.b_2<Any?>) {
    (first as p9.a_2.a_3<Any?>).d(provider)
    (second as p9.a_2.a_3<Any?>).d(provider)
  }

  override fun onChanged(value: Any?) {
    when (kind) {
      6 -> NetworkBoundResource.onApiResponse(
          first as NetworkBoundResource<*, *>?,
          second as ApiResponse<*>?,
          value
      )
      7 -> {
        val readActivity = first as ReadActivity
        val curScale = second as Ref.FloatRef
        val novelData = value as NovelData

        // The scale is overwritten only for the chapter the activity shows; if the same FloatRef
        // reaches ReadObserverFunction, its page computation uses this value.
        if (readActivity.chapterId == novelData.curChapterId) {
          curScale.element = novelData.curScale.toFloat()
        }
        readActivity.viewModel.title.set(novelData.title)
        readActivity.novelTitle = novelData.title
        readActivity.author = novelData.author

        val bookState = readActivity.bookState
        val title = readActivity.novelTitle
        val favorite = novelData.isFavorite
        bookState.title = title
        bookState.isFavorite = favorite
      }
      else -> {
        val tempBackgroundColor = first as Ref.ObjectRef<String>
        val readActivity = second as ReadActivity
        val background = value as String

        // Only a changed background triggers a full adapter refresh; repeating the same string
        // does nothing.
        if (background != tempBackgroundColor.element) {
          tempBackgroundColor.element = background
          readActivity.readAdapter.notifyDataSetChanged()
        }
      }
    }
  }

  override fun g(task: l7.g_2<Any?>) {
    EnhancedIntentService.a(first as EnhancedIntentService?, second as Intent?, task)
  }
}
