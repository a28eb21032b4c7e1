/*
 * Supplies fixed reader configuration: report reasons for novels, chapters and comments, ranking
 * and listing types, book categories, reading background colours, search filters and ranking
 * boards. Each list is a private value, and all of them are packed into a single bean exposed
 * through data, which callers read instead of the parts.
 */
package com.ixtetor.v1.helper.model.data

import com.ixtetor.v1.helper.bean.CategoryTypeData
import com.ixtetor.v1.helper.bean.ReadModeData
import com.ixtetor.v1.helper.bean.ReadModeInsideData
import com.ixtetor.v1.helper.bean.ReportData
import com.ixtetor.v1.helper.bean.TypesInsideData

/**
 * Report ids restart at "0" in each of the three report lists, so an id only has meaning together
 * with the list it came from. The type keys listed in categories and rank, such as "new", "total"
 * and "month", match keys of the types map. A key added to a category or board without a matching
 * types entry has no label there.
 */
object ConfigData {
    /**
     * 書籍舉報
     */
    private val novel_report = arrayListOf(
        ReportData("0", "色情內容"),
        ReportData("1", "血腥暴力"),
        ReportData("2", "詐欺廣告"),
        ReportData("3", "政治敏感"),
        ReportData("4", "宗教敏感"),
        ReportData("5", "抄襲侵權")
    )

    /**
     * 章節舉報
     */
    private val chapter_report = arrayListOf(
        ReportData("0", "翻譯問題"),
        ReportData("1", "內容不符"),
        ReportData("2", "內容空白"),
        ReportData("3", "內容殘缺"),
        ReportData("4", "順序錯誤"),
        ReportData("5", "久未更新"),
        ReportData("6", "文章亂碼"),
        ReportData("7", "缺失章節"),
        ReportData("8", "章節重複")
    )

    /**
     * 評論舉報
     */
    private val comment_report = arrayListOf(
        ReportData("0", "色情低俗"),
        ReportData("1", "賭博詐騙"),
        ReportData("2", "人身攻擊"),
        ReportData("3", "仇視言論"),
        ReportData("4", "垃圾廣告"),
        ReportData("5", "劇透"),
        ReportData("6", "不實訊息"),
        ReportData("7", "刻意引戰"),
        ReportData("8", "其他")
    )

    /**
     * 類型
     */
    private val types = mapOf(
        "day" to TypesInsideData("day", "日排行"),
        "week" to TypesInsideData("week", "周排行"),
        "month" to TypesInsideData("month", "月排行"),
        "total" to TypesInsideData("total", "總排行"),
        "isFinished" to TypesInsideData("isFinished", "完本"),
        "new" to TypesInsideData("new", "最新")
    )

    /**
     * 分類
     */
    private val categories = arrayListOf(
        CategoryTypeData("xuanhuan", "玄幻奇幻", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("xianxia", "武俠修仙", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("lishi", "軍事曆史", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("lingyi", "靈異玄幻", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("youth", "都市青春", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("yanqing", "言情小說", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("danmei", "耽美同人", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("entertainment", "娛樂圈", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("wangyou", "網遊競技", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("suspense", "推理小說", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("classicbook", "文學小說", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("westernbook", "西洋文學", arrayListOf("new", "total", "isFinished")),
        CategoryTypeData("acg", "二次元同人", arrayListOf("new", "total", "isFinished"))
    )

    /**
     * 閱讀模式（顏色）
     */
    private val readMode = arrayListOf(
        ReadModeData(ReadModeInsideData("#d8ccb6")), // 濁黃色
        ReadModeData(ReadModeInsideData("#dadada")), // 灰色
        ReadModeData(ReadModeInsideData("#bfd0c3")), // 綠色
        ReadModeData(ReadModeInsideData("#dac1cb")), // 紅色
        ReadModeData(ReadModeInsideData("#ded5c3")), // 黃色
        ReadModeData(ReadModeInsideData("#d2d9eb")), // 青色
        ReadModeData(ReadModeInsideData("#f5f5f5")) // 稍灰
    )

    /* 搜索相关筛选 */

    private val search = mapOf(
        "status" to arrayListOf(
            TypesInsideData("all", "全部"),
            TypesInsideData("inProgress", "連載中"),
            TypesInsideData("finished", "完結")
        ),
        "sort" to arrayListOf(
            TypesInsideData("date", "更新時間"),
            TypesInsideData("default", "關聯性")
        )
    )

    /* 排行相关筛选 */

    private val rank = arrayListOf(
        CategoryTypeData("all", "人氣榜", arrayListOf("month", "week", "day")),
        CategoryTypeData("favorite", "收藏榜", arrayListOf("month", "week", "day")),
        CategoryTypeData("finish", "完本榜", arrayListOf("month", "week", "day"))
    )

    /**
     * Assembled once during object initialization from the values above, and reassigning data
     * replaces the bean as a whole. The fully qualified bean name is required because this object
     * is itself called ConfigData, so the short name would resolve to the object rather than the
     * bean. The arguments are positional, so their order must follow the bean's constructor.
     */
    var data = com.ixtetor.v1.helper.bean.ConfigData(
        novel_report,
        chapter_report,
        comment_report,
        types,
        categories,
        readMode,
        search,
        rank
    )
}
