/*
 * Base class for card-style item bindings. Each of its four constructors hands the view, its
 * binding data and the change count to ViewDataBinding, then stores an image view, a text view and
 * one container layout. The container may be a CardView, a LinearLayout or a ConstraintLayout,
 * depending on which constructor the subclass calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * Not final and not set by any constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public Object boundData;
    /**
     * Declared as Object so that any of the four layout types can be stored here; callers must
     * cast it back to the right type.
     */
    public final Object container;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public CardBaseBinding(Object obj, View view, int i2, CardView cardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.container = cardView;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public CardBaseBinding(Object obj, View view, int i2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.container = linearLayout;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    /**
     * The image view comes before the layout in this constructor, so subclasses must pass the
     * arguments in exactly this order.
     */
    public CardBaseBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.imageView = appCompatImageView;
        this.container = constraintLayout;
        this.textView = appCompatTextView;
    }

    public CardBaseBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i2);
        this.container = constraintLayout;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }
}
