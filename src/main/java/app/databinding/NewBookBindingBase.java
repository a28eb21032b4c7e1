/*
 * Declares the abstract binding for a new-book list screen. The constructor forwards to
 * ViewDataBinding and keeps the RecyclerView and the nested binding passed as emptyBinding in
 * final fields. viewModel stays public to be filled in later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.book.newbook.NewBookViewModel;

public abstract class NewBookBindingBase extends ViewDataBinding {

    public final RecyclerView listView;
    public final NewBookBaseBinding emptyBinding;
    public NewBookViewModel viewModel;

    public NewBookBindingBase(Object obj, View view, int localFieldCount, RecyclerView listView,
            NewBookBaseBinding emptyBinding) {
        super(obj, view, localFieldCount);
        this.listView = listView;
        this.emptyBinding = emptyBinding;
    }
}
