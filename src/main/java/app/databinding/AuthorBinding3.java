/*
 * Abstract data-binding base for an author view. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding and keeps the avatar image as a field. A
 * concrete subclass must implement setViewModel to attach an AuthorViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.detail.author.AuthorViewModel;

public abstract class AuthorBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    public AuthorBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView avatarImage, AppCompatImageView backgroundImage
        , AppCompatTextView refreshText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable AuthorViewModel viewModel);
}
