/*
 * Abstract data-binding base that keeps a RecyclerView and its RecyclerFastScroller as public
 * final fields, which ChapterListBinding fills from its mapped bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public abstract class RecyclerScrollBinding extends ViewDataBinding {

    public final RecyclerFastScroller fastScroller;
    public final RecyclerView recyclerView;

    public RecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerFastScroller fastScroller, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
    }
}
