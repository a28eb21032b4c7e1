/*
 * Abstract binding reused by several settings-style layouts, keeping up to five views in
 * Object-typed fields. Each of the four constructors takes a different set of views and stores
 * them in the same fields, so a field's real type depends on which constructor ran. Callers must
 * cast according to the layout they inflated. The three final fields are assigned by every
 * constructor; IvAvatar and TvUpdate are not final and stay null in the last two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Shared by several layouts; each constructor fills the fields its layout uses.
public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * This field is not final, so a constructor may leave it null.
     */
    public Object IvAvatar;
    /**
     * This field is final, so every constructor must assign it, and its runtime type differs from
     * one constructor to another.
     */
    public final Object TvNovel;
    public final Object TvRss;
    public final Object TvTheme;
    public Object TvUpdate;

    public SettingsBinding(Object localFieldObj, View root, int localFieldCount, AppCompatImageView IvAvatar, AppCompatTextView TvNovel, AppCompatTextView TvTheme, AppCompatTextView TvRss, AppCompatTextView TvUpdate) {
        super(localFieldObj, root, localFieldCount);
        this.IvAvatar = IvAvatar;
        this.TvNovel = TvNovel;
        this.TvTheme = TvTheme;
        this.TvRss = TvRss;
        this.TvUpdate = TvUpdate;
    }

    public SettingsBinding(Object localFieldObj, View root, int localFieldCount, FrameLayout layoutNovel, FrameLayout layoutRss, FrameLayout layoutOther, LinearLayout layoutAbout, TextView TvVersion) {
        super(localFieldObj, root, localFieldCount);
        // In this variant the fields hold containers: IvAvatar a FrameLayout, TvNovel and TvTheme
        // FrameLayouts, TvRss a LinearLayout and TvUpdate a TextView.
        this.IvAvatar = layoutNovel;
        this.TvNovel = layoutRss;
        this.TvTheme = layoutOther;
        this.TvRss = layoutAbout;
        this.TvUpdate = TvVersion;
    }

    // The last argument only tells the layouts apart; every variant fills the same fields.
    public SettingsBinding(Object localFieldObj, View root, int localFieldCount, AppCompatImageView IvAvatar, AppCompatTextView TvNovel, AppCompatTextView TvTheme, AppCompatTextView TvRss, int layoutVariant) {
        super(localFieldObj, root, localFieldCount);
        this.TvNovel = TvNovel;
        this.TvTheme = TvTheme;
        this.TvRss = TvRss;
    }

    public SettingsBinding(Object localFieldObj, View root, int localFieldCount, ConstraintLayout layout, AppCompatImageView icon, AppCompatImageView image, AppCompatTextView title) {
        super(localFieldObj, root, localFieldCount);
        // In this variant TvTheme holds the ConstraintLayout, TvRss an image view and TvNovel the
        // title, and the icon argument is not stored.
        this.TvTheme = layout;
        this.TvRss = image;
        this.TvNovel = title;
    }
}
