package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;

import viewholder.ViewHolder;

public final class DialogExtKt {
    // Checks both arguments for null, reporting them under the given names, then looks up the view.
    public static View findDialogView(ViewHolder holder, String holderName, BaseLDialog dialog, String dialogName, int id) {
        Intrinsics.checkNotNullParameter(holder, holderName);
        Intrinsics.checkNotNullParameter(dialog, dialogName);
        // The view is looked up in the holder only. The dialog is null-checked but not otherwise
        // used.
        return holder.getView(id);
    }
}
