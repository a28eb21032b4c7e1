/*
 * Declares the abstract binding for a read screen layout. The constructor takes the root
 * ConstraintLayout, four guidelines, four image views and five text views. It forwards the
 * component, root and local field count to ViewDataBinding and stores only rootLayout. Each
 * subclass must supply setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class ReadBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public abstract void setViewModel(ReadViewModel viewModel);

    /**
     * Views are matched by position only, and many share a type, so swapping two guidelines or two
     * text views would compile but bind the wrong view.
     */
    public ReadBindingBase2(Object obj, View view, int localFieldCount, ConstraintLayout rootLayout, Guideline topGuideline,
            Guideline startGuideline, Guideline endGuideline, Guideline bottomGuideline, AppCompatImageView imageView1,
            AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
            AppCompatTextView titleView, AppCompatTextView typeView, AppCompatTextView guideView,
            AppCompatTextView actionView, AppCompatTextView updateView) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
