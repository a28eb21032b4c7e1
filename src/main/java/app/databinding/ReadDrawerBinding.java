/*
 * Declares the typed base for a reading screen binding built around a DrawerLayout. It keeps a
 * content RecyclerView, page and title text views, six child binding objects and a ReadViewModel
 * reference. The subclass constructor supplies every reference, and each one is final after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.read.ReadViewModel;

public abstract class ReadDrawerBinding extends ViewDataBinding {
    public final AbstractReadBinding bottomBarBinding;
    public final RecyclerView contentList;
    public final DrawerLayout drawerLayout;
    public final ReadBaseBinding navigationBinding;
    public final AppCompatTextView pageText;
    public final ReadPanelBinding panelBinding;
    public final ReadBindingBase2 toolbarBinding;
    public final ReadBinding menuBinding;
    public final ViewReadTipSecondBinding settingsBinding;
    public final AppCompatTextView titleText;
    public ReadViewModel mReadViewModel;

    /**
     * navigationView2 is accepted but not stored. The other arguments map one to one, with
     * readPanelBinding becoming panelBinding and layoutBinding becoming settingsBinding.
     */
    public ReadDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout2, ReadBaseBinding navigationBinding2, LinearLayoutCompat navigationView2, RecyclerView contentList2, AppCompatTextView pageText2, AppCompatTextView titleText2, ReadBindingBase2 toolbarBinding2, AbstractReadBinding bottomBarBinding2, ReadPanelBinding readPanelBinding, ViewReadTipSecondBinding layoutBinding, ReadBinding menuBinding2) {
        super(_bindingComponent, _root, _localFieldCount);
        drawerLayout = drawerLayout2;
        navigationBinding = navigationBinding2;
        contentList = contentList2;
        pageText = pageText2;
        titleText = titleText2;
        toolbarBinding = toolbarBinding2;
        bottomBarBinding = bottomBarBinding2;
        panelBinding = readPanelBinding;
        settingsBinding = layoutBinding;
        menuBinding = menuBinding2;
    }
}
