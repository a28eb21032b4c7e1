/*
 * Abstract data-binding base for a detail screen. Its only stored view is the nested binding of an
 * included layout, and it also carries a nullable DetailViewModel field that starts null.
 */
package app.databinding;

import com.ixtetor.v1.ui.detail.DetailViewModel;

public abstract class DetailBaseBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.databinding.DetailBindingBase includedLayout;

    public DetailBaseBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , app.databinding.DetailBindingBase includedLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
    }

    @androidx.annotation.Nullable
    public DetailViewModel viewModel;
}
