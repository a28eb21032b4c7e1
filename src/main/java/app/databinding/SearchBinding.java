/*
 * Binds the search screen, keeping the search EditText and the view model's searchKeyword field in
 * step in both directions. In the forward direction, executeBindings registers searchKeyword as
 * local field 0 and writes its value into the EditText; a later set on that field reaches
 * onFieldChange, sets 0x1 and schedules another rebind. In the reverse direction, a text watcher
 * calls searchEditTextChanged, which copies the edited text back into searchKeyword. setViewModel
 * sets 0x2 and invalidateAll sets 0x4, and the watcher is attached only when 0x4 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.ixtetor.v1.ui.search.SearchViewModel;

public class SearchBinding extends SearchBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by these ids, while slots 0 and 1 are found through view tags.
        sViewsWithIds.put(2131231274, 2);
        sViewsWithIds.put(2131231286, 3);
        sViewsWithIds.put(2131231275, 4);
        sViewsWithIds.put(2131231087, 5);
    }

    /**
     * This listener is the reverse half of the two-way binding, and executeBindings attaches it to
     * the EditText.
     */
    public InverseBindingListener searchEditTextChanged;
    public long mDirtyFlags;

    public SearchBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout and hands them to the base constructor.
    private SearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field slot is reserved for the searchKeyword observable.
        super(component, view, 1, ((AppCompatImageView) bindings[5]), ((EditText) bindings[1]), ((ConstraintLayout) bindings[2]), ((AppCompatTextView) bindings[4]), ((AppCompatImageView) bindings[3]), ((ConstraintLayout) bindings[0]));
        searchEditTextChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // This runs on each text change and reads the EditText's text as a String; if
                // there is no view model or no keyword field, the text is dropped.
                String text = TextViewBindingAdapter.getTextString(searchEdit);
                ObservableField<String> searchKeyword = null;
                SearchViewModel searchViewModel = SearchBinding.this.searchViewModel;

                boolean boundFields;
                if (searchViewModel != null) {
                    boundFields = true;
                } else {
                    boundFields = false;
                }
                if (boundFields) {
                    if (searchViewModel != null) {
                        searchKeyword = searchViewModel.getSearchKeyword();
                    }
                    boolean searchKeywordFieldReference = false;
                    if (searchKeyword != null) {
                        searchKeywordFieldReference = true;
                    }
                    if (searchKeywordFieldReference) {
                        // Setting the field notifies its observers, so onFieldChange sets 0x1 and
                        // the forward binding writes the same text back.
                        // TextViewBindingAdapter.setText skips that write when the text has not
                        // changed.
                        searchKeyword.set(text);
                    }
                }
            }
        };
        mDirtyFlags = -1L;
        searchEdit.setTag(null);
        searchLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.searchViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the keyword field of the new model is read and
            // registered on the next rebind.
            mDirtyFlags |= 0x2L;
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
        SearchViewModel searchViewModel = this.searchViewModel;
        // This value is nonzero when the keyword (0x1), the view model (0x2) or a full
        // invalidation (0x4) is dirty.
        long binadapterUtilsBoolean = 0x7L & dirtyFlags;
        String text = null;
        if (binadapterUtilsBoolean != 0) {
            ObservableField<String> searchKeyword = null;
            if (searchViewModel != null) {
                searchKeyword = searchViewModel.getSearchKeyword();
            }
            // Slot 0 follows the current model's keyword field, and passing null just removes the
            // observer on the old field.
            updateRegistration(0, searchKeyword);
            if (searchKeyword != null) {
                text = searchKeyword.get();
            }
        }
        if (binadapterUtilsBoolean != 0) {
            // With no model or no keyword field, text stays null and is still passed to the
            // adapter.
            TextViewBindingAdapter.setText(searchEdit, text);
        }
        // The watcher is attached only on a full invalidation, not on every keyword or model
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, searchEditTextChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x7 text test and the 0x4 watcher test, so one invalidation
            // refreshes the text and attaches the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int switchCase) {
        // Only slot 0, the keyword registration, is tracked, and fieldId 0 is the id a plain set
        // on ObservableField reports.
        if (localFieldId != 0) {
            return false;
        }
        if (switchCase == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setViewModel((SearchViewModel) value);
            return true;
        }
        return false;
    }
}
