/*
 * Runs one of two zoom-animated account actions on click, chosen by caseIndex. A value of 0 builds
 * AccountLogoutAction, and any other value builds AccountNickNameAction; both are built with the
 * stored AccountActivity.
 */
package app.dialog;

import android.view.View;

import com.ixtetor.v1.helper.ext.AnimatorExtKt;
import com.ixtetor.v1.ui.account.AccountActivity;

public final class ZoomClickListener implements View.OnClickListener {
    public final int $case_index$;
    public final AccountActivity activity;

    public ZoomClickListener(AccountActivity accountActivity, int caseIndex) {
        this.$case_index$ = caseIndex;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View it) {
        // No range check: 1, 7 or -1 all pick the nickname action.
        switch (this.$case_index$) {
            case 0:
                AnimatorExtKt.zoomAnimator(it, new AccountLogoutAction(this.activity));
                return;
            default:
                AnimatorExtKt.zoomAnimator(it, new AccountNickNameAction(this.activity));
                return;
        }
    }
}
