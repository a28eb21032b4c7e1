/*
 * Feeds bookmark lists into the fragment's adapter when observed data changes, and turns a long
 * press on a row into a double-click handler that carries a CancelZoomClick. Both paths use the
 * BookmarkFragment passed at construction.
 */
package app.read;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;

import java.util.List;

public final class ListLongClickObserver implements Observer, OnItemLongClickListener {
    public final BookmarkFragment fragment;

    /**
     * The mode argument is accepted but not stored.
     */
    public ListLongClickObserver(BookmarkFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        BookmarkFragment this$0 = fragment;
        // The observed value must be a List; any other type fails this cast with
        // ClassCastException.
        List list = (List) o;
        int i10 = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAdapter().setList(list);
        // The list is set first, so an empty list also clears the rows before the empty-state
        // layout is shown.
        if (list.isEmpty()) {
            this$0.getAdapter().setEmptyView(R.layout.layout_empty_view);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i10) {
        BookmarkFragment this$0 = fragment;
        int i11 = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        AnimatorExtKt.doubleClick(view, new CancelZoomClick(view, baseQuickAdapter, i10, this$0));
        // Returning true reports the long press as consumed.
        return true;
    }
}
