/*
 * Abstract base for a bookshelf list item binding: it keeps references to the card's image and
 * text views and to the BookShelfListData bound to them, and a subclass implements
 * setBookShelfData to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.BookShelfListData;

public abstract class BookShelfItemBinding extends ViewDataBinding {
    public final AppCompatImageView badgeImage;
    /**
     * This field is not final, unlike the view references, so the bound data can be replaced after
     * construction.
     */
    public BookShelfListData bookShelfData;
    public final TextView pageviewText;
    public final AppCompatImageView coverImage;
    public final TextView authorText;
    public final TextView titleText;
    public final AppCompatImageView thumbnailImage;
    public final TextView dateText;

    public abstract void setBookShelfData(BookShelfListData bookShelfListData);

    /**
     * Fields are filled from the arguments by position; the CardView and Guideline arguments are
     * not stored, so only seven of the nine view arguments are kept.
     */
    public BookShelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView end, Guideline reuseBtn, AppCompatImageView reuseBtn2, AppCompatImageView coverImage, AppCompatImageView coverImage2, TextView favBtn, TextView detailBtn, TextView detailBtn2, TextView favBtn2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = reuseBtn2;
        this.coverImage = coverImage;
        this.thumbnailImage = coverImage2;
        this.authorText = favBtn2;
        this.titleText = detailBtn2;
        this.dateText = detailBtn;
        this.pageviewText = favBtn;
    }
}
