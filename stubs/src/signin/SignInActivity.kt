// Stand-in for Facebook / Google sign-in (their SDKs' sign-in screens): offers the one local test
// account and answers with its access token. No network.
package signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button

/**
 * Started for a result. Tapping the account answers RESULT_OK with EXTRA_ACCESS_TOKEN; leaving
 * with back cancels the sign-in (RESULT_CANCELED, no data).
 */
class SignInActivity : Activity() {
    companion object {
        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val ACCESS_TOKEN = "local-test-token"
        const val ACCOUNT_NAME = "Test Reader"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = ACCOUNT_NAME
            setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_ACCESS_TOKEN, ACCESS_TOKEN))
                finish()
            }
        })
    }
}
