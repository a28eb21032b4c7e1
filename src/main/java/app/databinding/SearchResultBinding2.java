/*
 * Two-way binds a search bar's edit text to the keyword field of a SearchResultViewModel. The
 * dirty bits are 1 for a keyword change, 2 for a new view model and 4 for a full invalidate;
 * setViewModel, the keyword observer and invalidateAll set them and request a rebind.
 * executeBindings takes a copy of the bits and clears them under the lock, re-registers the
 * current keyword field as slot 0 and writes its value into the edit text. On a full invalidate it
 * also attaches the watcher whose inverse listener copies typed text back into the keyword.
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

import com.ixtetor.v1.R;
import com.ixtetor.v1.ui.search.SearchResultViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchResultBinding2 extends SearchResultBinding {
    public InverseBindingListener textListener;
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Four ids map to indices 2 to 5; indices 0 and 1 come from mapBindings reading the
        // layout.
        viewIndexes.put(R.id.line, 2);
        viewIndexes.put(R.id.result_title, 3);
        viewIndexes.put(R.id.nav_title, 4);
        viewIndexes.put(R.id.back_icon, 5);
    }

    public SearchResultBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexes));
    }

    private SearchResultBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, the keyword observable, is registered as slot 0 in executeBindings.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[5], (EditText) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0]);
        // Writes the edited text back into the view model's keyword
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(SearchResultBinding2.this.Search);
                SearchResultViewModel ViewModel = SearchResultBinding2.this.viewModel;
                if (ViewModel != null) {
                    ObservableField<String> keyword = ViewModel.getKeyword();
                    if (keyword != null) {
                        // Setting the keyword notifies slot 0, which marks bit 1 and schedules a
                        // rebind that writes the text into the edit text.
                        keyword.set(input);
                    }
                }
            }
        };
        // -1 marks every bit as pending until the constructor's invalidateAll narrows it to 4.
        this.dirtyFlags = -1;
        this.Search.setTag(null);
        this.constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property 8, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String keywordString = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResultViewModel ViewModel = this.viewModel;
        // Mask 7 covers every bit, so any pending change re-reads the keyword; with a null view
        // model or keyword field, the edit text receives null.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> keyword = null;
            if (ViewModel != null) {
                keyword = ViewModel.getKeyword();
            }
            // Re-registers slot 0 on the current keyword field, dropping the previous one when the
            // view model changed.
            updateRegistration(0, keyword);
            if (keyword != null) {
                keywordString = keyword.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.Search, keywordString);
        }
        if ((4 & dirtyFlags) != 0) {
            // The watcher is attached only on a full invalidate (bit 4); because the constructor
            // calls invalidateAll, the first pass installs it.
            TextViewBindingAdapter.setTextWatcher(this.Search, null, null, null, this.textListener);
        }
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return this.dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeyword((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelKeyword(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; it is routed through setViewModel, so the bit and the
        // notification match a direct call.
        if (8 != variableId) {
            return false;
        }
        setViewModel((SearchResultViewModel) variable);
        return true;
    }
}
