package app.core

import analytics.Bundler
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.crashlytics.session.CrashlyticsCore
import app.databinding.CategoryBinding
import app.databinding.RecyclerScrollBinding
import app.detail.DetailFragment
import app.favorite.NotificationFragment
import app.favorite.NotificationZoomAction
import app.future.TransportBackend
import app.newbook.ZoomItemAction
import app.read.CatalogItemClickHandler
import app.read.DetailCatalogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity
import com.ixtetor.v1.helper.adapter.viewpager.CategoryVpAdapter
import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.ext.doubleClick
import com.ixtetor.v1.helper.utils.BadgeHelper
import com.ixtetor.v1.ui.account.AccountActivity
import com.ixtetor.v1.ui.announce.AnnounceActivity
import com.ixtetor.v1.ui.book.newbook.NewBookActivity
import com.ixtetor.v1.ui.category.CategoryActivity
import com.ixtetor.v1.ui.detail.author.AuthorActivity
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.launch.LaunchActivity
import com.ixtetor.v1.ui.user.UserFragment
import events.ResultListener
import guard.Guard
import holder.BaseHolder
import json.JsonDataEncoder
import logger.Logger
import logging.Logging
import mapping.Mapper
import messaging.InstanceIdClient
import messaging.MessageEvents
import rank.ui.ItemZoomLambda
import rank.ui.RankFragment
import reader.ReadView
import response.LogResponseValue
import store.EventStore
import tabs.CategoryTabConfigurator
import toast.ToastUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref

