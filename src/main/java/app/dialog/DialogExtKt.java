package app.dialog;

import android.view.View;

import com.google.android.gms.internal.ads.su;
import com.talvovan.boy.androidbase.base.dialog.base.BaseLDialog;

import viewholder.ViewHolder;

public final class DialogExtKt {
    // Checks both arguments for null, reporting them under the given names, then looks up the view.
    public static View findDialogView(ViewHolder holder, String holderName, BaseLDialog dialog, String dialogName, int id) {
        su.f(holder, holderName);
        su.f(dialog, dialogName);
        // The view is looked up in the holder only. The dialog is null-checked but not otherwise
        // used.
        return holder.getView(id);
    }
}
