/*
 * Binds an account screen to an AccountViewModel: the model's user info LiveData supplies an
 * image, email, name and nickname, which go to one image view and three text views. setVariable
 * stores the model and sets bit 2, a LiveData change sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4; each path calls requestRebind. executeBindings later reads and clears
 * the bits under the object's lock before it touches any view. Each pass with pending bits
 * registers the LiveData again, so swapping the model also swaps the observed source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.ixtetor.v1.helper.binding.VIewBindingKt;
import com.ixtetor.v1.helper.model.data.UserInfoData;
import com.ixtetor.v1.ui.account.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountBinding2 extends AccountBinding {
    // Maps view ids of the layout to their index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Pending-change bits. The initial all-ones value is replaced by 4 when the constructor calls
     * invalidateAll, so only bits 1, 2 and 4 are written after that.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 5 to 17 are filled by view id; slot 0 is the root, and slots 1 to 4 are the tagged
        // views that receive bound data.
        viewIdIndex.put(2131230870, 5);
        viewIdIndex.put(2131231036, 6);
        viewIdIndex.put(2131231526, 7);
        viewIdIndex.put(2131231468, 8);
        viewIdIndex.put(2131231089, 9);
        viewIdIndex.put(2131231483, 10);
        viewIdIndex.put(2131231090, 11);
        viewIdIndex.put(2131231488, 12);
        viewIdIndex.put(2131231091, 13);
        viewIdIndex.put(2131231455, 14);
        viewIdIndex.put(2131231092, 15);
        viewIdIndex.put(2131231475, 16);
        viewIdIndex.put(2131231093, 17);
    }

    public AccountBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an 18-slot array, which the private
        // constructor unpacks into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    private AccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot used for the user info LiveData registration.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[1],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[13],
                (View) bindings[15],
                (View) bindings[17],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7]
        );
        // Clears the layout's binding tags on the bound views and the root; storing this object
        // under the dataBinding tag lets the binding be looked up from the root view.
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass with the full-invalidate bit set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and resetting them under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel model = this.mModel;
        UserInfoData userInfoData = null;
        String nickname = null;
        String image = null;
        String name = null;
        String email = null;

        // Mask 7 covers all three sources. For example, setVariable alone leaves the flags at 2,
        // and 2 & 7 = 2, so the block runs.
        long flag_3 = dirtyFlags & 7L;
        if (flag_3 != 0) {
            LiveData<UserInfoData> userInfo = model != null ? model.getUserInfo() : null;
            // Registers local field 0 on the current LiveData, or on null when there is no model,
            // so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, userInfo);
            if (userInfo != null) {
                userInfoData = userInfo.getValue();
            }
            // A null model, LiveData or value leaves all four strings null, and the views then get
            // null text and a null image.
            if (userInfoData != null) {
                nickname = userInfoData.getNickname();
                image = userInfoData.getImage();
                name = userInfoData.getName();
                email = userInfoData.getEmail();
            }
        }
        if (flag_3 != 0L) {
            VIewBindingKt.loadUserImage(this.secondIcon, image);
            TextViewBindingAdapter.setText(this.label1, email);
            TextViewBindingAdapter.setText(this.label3, name);
            TextViewBindingAdapter.setText(this.label4, nickname);
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the user info LiveData, is observed.
                return onChangeModelUserInfo((LiveData<UserInfoData>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelUserInfo(LiveData<UserInfoData> LiveData, int fieldId) {
        // Field id 0 means the whole value changed. Setting bit 1 and returning true makes the
        // framework schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable id 8 is accepted. Bit 2 makes the next pass fetch the model's LiveData
        // again.
        if (8 == variableId) {
            this.mModel = (AccountViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
