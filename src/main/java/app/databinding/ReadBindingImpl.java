/*
 * Shows the ReadViewModel's chapterTitle in one text view and keeps it current. setModel marks bit
 * 0x2 and requests a rebind. executeBindings then reads model.chapterTitle, registers a listener
 * on that ObservableField in slot 0 and writes its string to textView. Later set calls on the
 * field come back through onFieldChange, mark bit 0x1 and repeat the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReadBindingImpl extends ReadBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen views are found by id into slots 2 to 14. Slots 0 and 1 are absent from this
        // map; they are the tagged root and textView, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231036, 2);
        sViewsWithIds.put(2131231047, 3);
        sViewsWithIds.put(2131231040, 4);
        sViewsWithIds.put(2131231101, 5);
        sViewsWithIds.put(2131231435, 6);
        sViewsWithIds.put(2131231505, 7);
        sViewsWithIds.put(2131231440, 8);
        sViewsWithIds.put(2131231467, 9);
        sViewsWithIds.put(2131231510, 10);
        sViewsWithIds.put(2131231517, 11);
        sViewsWithIds.put(2131231057, 12);
        sViewsWithIds.put(2131231526, 13);
        sViewsWithIds.put(2131231448, 14);
    }
    public long mDirtyFlags = -1L;

    public ReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots in all: the root at 0, textView at 1, and the id-mapped views after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for chapterTitle. Slot order differs from parameter order; for
        // example, ivCover1 comes from slot 4 and ivCover2 from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by a callback after this point
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelChapterTitle = null;
        java.lang.String modelChapterTitleGet = null;
        com.ixtetor.v1.ui.read.ReadViewModel model = mModel;

        // Mask 0x7 takes in every bit, so a title change, a model replacement or an invalidation
        // all reread the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.chapterTitle
                    modelChapterTitle = model.getChapterTitle();
                }
                // Points observer slot 0 at the current field. Replacing the model moves the
                // listener off the old model's field, so updates from it no longer rebind this
                // view.
                updateRegistration(0, modelChapterTitle);


                if (modelChapterTitle != null) {
                    // read model.chapterTitle.get()
                    modelChapterTitleGet = modelChapterTitle.get();
                }
        }
        // batch executeBindings
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or null field the text is set to null, which clears what the view
            // showed.
            TextViewBindingAdapter.setText(this.textView, modelChapterTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone matches mask 0x7, so every binding is redone.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true schedules a rebind through the base class.
        switch (localFieldId) {
            case 0 :
                return onChangeModelChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChapterTitle(androidx.databinding.ObservableField<java.lang.String> ModelChapterTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so each title update lands here and sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the model; other ids return false and leave the binding unchanged.
        if (8 == variableId) {
            setModel((com.ixtetor.v1.ui.read.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.ixtetor.v1.ui.read.ReadViewModel Model) {
        // The model is stored before bit 0x2 is set, so the pass triggered by requestRebind reads
        // the new one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model.getChapterTitle()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
