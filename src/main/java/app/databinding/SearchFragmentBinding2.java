/*
 * Binds a search screen to a SearchViewModel and to an included search toolbar that has its own
 * binding. The model's loading state shows or hides the content layout, and its clear-visible flag
 * shows or removes the hint text. Both observables are re-registered on each matching pass, so
 * later changes return through onFieldChange. Bits 0x2 and 0x4 mark those two, 0x8 a new model and
 * 0x10 a full invalidation. The toolbar receives the model on 0x8 or 0x10, and its pending
 * bindings run at the end of every executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.search.SearchViewModel;

public class SearchFragmentBinding2 extends SearchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the toolbar layout bound into slot 3; slots 4 to 9 come from
        // the id table, and mapBindings fills slots 1 and 2 without it, giving 10 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search"},
            new int[] {3},
            new int[] {R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
        sViewsWithIds.put(R.id.empty_lottie_view, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.hot_word_title, 8);
        sViewsWithIds.put(R.id.autofit, 9);
    }
    /**
     * Content layout from slot 2; executeBindings sets its visibility from the loading state.
     */
    public final ConstraintLayout contentLayout;

    public SearchFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three ids handled in onFieldChange: 0 the toolbar, 1 the
        // loading flag, 2 the clear-visible flag.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (SearchBindingBase) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Invalidating this binding also invalidates the toolbar, and hasPendingBindings below
        // counts the toolbar's pending work as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.searchModel = (SearchViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case adds its own bit only for fieldId 0, a change of the whole value; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
        case 0 : {
            SearchBindingBase toolbar = (SearchBindingBase) object;
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            ObservableField loadingFlag = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        case 2 : {
            ObservableBoolean clearVisible = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets a change that arrives mid-pass set a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel searchModel = this.searchModel;
        int contentLayoutVisibility = 0;
        int hintTextVisibility = 0;

        // Mask 0x1e covers every bit except the toolbar's 0x1, so a change reported only by the
        // toolbar reads nothing from the model here.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Mask 0x1a is a loading change, a new model or a full invalidation; mask 0x1c below
            // is the same with a clear-visible change in place of the loading one.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Boolean> loadingFlag = null;
                    if (searchModel != null) {
                        loadingFlag = searchModel.getLoadingState();
                    }
                    updateRegistration(1, loadingFlag);

                    Boolean loadingFlagGet = null;
                    if (loadingFlag != null) {
                        loadingFlagGet = loadingFlag.get();
                    }

                    // safeUnbox maps a missing model, field or value to false, so the content
                    // stays INVISIBLE until loading reads true; for example, true gives VISIBLE.
                    boolean loadingFlagGet0 = ViewDataBinding.safeUnbox(loadingFlagGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(loadingFlagGet0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    contentLayoutVisibility = ((loadingFlagGet0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableBoolean clearVisible = null;
                    if (searchModel != null) {
                        clearVisible = searchModel.getClearVisible();
                    }
                    updateRegistration(2, clearVisible);

                    boolean clearVisibleGet = false;
                    if (clearVisible != null) {
                        clearVisibleGet = clearVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(clearVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // True gives VISIBLE; false, including a missing model or field, gives GONE,
                    // which also frees the hint's layout space.
                    hintTextVisibility = ((clearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.hintText.setVisibility(hintTextVisibility);
        }
        // The toolbar gets the model only when it was replaced or everything was invalidated;
        // field changes alone do not send it again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setViewModel(searchModel);
        }
        // Runs the toolbar's own pending bindings on every pass, after it may have received a new
        // model.
        executeBindingsOn(this.toolbarBinding);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
