/*
 * Drives App.remoteApi, the same network layer the repositories use, against the stub server. call
 * waits on each request and unwraps its HttpResult. The tests share the server's login state: one
 * logs in and adds and removes a favourite, one logs out first and expects refusals, and one
 * searches the catalogue.
 */
package com.ixtetor.v1.helper.model.remote

import com.ixtetor.v1.App
import com.ixtetor.v1.StubBackend
import com.ixtetor.v1.helper.network.HttpResult
import com.ixtetor.v1.helper.network.loadAwait
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The app's network layer (App.remoteApi: NetManger + RemoteApi, as the repositories use it) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RemoteApiTest {
    /**
     * Reading StubBackend.server first makes the stub server exist before the app's API is used.
     */
    private val api = StubBackend.server.let { App.remoteApi }

    /**
     * An error result throws its own exception, so a failed request fails the test instead of
     * reading as a refusal with isDone false.
     */
    private fun <T : Any> call(request: Deferred<Response<T>>): T = runBlocking {
        when (val result = request.loadAwait()) {
            is HttpResult.onSuccess -> result.data
            is HttpResult.onError -> throw result.exception
        }
    }

    /**
     * Only page 1 is read; the novel ids in it are enough to see whether n2 is there.
     */
    private fun favourites() = call(api.fetchFavoriteAsync(1)).data.items.map { it.novelId }

    @Test
    fun aFavouriteIsKeptForTheLoggedInUser() {
        val login = call(api.getLoginDataAsync(type = "google", accessToken = "local-test-token"))
        assertTrue(login.isDone)
        assertEquals("Test Reader", login.data.name)

        assertTrue(call(api.addFavorite("n2")).isDone)
        assertTrue("n2" in favourites())
        assertTrue(call(api.deleteFavorite("n2")).isDone)
        assertFalse("n2" in favourites())
    }

    @Test
    fun aCallThatNeedsALoginIsRefusedWhenLoggedOut() {
        call(api.getLogoutInfo())
        // A refusal still arrives as a successful response, with isDone false rather than an
        // error.
        assertFalse(call(api.addFavorite("n2")).isDone)
        assertFalse(call(api.fetchFavoriteAsync(1)).isDone)
    }

    @Test
    fun searchFiltersTheCatalogueByKeyword() {
        // The three "default" values leave the other search filters unset, so only the keyword
        // narrows the result.
        val found = call(api.getSearchResult("星海", "default", "default", "default")).data
        assertEquals(listOf("星海劍尊"), found.items.map { it.title })
        assertEquals(0, call(api.getSearchResult("不存在的書", "default", "default", "default")).data.items.size)
    }
}
