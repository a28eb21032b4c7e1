/*
 * Base for the reading screen binding, leaving setReadViewModel to subclasses. The constructor
 * keeps only the bottom ConstraintLayout, as rootLayout. The guidelines, the imCollect image and
 * the name, status and content text views are accepted as arguments but not kept in fields, so
 * subclasses cannot reach them through this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class AbstractReadBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public abstract void setReadViewModel(ReadViewModel readModel);

    public AbstractReadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, Guideline glLeft, Guideline glRight, AppCompatImageView imCollect, AppCompatTextView pvContent, AppCompatTextView tvName, AppCompatTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bottomLayout;
    }
}
