/*
 * Abstract base for a notification item binding: the constructor stores the root layout, icon and
 * four text views as final fields for subclasses and callers, while the NotificationData field is
 * left unset by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.helper.bean.NotificationData;

public abstract class NotificationItemBinding extends ViewDataBinding {

    public NotificationData notificationData;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView dateText;

    /**
     * The CardView argument is accepted but kept in no field; localFieldCount goes straight to
     * ViewDataBinding.
     */
    public NotificationItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout rootLayout, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView timeText, AppCompatTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.dateText = dateText;
    }
}
