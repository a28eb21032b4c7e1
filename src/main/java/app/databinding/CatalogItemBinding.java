/*
 * Binds one catalog entry to a single text view. The chapter name becomes its text, and its
 * background switches between two drawables depending on whether the entry is the current chapter.
 * setVariable stores the entry and sets bit 1; invalidateAll sets bit 2; both schedule a rebind.
 * executeBindings takes and clears the flags under the lock, then updates the view when either bit
 * is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetor.v1.helper.adapter.entity.DetailCatalogEntity;
import com.ixtetor.v1.helper.bean.DetailSection;

public class CatalogItemBinding extends BaseItemBinding {
    /**
     * Bit 1 means boundData changed and bit 2 means a full invalidate. -1 keeps every bit set
     * until the constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;
    public DetailCatalogEntity boundData;

    /**
     * Asks mapBindings for two slots and passes no id table.
     */
    public CatalogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                        null));
    }

    /**
     * Slot 1 is the text view that the superclass holds as mainView. The LinearLayout in slot 0
     * only has its tag cleared and is not stored.
     */
    private CatalogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.mainView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 takes the entry. A null entry is accepted: on the next pass the text is
        // set to null and the not-current drawable is used.
        if (1 == variableId) {
            this.boundData = (DetailCatalogEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setVariable that arrives
            // during the update marks new work instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean entityIsCurChapter = false;
        Drawable textViewIsCurChapterTextViewContextGetDrawableIvLocatedTextViewContextGetDrawableIvNoLocated = null;
        DetailSection entityData = null;
        String entityDataChapterName = null;
        DetailCatalogEntity entity = (DetailCatalogEntity) this.boundData;

        // Mask 3 covers both the entry bit and the invalidate bit. Right after construction the
        // flags are 2, so this block runs even before any entry is set, with entity null.
        if ((dirtyFlags & 3L) != 0L) {


            if (entity != null) {
                entityIsCurChapter = entity.isCurChapter();
                entityData = entity.getData();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (entityIsCurChapter) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            Context textViewContext = ((AppCompatTextView) this.mainView).getContext();

            // Resolves the drawable through the text view's context. The first resource id is used
            // when the entry is the current chapter, the second otherwise.
            textViewIsCurChapterTextViewContextGetDrawableIvLocatedTextViewContextGetDrawableIvNoLocated
                    = AppCompatResources.getDrawable(textViewContext, entityIsCurChapter ? 2131165509 : 2131165508);
            // When getData returns null, the chapter name stays null and the text view is emptied.
            if (entityData != null) {
                entityDataChapterName = entityData.getChapterName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {


            // Text and background are applied under the same condition, so both always reflect the
            // same entry snapshot.
            TextViewBindingAdapter.setText((AppCompatTextView) this.mainView, entityDataChapterName);
            ((AppCompatTextView) this.mainView).setBackground(textViewIsCurChapterTextViewContextGetDrawableIvLocatedTextViewContextGetDrawableIvNoLocated);
        }
    }
}
