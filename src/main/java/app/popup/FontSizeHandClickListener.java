/*
 * Handles two kinds of clicks on the reader settings popup. Kind 0 raises the owner's text size by
 * one and mirrors it into the label. Any other kind flips the owner's hand-mode flag and refreshes
 * the label through updateHandMode. The owner's fields are changed first, and only then is the new
 * value pushed to styleListener if one is set, so the listener hears only about accepted changes.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.listener.ActionListener;
import app.listener.PopupStateActions;
import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeHandClickListener implements View.OnClickListener {
    public final ReaderSettingsPopups owner;
    public final AppCompatTextView labelText;
    public final int kind;

    public FontSizeHandClickListener(ReaderSettingsPopups readerSettingsPopups, AppCompatTextView appCompatTextView, int i) {
        this.kind = i;
        this.owner = readerSettingsPopups;
        this.labelText = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReaderSettingsPopups readerSettingsPopups = this.owner;
                TextView textView = this.labelText;
                Intrinsics.checkNotNullParameter((Object) readerSettingsPopups, "this$0");
                Intrinsics.checkNotNullParameter((Object) textView, "$tvSize");
                // The size is capped at 36. From 35 a click yields 36, which is stored. From 36
                // the candidate 37 is rejected with a toast and nothing else changes, so neither
                // the label nor the listener is touched.
                int i = readerSettingsPopups.textSize + 1;
                if (i > 36) {
                    ToastUtils.showToast(readerSettingsPopups.context, "已到最大字體唷！");
                    return;
                }
                readerSettingsPopups.textSize = i;
                textView.setText(String.valueOf(i));
                PopupStateActions popupStateActions = readerSettingsPopups.styleListener;
                if (popupStateActions != null) {
                    popupStateActions.onTextSizeChanged(readerSettingsPopups.textSize);
                    return;
                }
                return;
            default:
                final ReaderSettingsPopups readerSettingsPopups2 = this.owner;
                AppCompatTextView appCompatTextView = this.labelText;
                Intrinsics.checkNotNullParameter((Object) readerSettingsPopups2, "this$0");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView, "$tvHand");
                readerSettingsPopups2.isHand = !readerSettingsPopups2.isHand;
                // updateHandMode runs after the flip, so the label shows the new state before the
                // listener is notified.
                readerSettingsPopups2.updateHandMode(appCompatTextView);
                PopupStateActions actionListener = readerSettingsPopups2.styleListener;
                if (actionListener != null) {
                    actionListener.onHandModeChanged(readerSettingsPopups2.isHand);
                    return;
                }
                return;
        }
    }
}
