/*
 * Sets the page-turn direction from two option labels on the reader settings popup. Kind 0 selects
 * the mode in which isTurn is true, and any other kind selects the mode in which it is false. Each
 * branch is a one-way switch rather than a toggle: it returns early when isTurn already has the
 * wanted value, so repeated clicks on the selected option do not re-notify. Both labels go to
 * updateTurnMode so the pair is restyled together.
 */
package app.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.listener.PopupStateActions;

import kotlin.jvm.internal.Intrinsics;

public final class ReadDirectionClickListener implements View.OnClickListener {
    public final ReaderSettingsPopups owner;
    public final AppCompatTextView leftRightText;
    public final AppCompatTextView upDownText;
    public final int kind;

    public ReadDirectionClickListener(ReaderSettingsPopups readerSettingsPopups, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int i) {
        this.kind = i;
        this.owner = readerSettingsPopups;
        this.leftRightText = appCompatTextView;
        this.upDownText = appCompatTextView2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReaderSettingsPopups readerSettingsPopups = this.owner;
                AppCompatTextView appCompatTextView = this.leftRightText;
                AppCompatTextView appCompatTextView2 = this.upDownText;
                Intrinsics.checkNotNullParameter((Object) readerSettingsPopups, "this$0");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView, "$tvLeftRight");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView2, "$tvUpDown");
                // A click while isTurn is already true is ignored. Otherwise !turn is always true
                // here, so isTurn becomes true.
                boolean turn = readerSettingsPopups.isTurn;
                if (turn) {
                    return;
                }
                readerSettingsPopups.isTurn = !turn;
                readerSettingsPopups.updateTurnMode(appCompatTextView, appCompatTextView2);
                PopupStateActions popupStateActions = readerSettingsPopups.styleListener;
                if (popupStateActions != null) {
                    // The second argument is false in this branch and true in the other, so the
                    // listener receives a fixed flag per clicked option alongside the resulting
                    // isTurn value.
                    popupStateActions.onTurnModeChanged(readerSettingsPopups.isTurn, false);
                    return;
                }
                return;
            default:
                ReaderSettingsPopups readerSettingsPopups2 = this.owner;
                AppCompatTextView appCompatTextView3 = this.leftRightText;
                AppCompatTextView appCompatTextView4 = this.upDownText;
                Intrinsics.checkNotNullParameter((Object) readerSettingsPopups2, "this$0");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView3, "$tvLeftRight");
                Intrinsics.checkNotNullParameter((Object) appCompatTextView4, "$tvUpDown");
                boolean turn2 = readerSettingsPopups2.isTurn;
                if (!turn2) {
                    return;
                }
                // Reached only when isTurn was true, so it is cleared to false before the labels
                // are restyled and the listener is told.
                readerSettingsPopups2.isTurn = !turn2;
                readerSettingsPopups2.updateTurnMode(appCompatTextView3, appCompatTextView4);
                PopupStateActions popupStateActions2 = readerSettingsPopups2.styleListener;
                if (popupStateActions2 != null) {
                    popupStateActions2.onTurnModeChanged(readerSettingsPopups2.isTurn, true);
                    return;
                }
                return;
        }
    }
}
