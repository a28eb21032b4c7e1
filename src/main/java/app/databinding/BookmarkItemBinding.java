/*
 * Binds one bookmark into a list item's three text views. setVariable stores the BookmarkData in
 * the textView field, marks it dirty and asks for a rebind. executeBindings then takes and clears
 * the dirty flags under the lock, reads the chapter name, note and paragraph from the bookmark,
 * and writes them into TvNovel, TvTheme and TvRss. The note is shown with a fixed prefix unless it
 * is empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.library.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a bookmark's chapter name, paragraph and note into three text views. Flag 0x1 means the
 * bookmark changed and 0x2 means the initial pass. Flags 0x4 and 0x8 are set only inside executeBindings() to
 * choose the note branch.
 */
public class BookmarkItemBinding extends SettingsBinding {

    /**
     * Only slot 4 is located by id. The root and the three bound text views also come from
     * mapBindings, and the constructor clears their tags afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231054, 4);
    }

    public long mDirtyFlags = -1L;
    public com.ixtetor.v1.helper.bean.BookmarkData textView;
    public BookmarkItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , 2
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) this.TvNovel).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) this.TvTheme).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) this.TvRss).setTag(null);
        // Tagging the root with this binding lets the library return this binding for the view
        // instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setVariable that lands during the
        // pass therefore sets fresh bits and causes another pass, and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewNote = null;
        java.lang.String textViewCollectionBlockName = null;
        com.ixtetor.v1.helper.bean.BookmarkData textView = (com.ixtetor.v1.helper.bean.BookmarkData) this.textView;
        java.lang.String textViewNoteJavaLangStringGetNo = null;
        boolean textViewNoteBooleanIsEmpty = false;
        java.lang.String textViewNoteContent = null;
        java.lang.String textViewNoteContentResult = null;
        java.lang.String textViewParagraph = null;

        // Runs when either the bookmark changed or this is the initial pass. A null bookmark
        // leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (textView != null) {
                    // read textView.note
                    textViewNote = textView.getNote();
                    // read textView.chapterName
                    textViewCollectionBlockName = textView.getChapterName();
                    // read textView.paragraph
                    textViewParagraph = textView.getParagraph();
                }


                // isEmpty stays false when the note is null. A null note, or a null bookmark,
                // therefore takes the non-empty branch below.
                if (textViewNote != null) {
                    // read (textView.note).isEmpty()
                    textViewNoteBooleanIsEmpty = textViewNote.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textViewNoteBooleanIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
            // read Intrinsics.stringPlus("\u5099\u8a3b\uff1a", textView.note)
            textViewNoteJavaLangStringGetNo = ((dirtyFlags & 0x4L) != 0) ? Intrinsics.stringPlus("\u5099\u8a3b\uff1a", textViewNote) : null;

        // Example: note "x" gives isEmpty false and sets 0x4, so the prefixed string is shown.
        // Note "" sets 0x8 instead, and the view gets an empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            // an empty note shows nothing, any other note gets the label in front
            if (textViewNoteBooleanIsEmpty) {
                textViewNoteContent = "";
            }
            else {
                textViewNoteContent = (textViewNoteJavaLangStringGetNo);
            }
            textViewNoteContentResult = textViewNoteContent;
        }
        // All three views are written together whenever either trigger bit is set.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText((androidx.appcompat.widget.AppCompatTextView) this.TvNovel, textViewCollectionBlockName);
            TextViewBindingAdapter.setText((androidx.appcompat.widget.AppCompatTextView) this.TvTheme, textViewNoteContentResult);
            TextViewBindingAdapter.setText((androidx.appcompat.widget.AppCompatTextView) this.TvRss, textViewParagraph);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and leaves the state
        // untouched.
        if (1 == variableId) {
            this.textView = (com.ixtetor.v1.helper.bean.BookmarkData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding are told that property 1 changed. The rebind itself is
            // only scheduled, so the views update on the next pass.
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
