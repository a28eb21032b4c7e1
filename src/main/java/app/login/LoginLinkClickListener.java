/*
 * Handles one kind of link click on the login screen, fixed when the listener is built. It either
 * starts a login on the platform that LoginPlatformProvide returns from getFACEBOOK(), or opens
 * the third-party or privacy URL from the loaded init config in the web view screen. Both page
 * branches build the same two extras, a URL and a localized title, and differ only in the config
 * getter and string resource they use.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtetor.v1.R;
import com.ixtetor.v1.helper.login.LoginPlatformProvide;
import com.ixtetor.v1.helper.model.data.InitData;
import com.ixtetor.v1.ui.login.LoginActivity;
import com.ixtetor.v1.ui.webview.WebViewActivity;

import java.util.Arrays;

import logging.DebugLog;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class LoginLinkClickListener implements View.OnClickListener {
    // Selects what a click does: 0 starts a Facebook login, 1 opens the third-party page, anything else opens the privacy page.
    public final int action;
    public final LoginActivity activity;

    /**
     * Any action other than 0 or 1, negatives included, falls through to the privacy page.
     */
    public LoginLinkClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                LoginActivity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                // Unlike the login branch in LoginClickListener, the platform comes from
                // LoginPlatformProvide and not from a literal.
                activity.loginManager.login(activity, LoginPlatformProvide.Companion.getFACEBOOK());
                return;
            }
            case 1: {
                Activity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                Pair[] pairArr = new Pair[2];
                // The URL is read from InitData's current config at click time, so a config change
                // made before the click shows up here.
                pairArr[0] = new Pair("BUNDLE_WEBVIEW_URL", InitData.INSTANCE.getData().getConfig().getThirdUrl());
                String string = activity.getString(R.string.cl_third_protocol);
                pairArr[1] = new Pair("BUNDLE_WEBVIEW_TITLE", string);
                DebugLog.log(pairArr.toString(), "alskdaol");
                Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, 2)));
                activity.startActivity(intent);
                return;
            }
            default: {
                Activity activity = this.activity;
                int i10 = LoginActivity.ZERO_FLAG;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("BUNDLE_WEBVIEW_URL", InitData.INSTANCE.getData().getConfig().getPrivacyUrl());
                // The title is looked up by a raw resource id, not an R.string constant, and
                // resolves through getString like the other branches.
                String string = activity.getString(2131820680);
                pairArr[1] = new Pair("BUNDLE_WEBVIEW_TITLE", string);
                DebugLog.log(pairArr.toString(), "alskdaol");
                Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairArr, 2)));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
