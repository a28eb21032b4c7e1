/*
 * Starts LoginActivity from a FavoriteFragment's activity, building the intent with IntentFactory
 * and adding an empty extras bundle.
 */
package app.favorite

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.IntentHelper as IntentFactory
import com.ixtetor.v1.ui.favorite.FavoriteFragment
import com.ixtetor.v1.ui.login.LoginActivity
import kotlin.Pair

class OpenLoginAction(private val fragment: FavoriteFragment): () -> Unit {
    override fun invoke() {
        // A detached fragment has no context, and in that case this cast throws.
        val context = fragment.context as AppCompatActivity
        val pairs = arrayOf<Pair<String, Any?>>()
        val intent = IntentFactory.create(pairs.toString(), "alskdaol", context, LoginActivity::class.java)
        intent.putExtras(bundleOf(*pairs))
        context.startActivity(intent)
    }
}
