/*
 * Abstract binding for one novel list item. It keeps the checkbox, the container, the cover and
 * source images, and the text views for name, author, source count, date and intro. It also has an
 * item model field and an untyped holder field, and the constructor leaves both null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.Novel;

public abstract class NovelItemBinding extends ViewDataBinding {

    /**
     * This untyped holder is never set by the constructor and stays null until it is assigned.
     */
    public Object CacheHolder;
    /**
     * The Novel shown in this item is null until it is assigned, because the constructor never
     * sets it.
     */
    public Novel ItemModel;

    public final AppCompatCheckBox CbNovel;
    public final ConstraintLayout ClNovelItem;
    public final AppCompatImageView IvCover;
    public final AppCompatTextView TvName;
    public final AppCompatTextView TvAuthor;
    public final AppCompatImageView IvSource;
    public final AppCompatTextView TvSourceCount;
    public final AppCompatTextView TvDate;
    public final AppCompatTextView TvIntro;

    // The last argument only tells the layouts apart; every variant fills the same fields.
    public NovelItemBinding(Object localFieldObj, View root, int localFieldCount, CardView CvNovelItem, AppCompatCheckBox CbNovel, ConstraintLayout ClNovelItem, Guideline Gl, AppCompatImageView IvCover, AppCompatTextView TvName, AppCompatTextView TvAuthor, AppCompatImageView IvSource, AppCompatTextView TvSourceCount, AppCompatTextView TvDate, AppCompatTextView TvIntro, int layoutVariant) {
        super(localFieldObj, root, localFieldCount);
        this.CbNovel = CbNovel;
        this.ClNovelItem = ClNovelItem;
        this.IvCover = IvCover;
        this.TvName = TvName;
        this.TvAuthor = TvAuthor;
        this.IvSource = IvSource;
        this.TvSourceCount = TvSourceCount;
        this.TvDate = TvDate;
        this.TvIntro = TvIntro;
    }
}
