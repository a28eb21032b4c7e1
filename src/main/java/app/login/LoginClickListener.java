/*
 * Handles one kind of click on the login screen, fixed when the listener is built: closing the
 * activity, starting a login through the activity's login manager, or opening the terms URL from
 * the loaded init config in the web view screen. The page is opened with two extras, the URL and a
 * localized title.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.model.data.InitData;
import com.ixtetor.v1.ui.login.LoginActivity;
import com.ixtetor.v1.ui.webview.WebViewActivity;

import java.util.Arrays;

import logging.DebugLog;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class LoginClickListener implements View.OnClickListener {
    // Selects what a click does: 0 closes the screen, 1 starts a login, anything else opens the terms page.
    public final int action;
    public final LoginActivity activity;

    /**
     * One instance is made per view, and its action never changes, so one class can serve several
     * buttons.
     */
    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Activity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                LoginActivity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                // The activity is both the host handed to the login manager and the caller; the
                // 300 is forwarded unchanged.
                activity.loginManager.login(activity, 300);
                return;
            }
            default: {
                Activity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                Pair[] pairArr = new Pair[2];
                // The URL is read from InitData when the click happens, so the config must already
                // be loaded by then.
                pairArr[0] = new Pair("BUNDLE_WEBVIEW_URL", InitData.INSTANCE.getData().getConfig().getTosUrl());
                String string = activity.getString(R.string.cl_agree_protocol);
                pairArr[1] = new Pair("BUNDLE_WEBVIEW_TITLE", string);
                DebugLog.log(pairArr.toString(), "alskdaol");
                Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
                // The pair array is spread into bundleOf as varargs, giving a Bundle with the two
                // string entries.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, 2)));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
