/*
 * Routes clicks on bookmark list rows for a BookmarkFragment. A tap on a row's delete icon runs a
 * zoom animation that is given a CancelBookmarkAction, and a tap on the row itself goes through
 * the double-click helper with a BookmarkZoomClick. Both actions receive the adapter, the row
 * position and the fragment.
 */
package app.read;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.ext.AnimatorExtKt;

public final class ListItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final BookmarkFragment fragment;

    /**
     * The mode argument is accepted but not stored.
     */
    public ListItemClickListener(BookmarkFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int i10) {
        BookmarkFragment this$0 = fragment;
        int i11 = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only taps on the delete icon are handled; clicks on any other child view are ignored.
        if (view.getId() == R.id.img_delete) {
            View findViewById = view.findViewById(R.id.img_delete);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<AppCom…ageView>(R.id.img_delete)");
            // The bookmark removal is packaged as CancelBookmarkAction and handed to zoomAnimator
            // together with the icon view.
            AnimatorExtKt.zoomAnimator(findViewById, new CancelBookmarkAction(adapter, i10, this$0));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i10) {
        BookmarkFragment this$0 = fragment;
        int i11 = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The row tap is not acted on directly; doubleClick receives the view and a
        // BookmarkZoomClick built from the same position.
        AnimatorExtKt.doubleClick(view, new BookmarkZoomClick(adapter, i10, view, this$0));
    }
}
