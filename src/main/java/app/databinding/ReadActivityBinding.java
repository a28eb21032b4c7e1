/*
 * Binds the reading screen: a drawer layout whose content holds the title and page texts, a
 * loading panel with an animated image, five included tip layouts and an included catalog layout
 * on the root. One ReadViewModel, set through setVariable, feeds every value. Its observable
 * fields and LiveData are registered by id, so each change sets a bit in mDirtyFlags.
 * executeBindings then reads and clears those bits, recomputes only the affected values, pushes
 * the view model into every included binding and finally runs their pending bindings. Lifecycle
 * owner, invalidation and pending checks are forwarded to all six included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.BR;
import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.helper.model.data.ReadSetting;
import com.ixtetor.v1.ui.read.ReadViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ReadActivityBinding extends ReadDrawerBinding  {
    /**
     * Describes the layouts included into slot 0 (the root) and slot 1 of the 14-slot binding
     * array. The catalog goes to slot 11, and the five tip layouts go to slots 6 through 10 in the
     * order listed, so the constructor can cast each included binding from a fixed index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Places the content_layout and loading_gif ids in slots 12 and 13 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final AppCompatImageView loadingGif;
    /**
     * Bits 0x1 through 0x800 match local field ids 0 to 11 in onFieldChange, 0x1000 marks a new
     * view model and 0x2000 a full invalidate. Higher bits exist only in the local copy inside
     * executeBindings, where they carry the derived tip choices. The constructor's call to
     * invalidateAll replaces the -1 starting value.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"view_read_catalog"}, new int[] {11}, new int[] {R.layout.view_read_catalog});
        sIncludes.setIncludes(1, new String[] {"view_read_tip_first", "view_read_tip_second", "view_read_tip_third", "view_read_tip_fourth_sec", "view_read_tip_fourth"}, new int[] {6, 7, 8, 9, 10}, new int[] {R.layout.view_read_tip_first, R.layout.view_read_tip_second, R.layout.view_read_tip_third, R.layout.view_read_tip_fourth_sec, R.layout.view_read_tip_fourth});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.loading_gif, 13);
    }
    public ReadActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from the root and fills a 14-slot array, expanding
        // includes from sIncludes and ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReadActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves twelve local field ids, 0 to 11, for the observables and included bindings that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (DrawerLayout) bindings[0], (ReadBaseBinding) bindings[11], (LinearLayoutCompat) bindings[12]
            , (RecyclerView) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
            , (ReadBindingBase2) bindings[6], (AbstractReadBinding) bindings[10], (ReadPanelBinding) bindings[9]
            , (ViewReadTipSecondBinding) bindings[7], (ReadBinding) bindings[8]
            );
        this.drawerLayout.setTag(null);
        // Marks each included binding as contained by this one, so any rebind it requests is
        // scheduled through this binding.
        setContainedBinding(this.navigationBinding);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.panelLayout = (ConstraintLayout) bindings[4];
        this.panelLayout.setTag(null);
        this.loadingGif = (AppCompatImageView) bindings[5];
        this.loadingGif.setTag(null);
        this.titleText.setTag(null);
        this.pageText.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.bottomBarBinding);
        setContainedBinding(this.panelBinding);
        setContainedBinding(this.settingsBinding);
        setContainedBinding(this.menuBinding);
        // Tags the root with this binding for later lookup; invalidateAll then schedules the first
        // full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change notified while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model may be null before setVariable runs; every read below then yields null,
        // false or zero.
        ReadViewModel readViewModel = this.mReadViewModel;
        boolean showTips;
        String titleValue;
        String textColor;
        String backgroundColor;
        int loadingVisibility;
        String pageValue;
        // 0x3cac is the union of all view-model-driven bits: read tip 0x4, chapter title 0x8, page
        // count 0x20, read setting 0x80, loading 0x400 and page text 0x800, plus 0x1000 and
        // 0x2000.
        if ((dirtyFlags & 0x3cacL) != 0L) {
            if ((dirtyFlags & 0x3024L) != 0L) {
                ObservableField<Boolean> showReadTip = readViewModel != null ? readViewModel.getShowReadTip() : null;
                // Registering under id 2 observes the field, so later changes return through
                // onFieldChange as bit 0x4. Passing null drops any earlier registration.
                updateRegistration(2, showReadTip);
                // showTips is the negation of the field's value. safeUnbox turns null into false,
                // so a missing field or a false value makes showTips true.
                showTips = !ViewDataBinding.safeUnbox(showReadTip != null ? showReadTip.get() : null);
                // Only the true branch sets the bits that are tested before the page count is
                // read, so a tip is chosen only while showTips holds.
                if (showTips) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x200000L | 0x8000000L | 0x800000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x4000000L | 0x400000000L;
                }
            } else {
                showTips = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                // The chapter title comes from the view model's read repository. LiveData is only
                // observed once a lifecycle owner has been set through setLifecycleOwner.
                LiveData<?> title = readViewModel != null ? readViewModel.getReadRepository().getChapterTitleLiveData() : null;
                updateLiveDataRegistration(3, title);
                titleValue = title != null ? (String) title.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<?> readSettingLiveData = readViewModel != null ? readViewModel.getReadSettingLiveData() : null;
                updateLiveDataRegistration(7, readSettingLiveData);
                // A null setting leaves both colours null, and those nulls are still passed to the
                // colour setters below.
                ReadSetting readSetting = readSettingLiveData != null ? (ReadSetting) readSettingLiveData.getValue() : null;
                if (readSetting != null) {
                    textColor = readSetting.getTextColor();
                    backgroundColor = readSetting.getBackgroundColor();
                } else {
                    backgroundColor = null;
                    textColor = null;
                }
            } else {
                backgroundColor = null;
                textColor = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<Boolean> showLoading = readViewModel != null ? readViewModel.getShowLoading() : null;
                updateRegistration(10, showLoading);
                boolean loading = ViewDataBinding.safeUnbox(showLoading != null ? showLoading.get() : null);
                dirtyFlags |= loading ? 0x80000L : 0x40000L;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                // The page text also comes from the read repository; it is registered as id 11, so
                // its changes set bit 0x800.
                LiveData<?> pageInfo = readViewModel != null ? readViewModel.getReadRepository().getPageCountLiveData() : null;
                updateLiveDataRegistration(11, pageInfo);
                pageValue = pageInfo != null ? (String) pageInfo.getValue() : null;
            } else {
                pageValue = null;
            }
        } else {
            titleValue = null;
            pageValue = null;
            backgroundColor = null;
            textColor = null;
            showTips = false;
            loadingVisibility = 0;
        }

        // which of the five reading tips is currently shown
        boolean firstTip;
        boolean secondTip;
        boolean thirdTip;
        boolean fourthTip;
        boolean fifthTip;
        // 0x808228000 combines the five bits that are set only when showTips is true, so the page
        // count is read, and registered as id 5, only in that case.
        if ((dirtyFlags & 0x808228000L) != 0L) {
            ObservableField<Integer> pageCount = readViewModel != null ? readViewModel.getPageCount() : null;
            updateRegistration(5, pageCount);
            // The page count picks one tip: 0 first, 1 second, 2 third, 3 fourth, 4 fifth; any
            // other value, such as 7, leaves all five false. For example, with showReadTip false
            // and a page count of 2, showTips is true and only thirdTip becomes true.
            int step = ViewDataBinding.safeUnbox(pageCount != null ? pageCount.get() : null);
            fourthTip = (dirtyFlags & 0x800000000L) != 0L && step == 3;
            firstTip = (dirtyFlags & 0x20000L) != 0L && step == 0;
            fifthTip = (dirtyFlags & 0x8000L) != 0L && step == 4;
            secondTip = (dirtyFlags & 0x200000L) != 0L && step == 1;
            thirdTip = (dirtyFlags & 0x8000000L) != 0L && step == 2;
        } else {
            fourthTip = false;
            fifthTip = false;
            firstTip = false;
            secondTip = false;
            thirdTip = false;
        }

        int fifthTipVisibility;
        int firstTipVisibility;
        int fourthTipVisibility;
        int secondTipVisibility;
        int thirdTipVisibility;
        if ((dirtyFlags & 0x3024L) != 0L) {
            // When showTips is false, every tip is cleared, so all five tip layouts hide whenever
            // the read-tip field, the page count or the view model is dirty.
            if (!showTips) {
                fifthTip = false;
                firstTip = false;
                secondTip = false;
                thirdTip = false;
                fourthTip = false;
            }
            dirtyFlags |= fifthTip ? 0x800000L : 0x400000L;
            dirtyFlags |= firstTip ? 0x200000000L : 0x100000000L;
            dirtyFlags |= secondTip ? 0x2000000L : 0x1000000L;
            dirtyFlags |= thirdTip ? 0x20000000L : 0x10000000L;
            dirtyFlags |= fourthTip ? 0x80000000L : 0x40000000L;
            // Only the chosen tip becomes VISIBLE; the other four get GONE.
            fifthTipVisibility = fifthTip ? View.VISIBLE : View.GONE;
            firstTipVisibility = firstTip ? View.VISIBLE : View.GONE;
            secondTipVisibility = secondTip ? View.VISIBLE : View.GONE;
            thirdTipVisibility = thirdTip ? View.VISIBLE : View.GONE;
            fourthTipVisibility = fourthTip ? View.VISIBLE : View.GONE;
        } else {
            fifthTipVisibility = 0;
            firstTipVisibility = 0;
            fourthTipVisibility = 0;
            secondTipVisibility = 0;
            thirdTipVisibility = 0;
        }

        // The background colour goes to the drawer, content and panel layouts, and the text colour
        // goes to the title and page texts, all through the shared binding helpers.
        if ((dirtyFlags & 0x3080L) != 0L) {
            VIewBindingKt.setBgColor(this.drawerLayout, backgroundColor);
            VIewBindingKt.setBgColor(this.contentLayout, backgroundColor);
            VIewBindingKt.setBgColor(this.panelLayout, backgroundColor);
            VIewBindingKt.setTextColor(this.titleText, textColor);
            VIewBindingKt.setTextColor(this.pageText, textColor);
        }
        // 0x3000 means a new view model or a full invalidate. In either case every included
        // binding receives the same view model, with the bottom bar and menu using their own
        // setter names.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.navigationBinding.setViewModel(readViewModel);
            this.toolbarBinding.setViewModel(readViewModel);
            this.bottomBarBinding.setReadViewModel(readViewModel);
            this.panelBinding.setViewModel(readViewModel);
            this.settingsBinding.setViewModel(readViewModel);
            this.menuBinding.setModel(readViewModel);
        }
        // The panel layout, not the loading image itself, follows the loading flag: VISIBLE when
        // it is true, GONE when it is false or null.
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.panelLayout.setVisibility(loadingVisibility);
        }
        // Only invalidateAll sets bit 0x2000, so the loading animation is loaded on the first bind
        // and on each full invalidate, never on ordinary field changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            AppCompatImageView loadingGif = this.loadingGif;
            VIewBindingKt.loadImageGif(loadingGif, AppCompatResources.getDrawable(loadingGif.getContext(), R.drawable.loading));
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.pageText, pageValue);
        }
        // Tip visibilities are applied to the root of each included binding: the first tip to
        // toolbarBinding, second to settingsBinding, third to menuBinding, fourth to panelBinding
        // and fifth to bottomBarBinding.
        if ((dirtyFlags & 0x3024L) != 0L) {
            this.toolbarBinding.getRoot().setVisibility(firstTipVisibility);
            this.bottomBarBinding.getRoot().setVisibility(fifthTipVisibility);
            this.panelBinding.getRoot().setVisibility(fourthTipVisibility);
            this.settingsBinding.getRoot().setVisibility(secondTipVisibility);
            this.menuBinding.getRoot().setVisibility(thirdTipVisibility);
        }
        // The included bindings run after this one, so they bind in this same pass with the view
        // model just passed to them.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.settingsBinding);
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.panelBinding);
        executeBindingsOn(this.bottomBarBinding);
        executeBindingsOn(this.navigationBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own flags are non-zero or if any included
        // binding has pending work, checked in the same order that executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (settingsBinding.hasPendingBindings()) {
            return true;
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the flags reset to the full-invalidate bit
                // alone, because every mask in executeBindings includes 0x2000 and so recomputes
                // every value.
                mDirtyFlags = 8192;
        }
        // Each included binding is invalidated too, before the rebind is requested, so all of them
        // rebind in the coming pass.
        toolbarBinding.invalidateAll();
        settingsBinding.invalidateAll();
        menuBinding.invalidateAll();
        panelBinding.invalidateAll();
        bottomBarBinding.invalidateAll();
        navigationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 11 maps to one handler. Ids 2, 3, 5, 7, 10 and 11 are the
        // view-model observables registered in executeBindings; the others take included binding
        // types. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ReadBindingBase2) object, fieldId);
            case 1 :
                return onChangeNavigationBinding((ReadBaseBinding) object, fieldId);
            case 2 :
                return onChangeReadViewModelShowReadTip((ObservableField) object, fieldId);
            case 3 :
                return onChangeReadViewModelBookRepositoryN((LiveData) object, fieldId);
            case 4 :
                return onChangeMenuBinding((AbstractReadBinding) object, fieldId);
            case 5 :
                return onChangeReadViewModelPageCount((ObservableField) object, fieldId);
            case 6 :
                return onChangeMenuBinding3((ViewReadTipSecondBinding) object, fieldId);
            case 7 :
                return onChangeReadViewModelReadSettingLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeMenuBinding4((ReadBinding) object, fieldId);
            case 9 :
                return onChangeBottomBarBinding((ReadPanelBinding) object, fieldId);
            case 10 :
                return onChangeReadViewModelShowLoading((ObservableField) object, fieldId);
            case 11 :
                return onChangeReadViewModelBookRepository((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ReadBindingBase2 ToolbarBinding_onChangeToolbarBinding0, int fieldId) {
        // Every handler reacts only to BR._all. It sets its own bit, 0x1 here up to 0x800 for id
        // 11, and returns true so a rebind follows; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBinding(ReadBaseBinding NavigationBinding_onChangeNavigationBinding1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelShowReadTip(ObservableField ReadViewModel_onChangeReadViewModelShowReadTip2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelBookRepositoryN(LiveData ReadViewModel_onChangeReadViewModelBookRepositoryN3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuBinding(AbstractReadBinding MenuBinding_onChangeMenuBinding4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelPageCount(ObservableField ReadViewModel_onChangeReadViewModelPageCount5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuBinding3(ViewReadTipSecondBinding MenuBinding_onChangeMenuBinding36, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelReadSettingLiveData(LiveData ReadViewModel_onChangeReadViewModelReadSettingLiveData7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuBinding4(ReadBinding MenuBinding_onChangeMenuBinding48, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBarBinding(ReadPanelBinding BottomBarBinding_onChangeBottomBarBinding9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelShowLoading(ObservableField ReadViewModel_onChangeReadViewModelShowLoading10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadViewModelBookRepository(LiveData ReadViewModel_onChangeReadViewModelBookRepository11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding, so their LiveData expressions observe
        // with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        settingsBinding.setLifecycleOwner(lifecycleOwner);
        menuBinding.setLifecycleOwner(lifecycleOwner);
        panelBinding.setLifecycleOwner(lifecycleOwner);
        bottomBarBinding.setLifecycleOwner(lifecycleOwner);
        navigationBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Variable id 8 is the read view model: it is stored, flagged as 0x1000 and a rebind is
        // requested. Any other id returns false and changes nothing.
        if (8 == variableId) {
            this.mReadViewModel = (ReadViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
