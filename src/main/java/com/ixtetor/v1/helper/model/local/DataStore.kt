/*
 * Keeps user preferences, reader display settings, ad and announcement counters and cached account
 * fields in a private SharedPreferences file named "DataStore". Each value has a read-only
 * property that reads one key with a fixed default, and a save function that writes that same key.
 * Every save opens its own editor through the androidx edit block, which applies the change to
 * memory at once and writes to disk in the background. Nothing is cached in this object, so each
 * read goes back to the preferences and sees the latest save. The preferences are opened through
 * App.instance, so no property or save may be used before that instance exists.
 */
package com.ixtetor.v1.helper.model.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixtetor.v1.App
import com.ixtetor.v1.helper.model.data.UserInfoData

object DataStore {
    /**
     * The lazy delegate opens the file once, on first access, and reuses it for every later read
     * and write.
     */
    private val preferences: SharedPreferences by lazy {
        App.instance.getSharedPreferences("DataStore", Context.MODE_PRIVATE)
    }

    /**
     * Saved data is found by these key strings, not by the constant names. If a string is edited,
     * values saved under the old string read back as defaults.
     */
    private const val AD_BANNER_CUR_DATE = "Ad_BANNER_CUR_DATE"
    private const val AD_BANNER_COUNT = "AD_BANNER_COUNT"
    private const val AD_INTERSTITIAL_CUR_DATE = "AD_INTERSTITIAL_CUR_DATE"
    private const val AD_INTERSTITIAL_COUNT = "AD_INTERSTITIAL_COUNT"
    private const val AD_INTERSTITIAL_CLICK_CUR_DATE = "AD_INTERSTITIAL_CLICK_CUR_DATE"
    private const val SETTING_OPEN_COUNT = "SETTING_OPEN_COUNT"
    private const val SETTING_DARK = "SETTING_DARK"
    private const val ANNOUNCE_SHOW_COUNT = "ANNOUNCE_SHOW_COUNT"
    private const val ANNOUNCE_VERSION = "ANNOUNCE_VERSION"
    private const val ANNOUNCE_SHOW_NUM_COUNT = "ANNOUNCE_SHOW_NUM_COUNT"
    private const val FEEDBACK_SHOW_NUM_COUNT = "FEEDBACK_SHOW_NUM_COUNT"

    private const val READ_SETTING_TIP = "READ_SETTING_TIP"
    private const val READ_SETTING_HAND = "READ_SETTING_HAND"
    private const val READ_SETTING_NIGHT = "READ_SETTING_NIGHT"
    private const val READ_SETTING_TURN = "READ_SETTING_TURN"
    private const val READ_SETTING_SIZE = "READ_SETTING_SIZE"
    private const val READ_SETTING_TEXT_COLOR = "READ_SETTING_TEXT_COLOR"
    private const val READ_SETTING_BACKGROUND_COLOR = "READ_SETTING_BACKGROUND_COLOR"

    private const val PREF_SEARCH_HISTORY = "PREF_SEARCH_HISTORY"
    private const val PREF_GENDER_SORT = "PREF_GENDER_SORT"

    private const val PREF_VIEW_TIP = "PREF_VIEW_TIP"
    private const val AD_TEST_MODE = "AD_TEXT_MODE"
    private const val PREF_VIEW_GENDER = "PREF_VIEW_GENDER"
    private const val PREF_SUBSCRIBE_TOPIC = "PREF_SUBSCRIBE_TOPIC"
    private const val USER_LOGIN = "USER_LOGIN"
    private const val USER_INFO_ID = "USER_INFO_ID"
    private const val USER_INFO_NAME = "USER_INFO_NAME"
    private const val USER_INFO_EMAIL = "USER_INFO_EMAIL"
    private const val USER_INFO_IMAGE = "USER_INFO_IMAGE"
    private const val USER_INFO_TYPE = "USER_INFO_TYPE"
    private const val USER_INFO_NICKNAME = "USER_INFO_NICKNAME"
    private const val USER_POLICY_AGREE = "USER_POLICY_AGREE"

    /**
     * Returns -1 when no date has been saved yet.
     */
    val curBannerDate: Long
        get() = preferences.getLong(AD_BANNER_CUR_DATE, -1)

    val curInterstitialDate: Long
        get() = preferences.getLong(AD_INTERSTITIAL_CUR_DATE, -1)

