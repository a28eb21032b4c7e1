/*
 * Declares the abstract binding for a favorites item. The constructor forwards to ViewDataBinding
 * and keeps the title and subtitle views. Each subclass must supply setViewModel() and
 * setPosition() to receive the item's model and position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.favorite.FavoriteViewModel;

public abstract class FavoriteItemBindingBase extends ViewDataBinding {

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public FavoriteViewModel viewModel;

    public abstract void setViewModel(FavoriteViewModel viewModel);

    public abstract void setPosition(int position);

    /**
     * Parameters run subtitle first, then title, then the icon, which is not kept. Swapping the
     * two text views would compile but bind them the wrong way round.
     */
    public FavoriteItemBindingBase(Object obj, View view, int localFieldCount,
            AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatImageView lastIconView) {
        super(obj, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
