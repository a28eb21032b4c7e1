/*
 * Provides startup data for the app: device name, maintenance notice, forced and optional update
 * prompts, an announcement, and a config block. The config block holds links, the latest version,
 * the notification limit and the empty-comment text, and everything is combined into one bean.
 */
package com.ixtetor.v1.helper.model.data

import com.ixtetor.v1.helper.bean.InitConfigData
import com.ixtetor.v1.helper.bean.InitInsideData

object InitData {
    private var device = "android" // 設備名稱

    private var announce = InitInsideData(
        "小說王子公告",
        "感謝您使用小說王子，\n我每天都會精進這個小說 APP，\n期望我們可以一起成長。\n\n如有任何想法或建議，\n也歡迎來信和我們商討，謝謝。",
        0,
        false
    ) // 公告

    private var strongUpdate: InitInsideData = InitInsideData(
        "『偵測到新版本APP』",
        "您使用的版本過舊，請更新到最新版本。",
        1,
        false
    ) // 強制更新

    private var weakUpdate: InitInsideData = InitInsideData(
        "『有新版本推出囉』",
        "建議您更新到最新、最穩定的版本",
        1,
        false
    ) // 弱更新

    private var maintain: InitInsideData = InitInsideData(
        "『伺服器維修公告』",
        "抱歉！我現在在維修，等我一下！",
        null,
        false
    ) // 維護

    private var emptyCommentMessage =
        "(✪ω✪)快看有沙發耶！\n小說還沒有被評論，你的機會來了！\n位子空著呢，不要等了快來評論吧。\n對小說有甚麼想法嗎？快分享出來喵～" // 評論區暫無評論提示語

    private var maxNotificationCount = 100 // 最大通知存儲數量

    private var latestVersionName = "1.1.2" // google play上架的最新版本

    private var storeUrl = "https://play.google.com/store/apps/details?id=com.ixtetor.v1"

    private var privacyUrl = "https://reader.example/privacy"

    private var tosUrl = "https://reader.example/tos"

    private var thirdUrl = "https://reader.example/third"

    /**
     * Captures the current values of the fields above when the object initializes. These fields
     * are private and nothing here reassigns them, so config keeps these values.
     */
    private var config = InitConfigData(
        storeUrl,
        latestVersionName,
        maxNotificationCount,
        emptyCommentMessage,
        privacyUrl,
        tosUrl,
        thirdUrl
    ) // 配置

    /**
     * Fully qualified because this object is also named InitData. The arguments are positional, so
     * their order must match the bean's constructor.
     */
    var data =
        com.ixtetor.v1.helper.bean.InitData(device, maintain, strongUpdate, weakUpdate, announce, config) // 初始化數據
}