    val appOpenCount: Int
        get() = preferences.getInt(SETTING_OPEN_COUNT, 0)
    val isDarkMode: Boolean
        get() = preferences.getBoolean(SETTING_DARK, false)
    /**
     * Unlike the other counters, this one starts at 1 when nothing has been saved.
     */
    val announceShowCount : Int
        get() = preferences.getInt(ANNOUNCE_SHOW_COUNT, 1)
    val announceShowNumCount : Int
        get() = preferences.getInt(ANNOUNCE_SHOW_NUM_COUNT, 0)
    val feedBackShowNumCount : Int
        get() = preferences.getInt(FEEDBACK_SHOW_NUM_COUNT, 0)
    val announceVersion : Int
        get() = preferences.getInt(ANNOUNCE_VERSION, 0)
    val isReadShowTip: Boolean
        get() = preferences.getBoolean(READ_SETTING_TIP, false)

    val isHand: Boolean
        get() = preferences.getBoolean(READ_SETTING_HAND, false)

    /**
     * Night mode and page turning default to true. Most other flags here default to false.
     */
    val isNight: Boolean
        get() = preferences.getBoolean(READ_SETTING_NIGHT, true)

    val isTurn: Boolean
        get() = preferences.getBoolean(READ_SETTING_TURN, true)

    /**
     * Falls back to 24 when no size has been saved. The unit is whatever saveSize was given.
     */
    val textSize: Int
        get() = preferences.getInt(READ_SETTING_SIZE, 24)

    /**
     * The !! relies on the non-null default. saveTextColor only stores non-null strings, so either
     * the saved string or "#989898" comes back.
     */
    val textColor: String
        get() = preferences.getString(READ_SETTING_TEXT_COLOR, "#989898")!!

    val bgColor: String
        get() = preferences.getString(READ_SETTING_BACKGROUND_COLOR, "#292829")!!

    /**
     * Returns an empty string, not null, when no history has been saved. Its format is whatever
     * the caller passed to saveSearchHistory.
     */
    val searchHistory: String?
        get() = preferences.getString(PREF_SEARCH_HISTORY, "")

    val genderSort: Boolean
        get() = preferences.getBoolean(PREF_GENDER_SORT, false)

    val isBookShowTip: Boolean
        get() = preferences.getBoolean(PREF_VIEW_TIP, false)

    val isViewGenderFlow: Boolean
        get() = preferences.getBoolean(PREF_VIEW_GENDER, false)

    val subscribeMode: Boolean
        get() = preferences.getBoolean(PREF_SUBSCRIBE_TOPIC, false)

    val adTestMode: Boolean
        get() = preferences.getBoolean(AD_TEST_MODE, false)

    /**
     * The login flag is stored apart from the profile fields. saveUserInfoData does not change it,
     * so callers set it with saveUserState.
     */
    val userLogin: Boolean
            get() = preferences.getBoolean(USER_LOGIN, false)

    /**
     * Every profile field below reads as an empty string until it has been saved.
     */
    val userId: String?
            get() = preferences.getString(USER_INFO_ID,"")

    val userName: String?
            get() = preferences.getString(USER_INFO_NAME,"")
    val userEmail: String?
            get() = preferences.getString(USER_INFO_EMAIL,"")

    val userImage: String?
            get() = preferences.getString(USER_INFO_IMAGE,"")
    val userType: String?
            get() = preferences.getString(USER_INFO_TYPE, "")
    val userNickname: String?
            get() = preferences.getString(USER_INFO_NICKNAME, "")
    val policyMode: Boolean
            get() = preferences.getBoolean(USER_POLICY_AGREE, false)



    /**
     * All six profile fields go into one editor, so they are applied together. The login flag and
     * the policy flag are left unchanged.
     */
    fun saveUserInfoData(infoData: UserInfoData){
        preferences.edit {
            putString(USER_INFO_ID, infoData.id)
            putString(USER_INFO_NAME, infoData.name)
            putString(USER_INFO_EMAIL, infoData.email)
            putString(USER_INFO_IMAGE, infoData.image)
            putString(USER_INFO_TYPE, infoData.type)
            putString(USER_INFO_NICKNAME, infoData.nickname)
        }
    }


    /**
     * Each save function below writes only its own key, in a separate editor.
     */
    fun saveisHand(hand: Boolean) {
        preferences.edit {
            putBoolean(READ_SETTING_HAND, hand)
        }
    }

