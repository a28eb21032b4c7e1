/*
 * Abstract data-binding base for a book list item. It exposes the icon, thumbnail and title views
 * as public final fields and has a mutable entity field for a BookEntity, which starts null. The
 * constructor stores three of the four views it receives; the card is not kept.
 */
package app.databinding;

import com.ixtetor.v1.helper.adapter.recyclerview.BookEntity;

public abstract class BookEntityItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BookEntity entity;

    public BookEntityItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageView thumbView, androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
