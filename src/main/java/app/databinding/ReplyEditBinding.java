/*
 * Binds a reply box to a DetailViewModel. The model's reportName drives a reply label and the
 * visibility of that label and the send icon, and its sortOrder stays in two-way sync with the
 * comment input. Bits 0x1 and 0x2 mark changes to those two observed fields, 0x4 a new model and
 * 0x8 a full invalidation. executeBindings re-reads and re-registers each field whose group of
 * bits is set, so later set calls come back through onFieldChange. The text watcher is attached
 * only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.detail.DetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class ReplyEditBinding extends DetailBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyBtn, 4);
    }

    // writes the edited comment text back into detailModel.sortOrder
    public InverseBindingListener replyChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in the input. Once sortOrder is registered, setting it adds
            // bit 0x2 through onFieldChange, and the rebind that follows writes the same text
            // back, which TextViewBindingAdapter.setText skips as unchanged. With no model or a
            // null field the edit is dropped.
            String commentText = TextViewBindingAdapter.getTextString(commentInput);
            DetailViewModel detailModel = ReplyEditBinding.this.detailModel;
            if (detailModel != null) {
                ObservableField<String> sortOrder = detailModel.getSortOrder();
                if (sortOrder != null) {
                    sortOrder.set(commentText);
                }
            }
        }
    };

    public ReplyEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ReplyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 makes room for the two observables registered under ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.commentInput.setTag(null);
        this.sendIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.replyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetailModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, adds bit 0x4 so both field groups are re-read, notifies property id 8 and
     * schedules a rebind.
     */
    @Override
    public void setDetailModel(DetailViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is reportName and field 1 is sortOrder, matching the updateRegistration ids;
        // fieldId 0 means the whole value changed, and returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField reportName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField sortOrder = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock, so a field change during this pass sets
        // a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModel detailModel = this.detailModel;
        int replyTextVisibility = 0;
        String replyLabel = null;
        String detailModelSortOrderGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is a reportName change, a new model or a full invalidation; a sortOrder
            // edit alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> detailModelReportName = null;
                    if (detailModel != null) {
                        detailModelReportName = detailModel.getReportName();
                    }
                    // Registering null here drops any observer still attached to an earlier
                    // model's field.
                    updateRegistration(0, detailModelReportName);

                    String detailModelReportNameGet = null;
                    if (detailModelReportName != null) {
                        detailModelReportNameGet = detailModelReportName.get();
                    }

                    // A null name counts as not empty, so the views stay visible and stringPlus
                    // writes the word null after the prefix. An empty name hides the send icon and
                    // label with GONE, while a name such as Ann shows both, followed by three
                    // dots.
                    boolean reportNameEmpty = false;
                    if (detailModelReportNameGet != null) {
                        reportNameEmpty = detailModelReportNameGet.isEmpty();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(reportNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // The label is built as the prefix, then the name, then "..." through
                    // Intrinsics.stringPlus.
                    String replyPrefix = Intrinsics.stringPlus("回覆 : ", detailModelReportNameGet);
                    if (reportNameEmpty) {
                        replyTextVisibility = android.view.View.GONE;
                    }
                    replyLabel = Intrinsics.stringPlus(replyPrefix, "...");
            }
            // Mask 0xe is the sortOrder counterpart: a sortOrder change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> detailModelSortOrder = null;
                    if (detailModel != null) {
                        detailModelSortOrder = detailModel.getSortOrder();
                    }
                    updateRegistration(1, detailModelSortOrder);

                    if (detailModelSortOrder != null) {
                        detailModelSortOrderGet = detailModelSortOrder.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, detailModelSortOrderGet);
        }
        // Only the full invalidation from the constructor or invalidateAll attaches the watcher,
        // so it is not re-added on each text change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, replyChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.sendIcon.setVisibility(replyTextVisibility);
            TextViewBindingAdapter.setText(this.replyText, replyLabel);
            this.replyText.setVisibility(replyTextVisibility);
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
