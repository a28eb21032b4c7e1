/*
 * Abstract data-binding base for a category layout that exposes three image views as public final
 * fields and a CategoryViewModel slot, with the setter left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.category.CategoryViewModel;

public abstract class CategoryBinding2 extends ViewDataBinding {

    /**
     * This field is public and not final, unlike the view fields, so it can be reassigned after
     * construction.
     */
    public CategoryViewModel viewModel;

    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;

    public CategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline, Guideline guideline1, AppCompatImageView imageOne, AppCompatImageView imageTwo
            , AppCompatImageView imageThree, AppCompatImageView imageView2, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }

    /**
     * Only the signature is fixed here, and a concrete binding decides how the model reaches the
     * three images.
     */
    public abstract void setCategoryViewModel(CategoryViewModel viewModel);
}
