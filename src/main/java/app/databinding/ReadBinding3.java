/*
 * Abstract binding for the reading screen that keeps the fast scroller, the RecyclerView and the
 * two page-counter labels. The LinearLayout passed to the constructor is not kept in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.read.ReadViewModel;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public abstract class ReadBinding3 extends ViewDataBinding {

    /**
     * The concrete binding's setVariable fills this field, and each rebind reads it to pick the
     * label styles.
     */
    public ReadViewModel viewModel;

    public final RecyclerFastScroller recyclerFastScroller;
    public final RecyclerView recyclerView;
    public final AppCompatTextView TvPageCount;
    public final AppCompatTextView TvPageCurrent;

    public ReadBinding3(Object localFieldObj, View root, int localFieldCount, RecyclerFastScroller recyclerFastScroller, LinearLayout catalogList, RecyclerView recyclerView, AppCompatTextView TvPageCount, AppCompatTextView TvPageCurrent) {
        super(localFieldObj, root, localFieldCount);
        this.recyclerFastScroller = recyclerFastScroller;
        this.recyclerView = recyclerView;
        this.TvPageCount = TvPageCount;
        this.TvPageCurrent = TvPageCurrent;
    }
}
