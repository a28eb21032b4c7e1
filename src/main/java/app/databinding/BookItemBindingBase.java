/*
 * Declares the abstract binding for a book list item. The constructor forwards to ViewDataBinding
 * and keeps titleView, and the public book field holds the item's entity. The static block sets
 * defaultFlag to 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity;

public abstract class BookItemBindingBase extends ViewDataBinding {

    public static final int defaultFlag;

    public final AppCompatTextView titleView;

    public BookEntity book;

    /**
     * Of the three views passed in, only titleView is kept in a field.
     */
    public BookItemBindingBase(Object obj, View view, int localFieldCount, AppCompatImageView iconView,
            AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(obj, view, localFieldCount);
        this.titleView = titleView;
    }

    static {
        defaultFlag = 0;
    }
}
