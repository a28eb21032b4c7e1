/*
 * Abstract base for an item layout whose five text views are kept as public fields for a subclass
 * or caller to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * Fields are filled from the arguments by position; the Guideline and three of the eight text
     * view arguments are not kept.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline end, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView thirdText2, AppCompatTextView fourthText, AppCompatTextView fourthText2, AppCompatTextView fifthText, AppCompatTextView fifthText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = fourthText;
        this.fourthText = fourthText2;
        this.fifthText = fifthText;
    }
}
