/*
 * Supplies a fresh FavoriteSubAdapter on each call, serving as a lazy initializer.
 */
package app.favorite

import com.ixtetor.v1.helper.adapter.recyclerview.FavoriteSubAdapter

object FavoriteAdapterFactory : () -> FavoriteSubAdapter {
    override fun invoke(): FavoriteSubAdapter {
        return FavoriteSubAdapter()
    }

}
