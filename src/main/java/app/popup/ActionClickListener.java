/*
 * Routes a click from a reader settings popup to a callback chosen by the integer kind fixed at
 * construction: 0 calls onUncollect on the owner's eventListener, 1 calls onLogin on its
 * settingsListener, and any other value calls onShowFontSettings on its actionListener. Each
 * branch reads the listener field from the owner at click time, so a listener assigned after this
 * object is built is still reached. A null listener makes the click do nothing.
 */
package app.popup;

import android.view.View;

import app.listener.ActionListener;
import app.listener.CollectListener;
import app.listener.LoginListener;

import com.google.android.gms.internal.ads.su;

public final class ActionClickListener implements View.OnClickListener {
    public final ReaderSettingsPopups owner;
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;

    public ActionClickListener(ReaderSettingsPopups readerSettingsPopups, int i) {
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
                    collectListener.onUncollect();
                    return;
                }
                return;
            case 1:
                ReaderSettingsPopups readerSettingsPopups2 = this.owner;
                su.f((Object) readerSettingsPopups2, "this$0");
                LoginListener loginListener = readerSettingsPopups2.settingsListener;
                if (loginListener != null) {
                    loginListener.onLogin();
                    return;
                }
                return;
            default:
                ReaderSettingsPopups readerSettingsPopups3 = this.owner;
                su.f((Object) readerSettingsPopups3, "this$0");
                ActionListener actionListener = readerSettingsPopups3.actionListener;
                if (actionListener != null) {
                    actionListener.onShowFontSettings();
                    return;
                }
                return;
        }
    }
}
