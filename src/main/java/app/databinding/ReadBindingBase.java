/*
 * Base for the reading screen binding. It holds the fast scroller, the list, the page label and
 * the progress label, plus the ReadViewModel slot that the subclass's setVariable assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.read.ReadViewModel;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

public abstract class ReadBindingBase extends ViewDataBinding {
    public final RecyclerFastScroller fastScroller;
    public final RecyclerView recyclerView;
    public final AppCompatTextView pageText;
    public final AppCompatTextView progressText;
    public ReadViewModel readViewModel;

    /**
     * The setting panel view is accepted but not stored, so callers cannot reach it through this
     * class.
     */
    public ReadBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerFastScroller fastScroller, LinearLayout settingPanel, RecyclerView recyclerView, AppCompatTextView pageText, AppCompatTextView progressText) {
        super(bindingComponent, root, localFieldCount);
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.pageText = pageText;
        this.progressText = progressText;
    }
}
