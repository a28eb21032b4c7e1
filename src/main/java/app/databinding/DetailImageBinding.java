/*
 * Abstract data-binding base for a row of three images and a people-count text. It keeps the first
 * two images as public final fields, and the third image and the text are not stored. Subclasses
 * must implement setViewModel, which accepts a nullable DetailViewModel.
 */
package app.databinding;

public abstract class DetailImageBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;

    public DetailImageBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatImageView secondImage
        , androidx.appcompat.widget.AppCompatImageView thirdImage, androidx.appcompat.widget.AppCompatTextView peopleCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.ixtetor.v1.ui.detail.DetailViewModel viewModel);
}
