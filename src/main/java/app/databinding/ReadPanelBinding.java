/*
 * Declares the typed base for a read panel binding that holds one ConstraintLayout, panelLayout,
 * and requires subclasses to implement setViewModel for a ReadViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class ReadPanelBinding extends ViewDataBinding {
    public final ConstraintLayout panelLayout;

    public ReadPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout panelLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        panelLayout = panelLayout2;
    }

    public abstract void setViewModel(ReadViewModel readViewModel);
}
