/*
 * Abstract data-binding base for a novel card that stores a cover image, a badge image and six
 * text views as public final fields, plus a public Novel field that can be reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.Novel;

public abstract class NovelCardBinding extends ViewDataBinding {

    /**
     * This field is not final, unlike the view fields, so it can be replaced at any time after
     * construction.
     */
    public Novel novel;

    public final AppCompatImageView imageCover;
    public final AppCompatImageView imageBadge;
    public final AppCompatTextView titleView;
    public final AppCompatTextView authorView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView countView;

    public NovelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, Guideline guideline, AppCompatImageView imageView
            , AppCompatImageView imageBadge, AppCompatTextView titleView, AppCompatTextView authorView
            , AppCompatTextView dateView, AppCompatTextView subtitleView, AppCompatTextView statusView
            , AppCompatTextView countView, int textPadding2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named imageView is stored as imageCover, and the other kept views keep
        // their parameter names.
        this.imageCover = imageView;
        this.imageBadge = imageBadge;
        this.titleView = titleView;
        this.authorView = authorView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.countView = countView;
    }
}