    /**
     * Changes only the nickname. A later saveUserInfoData overwrites it with infoData.nickname.
     */
    fun saveNickname(nickname: String) {
        preferences.edit {
            putString(USER_INFO_NICKNAME, nickname)
        }
    }

    fun saveisNight(night: Boolean) {
        preferences.edit {
            putBoolean(READ_SETTING_NIGHT, night)
        }
    }

    fun saveisTurn(turn: Boolean) {
        preferences.edit {
            putBoolean(READ_SETTING_TURN, turn)
        }
    }

    /**
     * Stored as given, with no range check. The default 24 returns only if nothing was ever saved.
     */
    fun saveSize(size: Int) {
        preferences.edit {
            putInt(READ_SETTING_SIZE, size)
        }
    }

    fun saveTextColor(color: String) {
        preferences.edit {
            putString(READ_SETTING_TEXT_COLOR, color)
        }
    }

    fun saveBackgroundColor(color: String) {
        preferences.edit {
            putString(READ_SETTING_BACKGROUND_COLOR, color)
        }
    }

    /**
     * Replaces the whole history string. Adding to it means reading searchHistory, changing the
     * string, then saving it here.
     */
    fun saveSearchHistory(history: String) {
        preferences.edit {
            putString(PREF_SEARCH_HISTORY, history)
        }
    }

    fun saveGenderSort(sort: Boolean) {
        preferences.edit {
            putBoolean(PREF_GENDER_SORT, sort)
        }
    }

    fun saveReadShowTip(show: Boolean) {
        preferences.edit {
            putBoolean(READ_SETTING_TIP, show)
        }
    }

    fun saveViewGender(gender: Boolean) {
        preferences.edit {
            putBoolean(PREF_VIEW_GENDER, gender)
        }
    }

    fun saveBookViewTip(show: Boolean) {
        preferences.edit {
            putBoolean(PREF_VIEW_TIP, show)
        }
    }

    /**
     * This value is read back by curBannerDate. The -1 default only returns before the first save.
     */
    fun saveCurBannerDate(date: Long) {
        preferences.edit {
            putLong(AD_BANNER_CUR_DATE, date)
        }
    }

    fun saveCurInterstitialDate(date: Long) {
        preferences.edit {
            putLong(AD_INTERSTITIAL_CUR_DATE, date)
        }
    }

    /**
     * Stores the count as passed. A caller that counts launches reads appOpenCount, adds one and
     * saves the result. Two callers doing this at once can lose an increment.
     */
    fun saveAppOpenCount(count: Int) {
        preferences.edit {
            putInt(SETTING_OPEN_COUNT, count)
        }
    }

    fun saveDarkMode(dark: Boolean) {
        preferences.edit {
            putBoolean(SETTING_DARK, dark)
        }
    }

    /**
     * This sets the value that announceShowCount reads. That counter defaults to 1, so the first
     * stored value replaces 1, not 0.
     */
    fun saveAnnounceShowCount(count : Int) {
        preferences.edit {
            putInt(ANNOUNCE_SHOW_COUNT, count)
        }
    }

    fun saveAnnounceVersion(version: Int) {
        preferences.edit {
            putInt(ANNOUNCE_VERSION, version)
        }
    }

    fun saveAnnounceShowNumCount(count : Int) {
        preferences.edit {
            putInt(ANNOUNCE_SHOW_NUM_COUNT, count)
        }
    }

    fun saveFeedBackShowNumCount(count : Int) {
        preferences.edit {
            putInt(FEEDBACK_SHOW_NUM_COUNT, count)
        }
    }

    fun saveSubscribeMode(subscribe: Boolean) {
        preferences.edit {
            putBoolean(PREF_SUBSCRIBE_TOPIC, subscribe)
        }
    }

    /**
     * Uses the same key string that adTestMode reads.
     */
    fun saveTestMode(mode: Boolean) {
        preferences.edit {
            putBoolean(AD_TEST_MODE, mode)
        }
    }

    fun saveUserState(login: Boolean){
        preferences.edit {
            putBoolean(USER_LOGIN, login)
        }
    }
    /**
     * Writes the flag that policyMode reads. It stays false until this is first called.
     */
    fun savePolicyMode(agree: Boolean){
        preferences.edit {
            putBoolean(USER_POLICY_AGREE, agree)
        }
    }

}
