/*
 * Base class for the detail screen binding. The constructor takes the full list of views in a
 * fixed order and keeps the root layout, the cover image, a ScaleRatingBar and a set of text views
 * as final fields. A DetailViewModel is supplied later through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.detail.DetailViewModel;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class DetailBaseBinding extends ViewDataBinding {

    /**
     * Starts null; setViewModel is the way a subclass is expected to fill it.
     */
    public DetailViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView coverView;
    public final ScaleRatingBar ratingBar;
    public final AppCompatTextView authorView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView chapterView;
    public final AppCompatTextView viewCountView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView summaryView;
    public final TextView ratingTextView;
    public final AppCompatTextView tagView;
    public final AppCompatTextView extraView;
    public final AppCompatTextView leftView;
    public final AppCompatTextView rightView;

    /**
     * The arguments are matched by position. The first AppCompatTextView becomes authorView and
     * the eleventh becomes rightView, so a subclass that changes the order will bind the wrong
     * views without any error. The card, guidelines and LinearLayout are accepted but not kept in
     * fields.
     */
    public DetailBaseBinding(Object obj, View view, int i2, CardView cardView, ConstraintLayout constraintLayout, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ScaleRatingBar scaleRatingBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, TextView textView, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        super(obj, view, i2);
        this.rootLayout = constraintLayout;
        this.coverView = appCompatImageView;
        this.ratingBar = scaleRatingBar;
        this.authorView = appCompatTextView;
        this.dateView = appCompatTextView2;
        this.statusView = appCompatTextView3;
        this.chapterView = appCompatTextView4;
        this.viewCountView = appCompatTextView5;
        this.titleView = appCompatTextView6;
        this.summaryView = appCompatTextView7;
        // This is the one field typed as a plain TextView; it receives the textView argument,
        // which sits between appCompatTextView7 and appCompatTextView8.
        this.ratingTextView = textView;
        this.tagView = appCompatTextView8;
        this.extraView = appCompatTextView9;
        this.leftView = appCompatTextView10;
        this.rightView = appCompatTextView11;
    }

    /**
     * Subclasses store the model and mark their bindings dirty so that the views are refreshed.
     */
    public abstract void setViewModel(DetailViewModel detailViewModel);
}
