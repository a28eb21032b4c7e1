/*
 * Binds the detail screen, a RecyclerView plus two included layouts (a header and a footer
 * binding) that both receive the same DetailViewModel. executeBindings reads the view model's
 * liked flag and registers it for change tracking. It then shows only one of the two included
 * roots: the header when the flag is false and the footer when it is true. The dirty mask is
 * shared state: setViewModel sets 0x8, a change to liked sets 0x1 through onFieldChange and
 * invalidateAll sets 0x10. Each rebind clears the mask under the lock, then runs both child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetor.v1.ui.detail.DetailViewModel;

public class DetailBinding extends DetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root index 0 includes two layouts at binding slots 1 and 2, and mapBindings turns them
        // into the header and footer child bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"view_comment_setting_detail", "view_comment_action_detail"}, new int[] {1, 2}, new int[] {2131427580, 2131427577});
        sViewsWithIds = new SparseIntArray();
        // The view with this id takes slot 3, which is the RecyclerView.
        sViewsWithIds.put(2131231255, 3);
    }

    public long mDirtyFlags;

    public DetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the base constructor.
    private DetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes the header binding, slot 3 the RecyclerView and slot 2 the footer
        // binding, and three local field slots are reserved for onFieldChange.
        super(component, view, 3, ((DetailBinding2) bindings[1]), ((RecyclerView) bindings[3]), ((DetailBaseBinding3) bindings[2]));
        mDirtyFlags = -1L;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DetailViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized(this) {
            // 0x8 falls inside both the 0x19 liked test and the 0x18 model test, so a new model
            // re-reads liked and is passed on to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = detailViewModel;
        int commentVisibility2 = 0;
        int commentVisibility = commentVisibility2;
        int flags;
        boolean likedField = false;
        ObservableBoolean liked = null;
        // 0x19 joins the liked bit (0x1), the model bit (0x8) and the invalidate-all bit (0x10).
        // For example, after only setViewModel the mask is 0x8, and 0x8 & 0x19 is nonzero, so
        // liked is read again.
        if ((0x19L & dirtyFlags) != 0) {
            if (viewModel != null) {
                liked = viewModel.getLiked();
            }
            // Registering slot 0 swaps the observer over to the current liked field, so a later
            // change to it reaches onFieldChange with localFieldId 0.
            updateRegistration(0, liked);
            if (liked != null) {
                likedField = liked.get();
            }
            if (likedField) {
                // These extra bits only record which branch was taken, and none of the checks
                // below test them.
                dirtyFlags |= 0x40L | 0x100L;
            } else {
                dirtyFlags |= 0x20L | 0x80L;
            }
            // When liked is true the header gets 8 (View.GONE) and the footer gets 0
            // (View.VISIBLE), and when it is false the values are swapped.
            if (likedField) {
                commentVisibility2 = 8;
            }
            commentVisibility = commentVisibility2;
            if (likedField) {
                flags = 0;
            } else {
                flags = 8;
            }
        } else {
            // If only a child bit such as 0x2 is dirty, both visibilities stay 0 but are never
            // applied, because the 0x19 check below also fails.
            flags = commentVisibility2;
        }
        // Only a model change or a full invalidation passes the model down; a liked toggle alone
        // leaves the children's models as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            headerBinding.setDetailModel(viewModel);
            footerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            headerBinding.getRoot().setVisibility(commentVisibility);
            footerBinding.getRoot().setVisibility(flags);
        }
        // Both children rebind right away in this pass, so their views match the new model and
        // visibility before drawing.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerBinding.hasPendingBindings() || footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed, and 0x10 alone passes both the 0x19 and the
            // 0x18 tests, so every branch runs again.
            mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to its own bit (slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4), and
        // only fieldId 0, the id a plain set on an observable reports, marks it dirty.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 8 is sent through setViewModel so the dirty bit and the rebind request
        // apply, and any other id returns false.
        if (variableId == 8) {
            setViewModel((DetailViewModel) value);
            return true;
        }
        return false;
    }
}