// One instance serves a single callback; which one is selected by kind.
class TaggedHandler : Mapper<Any?, Any?>, Guard.Section, EventStore.Function<Any?, Any?>,
        ResultListener, Continuation<Any?, Any?>, OnCompleteListener<Any?>, Observer<Any?>,
        OnItemClickListener, OnLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy
{
    // Each callback casts target to the type that matches kind. Only the constructor for that type
    // stores it, so a callback used with any other kind throws ClassCastException.
    @JvmField
    val target: Any

    @JvmField
    val kind: Int

    constructor(intent: Intent) {
        this.kind = 10
        this.target = intent as Any
    }

    constructor(database: SQLiteDatabase) {
        this.kind = 3
        this.target = database as Any
    }

    constructor(activity: AccountActivity) {
        this.kind = 12
        this.target = activity as Any
    }

    constructor(activity: AnnounceActivity) {
        this.kind = 13
        this.target = activity as Any
    }

    constructor(activity: NewBookActivity) {
        this.kind = 14
        this.target = activity as Any
    }

    constructor(activity: CategoryActivity) {
        this.kind = 15
        this.target = activity as Any
    }

    constructor(activity: AuthorActivity) {
        this.kind = 17
        this.target = activity as Any
    }

    constructor(fragment: FavoriteFragment) {
        this.kind = 18
        this.target = fragment as Any
    }

    constructor(activity: LaunchActivity) {
        this.kind = 20
        this.target = activity as Any
    }

    constructor(fragment: UserFragment) {
        this.kind = 24
        this.target = fragment as Any
    }

    constructor(list: List<*>) {
        this.kind = 21
        this.target = list as Any
    }

    constructor(map: Map<*, *>) {
        this.kind = 5
        this.target = map as Any
    }

    constructor(latch: CountDownLatch) {
        this.kind = 8
        this.target = latch as Any
    }

    constructor(fragment: DetailFragment) {
        this.kind = 16
        this.target = fragment as Any
    }

    constructor(fragment: NotificationFragment) {
        this.kind = 19
        this.target = fragment as Any
    }

    constructor(backend: TransportBackend) {
        this.kind = 1
        this.target = backend as Any
    }

    constructor(fragment: RankFragment) {
        this.kind = 22
        this.target = fragment as Any
    }

    constructor(fragment: DetailCatalogFragment) {
        this.kind = 23
        this.target = fragment as Any
    }

    constructor(view: ReadView) {
        this.kind = 2
        this.target = view as Any
    }

    constructor(bundler: Bundler) {
        this.kind = 6
        this.target = bundler as Any
    }

    constructor(holder: BaseHolder) {
        this.kind = 11
        this.target = holder as Any
    }

    constructor(store: EventStore) {
        this.kind = 4
        this.target = store as Any
    }

    constructor(client: InstanceIdClient) {
        this.kind = 9
        this.target = client as Any
    }

    constructor(core: CrashlyticsCore) {
        this.kind = 7
        this.target = core as Any
    }

    // This ignores kind and always treats target as a ReadView, so it serves only kind 2.
    override fun execute(): Any? {
        val readView = this.target as ReadView
        readView.cache.clear()
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Kind 1 posts a request, kind 4 updates the store database, and every other kind fills
        // the map from a cursor.
        when (kind) {
            1 -> {
                val backend = this.target as TransportBackend
                val request = input as TransportBackend.HttpRequest
                Logging.debug("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed, so a 301, 302 or 307 goes back to the caller along
                // with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // The body is sent gzipped and the server may answer gzipped. Both headers must
                // match the streams used below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val encoder = backend.dataEncoder
                            val body = request.requestBody
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            (encoder as JsonDataEncoder).encode(body, writer)
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException.
                    // Their handlers must stay above the IOException one, or network failures
                    // would be reported as 400.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                }
                // Reading responseCode completes the exchange, so the body must already be fully
                // written and its streams closed above.
                val responseCode = connection.responseCode
                Logging.debug("CctTransportBackend", "Status Code: %d", responseCode)
                Logging.verbose("CctTransportBackend", "Content-Type: %s",
                        connection.getHeaderField("Content-Type"))
                Logging.verbose("CctTransportBackend", "Content-Encoding: %s",
                        connection.getHeaderField("Content-Encoding"))
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // A non-200, non-redirect response returns its status with no body read and a
                    // next-request value of 0.
                    if (responseCode != 200) {
                        return TransportBackend.HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // nextRequestMillis is taken from the parsed JSON body of a 200
                            // response.
                            val nextRequestMillis = (com.google.android.datatransport.cct.internal.j_2.a(
                                    BufferedReader(InputStreamReader(it))) as LogResponseValue).nextRequestMillis
                            return TransportBackend.HttpResponse(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // Only redirects reach this point. A missing Location header gives URL(null),
                // which throws MalformedURLException.
                val headerField = connection.getHeaderField("Location")
                return TransportBackend.HttpResponse(responseCode, URL(headerField), 0L)
            }
            4 -> {
                val store = this.target as EventStore
                val database = input as SQLiteDatabase
                // Clears the dropped-event rows and stamps the upload time from store.clock, on a
                // database the caller supplies.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                return null
            }
            else -> {
                // Rows are grouped by the id in column 0, with columns 1 and 2 forming each Entry.
                // The set for an id is created the first time that id appears, and an empty cursor
                // leaves the map unchanged.
                val map = this.target as MutableMap<Long, MutableSet<Any?>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(EventStore.Entry(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }
        }
    }

    override fun onResult(requestKey: String, result: Bundle) {
        val bundler = this.target as Bundler
        bundler.receiver.onResult(requestKey, result)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            7 -> {
                val sent: Boolean
                // This returns true whenever the report was enqueued. A failed file delete is only
                // logged and still counts as sent.
                if (task.isSuccessful) {
                    val report = task.result as com.google.firebase.crashlytics.internal.common.b_2
                    val logger = Logger.defaultLogger
                    logger.debug(android.support.v4.media.e_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString())
                    val file = report.b()
                    if (file.delete()) {
                        logger.debug(android.support.v4.media.e_2.a("Deleted report file: ").append(file.path)
                                .toString())
                    } else {
                        logger.warn(android.support.v4.media.e_2.a("Crashlytics could not delete report file: ")
                                .append(file.path).toString())
                    }
                    sent = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.exception)
                    sent = false
                }
                sent
            }
            8 -> {
                val latch = this.target as CountDownLatch
                // The latch counts down on every outcome, success or failure, so a waiter is
                // always released.
                latch.countDown()
                null
            }
            else -> {
                // getResult rethrows an IOException failure as it is. Any other failure comes out
                // wrapped in RuntimeExecutionException, and a null result becomes
                // SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                        ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error. "RST"
                // maps to INSTANCE_ID_RESET.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // The bare Throwable only adds a stack trace to the log.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // For kind 18 titles come from the fragment. For kind 21 they come from the list, and
            // position must be below its size.
            18 -> {
                val fragment = this.target as FavoriteFragment
                tab.text = fragment.tabTitles[position]
            }
            else -> {
                val list = this.target as List<*>
                tab.text = (list[position] as CategoryTypeData).name
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (kind) {
            12 -> {
                val activity = this.target as AccountActivity
                // True means logout, false offers a retry.
                if (o as Boolean) {
                    activity.listener.onLogout()
                } else {
                    activity.showRetryDialog()
                }
            }
            13 -> {
                val activity = this.target as AnnounceActivity
                val list = o as List<Nothing>
                // The empty view is set after setList, only when the list is empty.
                activity.adapter.setList(list)
                if (list.isEmpty()) {
                    activity.adapter.setEmptyView(2131427457)
                }
            }
            15 -> {
                val activity = this.target as CategoryActivity
                val list = o as List<CategoryTypeData>
                // An empty list shows a toast instead of building tabs.
                if (list.isEmpty()) {
                    ToastUtils.show(activity, "\u66ab\u6642\u51fa\u932f \u8acb\u7a0d\u5019")
                } else {
                    val adapter = CategoryVpAdapter(activity, list)
                    (activity.binding as CategoryBinding).viewPager.adapter = adapter
                    val ref = Ref.IntRef()
                    // The ref goes to CategoryTabConfigurator and is read only after attach(),
                    // which configures every tab right away.
                    TabLayoutMediator((activity.binding as CategoryBinding).tabLayout,
                            (activity.binding as CategoryBinding).viewPager,
                            CategoryTabConfigurator(list, activity, ref)).attach()
                    (activity.binding as CategoryBinding).viewPager.currentItem = ref.element
                }
            }
            16 -> {
                val fragment = this.target as DetailFragment
                // Reverses the adapter's data in place, then scrolls to the current chapter.
                // indexOf gives -1 when no entry is current.
                fragment.adapter.data.reverse()
                fragment.adapter.notifyDataSetChanged()
                val data = fragment.adapter.data
                val current: DetailCatalogEntity? = fragment.adapter.data.firstOrNull { it.isCurChapter }
                val index = data.indexOf(current)
                (fragment.binding as RecyclerScrollBinding).recycler.scrollToPosition(index)
            }
            20 -> {
                val activity = this.target as LaunchActivity
                // Only true shows the dialog, and false is ignored.
                if (o as Boolean) {
                    activity.showNoInternetDialog()
                }
            }
            else -> {
                val fragment = this.target as UserFragment
                val helper: BadgeHelper = fragment.announceBagde
                helper.setBadgeEnable(o as Boolean)
            }
        }
    }

    // This serves kind 3 only.
    fun beginTransaction(): Any? {
        val database = this.target as SQLiteDatabase
        database.beginTransaction()
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        // The intent is logged whatever the task outcome.
        MessageEvents.log(this.target as Intent)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            14 -> {
                val activity = this.target as NewBookActivity
                // Each click action is wrapped in doubleClick, and the action receives the adapter
                // and position.
                view.doubleClick(ZoomItemAction(view, adapter, position, activity))
            }
            19 -> {
                val fragment = this.target as NotificationFragment
                view.doubleClick(NotificationZoomAction(view, adapter, position, fragment))
            }
            22 -> {
                val fragment = this.target as RankFragment
                view.doubleClick(ItemZoomLambda(view, adapter, position, fragment))
            }
            else -> {
                val fragment = this.target as DetailCatalogFragment
                view.doubleClick(CatalogItemClickHandler(adapter, position, view, fragment))
            }
        }
    }

    override fun onLoadMore() {
        val activity = this.target as AuthorActivity
        // The page is advanced before loading, so when page is 1, page 2 is requested.
        activity.page++
        activity.viewModel.loadBooks(activity.author, activity.page)
    }
}
