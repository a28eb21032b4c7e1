/*
 * Shows the reading screen's bookmark list and routes row gestures to the bookmark actions. The
 * adapter and the ReadViewModel are created lazily, with the ViewModel scoped to the host
 * activity. setupViews wires the list, the fast scroller and the listeners, and loadData feeds the
 * repository's bookmarkLiveData into the adapter. A row click goes to BookmarkZoomClick, a long
 * press to CancelBookmarkAction, and a child-view click to CancelZoomClick.
 */
package app.read

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingFragment
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.adapter.decoration.ListItemDecoration
import com.ixtetor.v1.helper.adapter.recyclerview.BookmarkAdapter
import com.ixtetor.v1.ui.read.ReadViewModel
import app.databinding.ReadBindingBase
import app.dialog.ActivityClickListener
import listener.ClearSearchClickListener

/** Kotlin callers name the bookmark tab by its file's name. */
typealias ReadBookMarkFragment = BookmarkFragment

/**
 * The Bookmark Fragment
 */
class BookmarkFragment : BindingFragment<ReadBindingBase>() {
    /**
     * Built on first use; the empty-view layout and the child view id registered for child clicks
     * are set once here.
     */
    val adapter: BookmarkAdapter by lazy {
        BookmarkAdapter().apply {
            setEmptyView(2131427459)
            addChildClickViewIds(2131231054)
        }
    }

    /**
     * Set only when arguments exist. Reading it before then throws
     * UninitializedPropertyAccessException, and a missing BUNDLE_NOVEL_ID key fails at the !! in
     * setupViews.
     */
    lateinit var novelId: String
    /**
     * Because of the requireContext cast, the fragment must be attached to an AppCompatActivity
     * before the first access.
     */
    val viewModel: ReadViewModel by lazy {
        ViewModelProvider(
            requireContext() as AppCompatActivity
        )[ReadViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_bookmark
    }

    override fun setupViews(savedInstanceState: Bundle?) {

        binding.setVariable(8, viewModel)

        val bundle = arguments
        if (bundle != null) {
            novelId = bundle.getString("BUNDLE_NOVEL_ID")!!
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), 1, false)
            addItemDecoration(ListItemDecoration(requireContext()))
            this.adapter = this@BookmarkFragment.adapter
        }

        binding.fastScroller.apply {
            attachRecyclerView(binding.recyclerView)
            setBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }

        adapter.apply {
            setOnItemClickListener { baseAdapter, view, position ->
                BookmarkZoomClick(
                    baseAdapter,
                    position,
                    view,
                    this@BookmarkFragment
                ).invoke()
            }
            setOnItemLongClickListener { baseAdapter, _, position ->
                CancelBookmarkAction(
                    baseAdapter,
                    position,
                    this@BookmarkFragment
                ).invoke()
                // Returning true consumes the long press, so it is not also delivered as a click.
                true
            }
            setOnItemChildClickListener { baseAdapter, view, position ->
                CancelZoomClick(
                    view,
                    baseAdapter,
                    position,
                    this@BookmarkFragment
                ).invoke()
            }
        }

        binding.progressText.setOnClickListener(ClearSearchClickListener(this))
        binding.pageText.setOnClickListener(ActivityClickListener(this))
    }

    override fun loadData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started and stop
        // when it is destroyed; each emission replaces the whole list.
        viewModel.readRepository.bookmarkLiveData
            .observe(this) {
                adapter.setList(it)
            }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0x00
    }
}
