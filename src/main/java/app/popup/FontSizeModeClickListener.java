/*
 * Handles two kinds of clicks on the reader settings popup: kind 0 lowers the owner's text size by
 * one, and any other kind toggles night mode. Both branches update the owner's fields first,
 * refresh the given label, and then notify styleListener when it is non-null. An absent listener
 * therefore only skips the notification and never blocks the state change.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.listener.PopupStateActions;
import toast.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeModeClickListener implements View.OnClickListener {
    public final ReaderSettingsPopups owner;
    public final AppCompatTextView labelText;
    /**
     * Chooses the branch: 0 decrements the size, and every other value toggles night mode.
     */
    public final int kind;

    public FontSizeModeClickListener(ReaderSettingsPopups readerSettingsPopups, AppCompatTextView appCompatTextView, int i) {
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
                // The lower bound is 14. From 15 a click stores 14, while from 14 the candidate 13
                // is refused with a toast, leaving the size, the label and the listener unchanged.
                int i = readerSettingsPopups.textSize - 1;
                if (i < 14) {
                    ToastUtils.showToast(readerSettingsPopups.context, "已到最小字體唷～");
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
                final AppCompatTextView appCompatTextView = this.labelText;
                Intrinsics.checkNotNullParameter((Object) readerSettingsPopups2, "this$0");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView, "$tvReadMode");
                // The flag is flipped before updateNightMode, so both the label and the colours
                // chosen below follow the new value.
                readerSettingsPopups2.isNight = !readerSettingsPopups2.isNight;
                readerSettingsPopups2.updateNightMode(appCompatTextView);
                // Entering night mode sends #292829 as the background and #989898 as the font.
                // Leaving it sends #F0F0F0 and #000000. Each colour goes out as a separate call,
                // background first, and each call rechecks styleListener for null.
                if (readerSettingsPopups2.isNight) {
                    PopupStateActions popupStateActions2 = readerSettingsPopups2.styleListener;
                    if (popupStateActions2 != null) {
                        popupStateActions2.onBackgroundColorChanged("#292829");
                    }
                    PopupStateActions popupStateActions3 = readerSettingsPopups2.styleListener;
                    if (popupStateActions3 != null) {
                        popupStateActions3.onFontChanged("#989898");
                        return;
                    }
                    return;
                }
                PopupStateActions popupStateActions4 = readerSettingsPopups2.styleListener;
                if (popupStateActions4 != null) {
                    popupStateActions4.onBackgroundColorChanged("#F0F0F0");
                }
                PopupStateActions popupStateActions5 = readerSettingsPopups2.styleListener;
                if (popupStateActions5 != null) {
                    popupStateActions5.onFontChanged("#000000");
                    return;
                }
                return;
        }
    }
}
