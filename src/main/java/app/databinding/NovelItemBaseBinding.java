/*
 * Base class for a novel item binding. It keeps one image view and the first of the two text views
 * its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class NovelItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    /**
     * The second text view argument is accepted but not stored in a field.
     */
    public NovelItemBaseBinding(Object obj, View view, int i2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

}
