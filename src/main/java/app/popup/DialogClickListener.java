/*
 * Dispatches clicks for the popups owned by ReaderSettingsPopups, picking the action from the kind
 * fixed at construction. Kind 0 calls onCollect, 1 reports the current login state, and 2 asks to
 * show settings. Any other kind replaces the mode popup with the settings popup. Listener fields
 * are read from the owner at click time, and a null listener turns the click into a no-op.
 */
package app.popup;

import android.view.View;

import app.base.DimPopup;
import app.listener.ActionListener;
import app.listener.CollectListener;
import app.listener.LoginListener;

import com.google.android.gms.internal.ads.su;

public final class DialogClickListener implements View.OnClickListener {
    public final ReaderSettingsPopups owner;
    public final int kind;

    public DialogClickListener(ReaderSettingsPopups readerSettingsPopups, int i) {
        this.kind = i;
        this.owner = readerSettingsPopups;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReaderSettingsPopups readerSettingsPopups = this.owner;
                su.f((Object) readerSettingsPopups, "this$0");
                CollectListener collectListener = readerSettingsPopups.eventListener;
                if (collectListener != null) {
                    collectListener.onCollect();
                    return;
                }
                return;
            case 1:
                ReaderSettingsPopups readerSettingsPopups2 = this.owner;
                su.f((Object) readerSettingsPopups2, "this$0");
                LoginListener loginListener = readerSettingsPopups2.settingsListener;
                if (loginListener == null) {
                    return;
                }
                // The flag is queried from the owner's login factory on each click rather than
                // cached, so it reflects the login state at the moment the button is pressed.
                loginListener.onLoginStateChanged(readerSettingsPopups2.getLoginFactory().isLogin());
                return;
            case 2:
                ReaderSettingsPopups readerSettingsPopups3 = this.owner;
                su.f((Object) readerSettingsPopups3, "this$0");
                ActionListener actionListener = readerSettingsPopups3.actionListener;
                if (actionListener != null) {
                    actionListener.onShowSettings();
                    return;
                }
                return;
            default:
                ReaderSettingsPopups readerSettingsPopups4 = this.owner;
                su.f((Object) readerSettingsPopups4, "this$0");
                readerSettingsPopups4.isShowing = true;
                readerSettingsPopups4.getModePopup().dismiss();
                // The value from settingsPopup is cast to DimPopup and shown dimmed, anchored to
                // the owner's root view, with 80 as the second argument, after the mode popup has
                // been dismissed.
                DimPopup dimPopup = (DimPopup) readerSettingsPopups4.settingsPopup.getValue();
                View view2 = readerSettingsPopups4.rootView;
                su.e((Object) view2, "mRootView");
                dimPopup.showDimmed(view2, 80);
                return;
        }
    }
}
