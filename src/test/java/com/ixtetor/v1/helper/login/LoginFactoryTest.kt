/*
 * Before each test the stored flag is set to logged out. The test then checks that shouldLogin
 * follows the stored flag, and that onLogin and onLogout reach only listeners registered at the
 * time of each call.
 */
package com.ixtetor.v1.helper.login

import com.ixtetor.v1.App
import com.ixtetor.v1.helper.model.local.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login gate (the stored USER_LOGIN flag) and the relay of login and logout to the screens that listen. */
@RunWith(RobolectricTestRunner::class)
class LoginFactoryTest {
    /**
     * LoginFactory.getInstance() gives one factory for the whole JVM, so the screen is removed
     * again within the test.
     */
    private val factory = LoginFactory.getInstance()

    @Before
    fun loggedOut() = DataStore.saveUserState(false)

    @Test
    fun theStoredLoginOpensTheGateAndOnlyListeningScreensHearOfIt() {
        val heard = mutableListOf<String>()
        val screen = object : LoginObserverListener {
            override fun onLogin() { heard += "login " + factory.shouldLogin(App.instance) }
            override fun onLogout() { heard += "logout " + factory.shouldLogin(App.instance) }
        }
        assertTrue(factory.shouldLogin(App.instance))

        factory.add(screen)
        DataStore.saveUserState(true)
        factory.onLogin()
        factory.remove(screen)
        DataStore.saveUserState(false)
        factory.onLogout()

        // The screen hears onLogin while registered, with the flag already true, so it records
        // "login false". It is removed before onLogout and hears nothing more.
        assertEquals(listOf("login false"), heard)
        assertTrue(factory.shouldLogin(App.instance))
    }
}
