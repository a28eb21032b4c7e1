/*
 * Binds the comment screen to a CommentViewModel. The model's replyVisible flag decides which of
 * the two included layouts is shown, and the model itself is handed down to both includes. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, reapplies only the bindings whose bits are set,
 * and then runs the included bindings. invalidateAll and hasPendingBindings also cover both
 * includes, so they stay in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class CommentBindingImpl extends CommentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes: view_comment_setting at binding slot 1 and
        // view_comment_action at slot 2. Together they give a bindings array of four slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_comment_setting", "view_comment_action"},
            new int[] {1, 2},
            new int[] {2131427579, 2131427576});
        // The one view found by id rather than by tag goes into slot 3, which the constructor
        // reads as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231255, 3);
    }
    /**
     * Bit set of pending work; the bit mapping is listed at the end of the class. Every read and
     * write of this field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout from mapBindings is 0 root, 1 settingLayout, 2 actionLayout, 3 commentList. The
     * count 3 passed up reserves one observer slot for replyVisible and one for each include,
     * matching the three cases in onFieldChange.
     */
    private CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CommentBinding3) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (CommentBinding7) bindings[2]
            );
        // Registering each include as contained routes the include's rebind requests through this
        // binding.
        if (settingLayout != null) {
            setContainedBinding(settingLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        // Tagging the root lets this binding be looked up from the view later. invalidateAll then
        // marks everything dirty, so the first pass sets every view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelReplyVisibleGetViewGONEViewVISIBLE = 0;
        int modelReplyVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelReplyVisible = null;
        com.ixtetor.v1.ui.comment.CommentViewModel model = mModel;
        boolean modelReplyVisibleGet = false;

        // Mask 0x19 covers a replyVisible change (0x1), a new model (0x8) and invalidateAll
        // (0x10); these are the three cases where the flag must be read again.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.replyVisible
                modelReplyVisible = model.getReplyVisible();
            }
            // Moves the listener in observer slot 0 to the current ObservableBoolean, so later set
            // calls reach onChangeModelReplyVisible; with a null model the slot watches nothing.
            updateRegistration(0, modelReplyVisible);


            if (modelReplyVisible != null) {
                // read model.replyVisible.get()
                modelReplyVisibleGet = modelReplyVisible.get();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(modelReplyVisibleGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // The two visibilities are always opposites. replyVisible true hides settingLayout
                // and shows actionLayout; false, including a null model, shows settingLayout and
                // hides actionLayout.
                if (modelReplyVisibleGet) {
                    modelReplyVisibleGetViewGONEViewVISIBLE = View.GONE;
                } else {
                    modelReplyVisibleGetViewGONEViewVISIBLE = View.VISIBLE;
                }
                if (!modelReplyVisibleGet) {
                    modelReplyVisibleGetViewVISIBLEViewGONE = View.GONE;
                } else {
                    modelReplyVisibleGetViewVISIBLEViewGONE = View.VISIBLE;
                }
        }
        // batch executeBindings
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only under mask 0x18, meaning the model was replaced or everything was
            // invalidated, not on a replyVisible toggle alone.
            this.settingLayout.setViewModel(model);
            this.actionLayout.setViewModel(model);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility is set on each include's root view, so the whole included layout appears
            // or disappears.
            this.settingLayout.getRoot().setVisibility(modelReplyVisibleGetViewGONEViewVISIBLE);
            this.actionLayout.getRoot().setVisibility(modelReplyVisibleGetViewVISIBLEViewGONE);
        }
        // The includes run their own pending bindings after receiving the model, so they see the
        // new value in the same pass.
        executeBindingsOn(settingLayout);
        executeBindingsOn(actionLayout);
    }

    /**
     * Pending work in either include counts as pending here, because executeBindings runs theirs
     * too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x10 rather than ORing it in; bit 0x10 alone falls inside both masks in
     * executeBindings, so every binding is redone. The includes are invalidated as well, so the
     * chained pass refreshes them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16;
        }
        settingLayout.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the observer slot; returning true makes the base class schedule a rebind,
     * while false ignores the event.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReplyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingLayout((CommentBinding3) object, fieldId);
            case 2 :
                return onChangeActionLayout((CommentBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReplyVisible(androidx.databinding.ObservableBoolean ModelReplyVisible, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so each toggle lands here and sets bit
        // 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLayout(CommentBinding3 SettingLayout, int fieldId) {
        // 0x2 is in neither mask used by executeBindings(), so executeBindings() only reaches the calls on the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionLayout(CommentBinding7 ActionLayout, int fieldId) {
        // Bit 0x4, like 0x2 for settingLayout, matches no mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both includes so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingLayout.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 8 is the only variable this layout takes. Any other id returns false so the caller knows
     * it was not applied, and an object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.ixtetor.v1.ui.comment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass reread replyVisible and pass the new model to the includes,
     * while notifyPropertyChanged(8) tells observers of this binding that the model changed.
     */
    @Override
    public void setModel(com.ixtetor.v1.ui.comment.CommentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model.getReplyVisible()
        flag 1 (0x2L): settingLayout
        flag 2 (0x4L): actionLayout
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
