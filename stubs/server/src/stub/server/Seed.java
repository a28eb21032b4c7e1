/*
 * Seed data of the stand-in backend (StubServer): a small catalogue (novels of both genders, chapters in volumes,
 * categories; ranks, new books and the home shelf are derived from it), popular keywords, the local test account
 * "Test Reader" (any non-empty sign-in token logs in; "local-test-token" is this one), a few comments, and the
 * config / init / ads data the launch screen loads (maintenance and forced update off, one announcement).
 */
package stub.server;

import java.util.*;

import static stub.server.StubServer.m;

final class Seed {
    static final String CATEGORIES = "xuanhuan:玄幻奇幻:male,xianxia:武俠修仙:male,lishi:軍事曆史:male,lingyi:靈異玄幻:male,"
            + "youth:都市青春:female,yanqing:言情小說:female,danmei:耽美同人:female,entertainment:娛樂圈:female,"
            + "wangyou:網遊競技:male,suspense:推理小說:male,classicbook:文學小說:female,westernbook:西洋文學:male,acg:二次元同人:female";

    static void into(StubServer s) {
        for (String c : CATEGORIES.split(",")) s.categories.add(c.split(":"));
        s.keywords.addAll(List.of("星海", "墨青衫", "仙", "長安", "青春"));
        // id, title, author, category, finished, days since the last update, page views, favourites, description;
        // then the chapter names, "#name" opening a volume
        novel(s, "n1", "星海劍尊", "墨青衫", "xuanhuan", false, 1, 9800, 620, "少年林川拾得一柄斷劍，從此踏上星海之路。",
                "#第一卷 少年出山", "斷劍", "下山", "#第二卷 星海風雲", "初入星海", "劍鳴九天");
        novel(s, "n2", "蒼穹煉器師", "墨青衫", "xuanhuan", true, 40, 7600, 410, "煉器世家的廢柴少主，以一爐丹火改寫命運。", "廢柴少主", "丹火", "器成");
        novel(s, "n3", "御劍問仙", "白石道人", "xianxia", true, 90, 5400, 380, "問仙路上，一人一劍，十年磨一心。", "入門", "問劍", "飛升");
        novel(s, "n4", "青雲仙途", "柳如風", "xianxia", false, 3, 4300, 290, "外門弟子沈青雲，在宗門爭鬥中步步登天。", "外門", "比試", "秘境");
        novel(s, "n5", "電競之巔", "夜半貓", "wangyou", false, 2, 6100, 350, "退役選手重返賽場，帶著新人戰隊衝擊冠軍。", "退役", "組隊", "首戰");
        novel(s, "n6", "虛擬天下", "石頭記", "wangyou", true, 120, 3900, 200, "全息遊戲開服，一名玩家發現了隱藏職業。", "開服", "隱藏職業", "攻城");
        novel(s, "n7", "月下長安", "花間詞", "yanqing", true, 60, 8800, 700, "長安城的月光下，醫女與將軍的一段舊約。", "初遇", "舊約", "長安月");
        novel(s, "n8", "替嫁千金", "蘇小暖", "yanqing", false, 1, 9100, 810, "替姐出嫁的她，卻意外嫁給了真心人。", "替嫁", "新婚", "真相");
        novel(s, "n9", "盛夏的約定", "林晴", "youth", false, 5, 3500, 260, "畢業那年夏天，四個朋友許下十年之約。", "畢業", "約定", "重逢");
        novel(s, "n10", "歸途有你", "江南雪", "danmei", true, 30, 5200, 480, "兩個在異鄉打拼的年輕人，互相照亮回家的路。", "異鄉", "同行", "歸途");
        novel(s, "n11", "青春不散場", "林晴", "youth", true, 200, 2800, 150, "高中最後一年，一場校園音樂會讓大家重新聚首。", "開學", "排練", "謝幕");

        StubServer.User reader = s.user("google", "local-test-token", "Test Reader");
        s.tokens.put("facebook:local-test-token", reader);
        StubServer.User other = s.user("google", "seed-reader", "書友小明");
        StubServer.Comment first = s.comment("n1", other, "寫得太好了，期待更新！", null);
        first.likers.add(reader.id);
        s.comment("n1", reader, "同感，主角太帥了。", first);
        s.comment("n1", other, "第二卷開始節奏變快了。", null);
    }

    static void novel(StubServer s, String id, String title, String author, String cat, boolean finished, int days, int pv,
                      int fav, String desc, String... chapters) {
        StubServer.Novel n = new StubServer.Novel();
        n.id = id;
        n.title = title;
        n.author = author;
        n.cat = cat;
        n.finished = finished;
        n.date = StubServer.now() - days * 86400L;
        n.pv = new int[]{pv / 200 + fav % 13, pv / 30 + fav % 7, pv / 8, pv};
        n.fav = new int[]{fav / 50, fav / 12, fav / 4, fav};
        n.score = 3.5f + pv % 15 / 10f;
        n.desc = desc;
        for (String name : chapters) {
            if (name.startsWith("#")) {
                n.volumes.add(name.substring(1));
                continue;
            }
            if (n.volumes.isEmpty()) n.volumes.add("正文");
            StubServer.Chapter c = new StubServer.Chapter();
            c.index = n.chapters.size();
            c.id = id + "c" + (c.index + 1);
            c.name = "第" + (c.index + 1) + "章 " + name;
            c.volume = n.volumes.size() - 1;
            c.content = String.join("\r\n\r\n", c.name, "《" + title + "》" + c.name + "，故事由此展開。", desc,
                    "風從遠方吹來，" + name + "的日子，誰也不會忘記。", "（本章完）");
            n.chapters.add(c);
        }
        s.novels.put(id, n);
    }

    static Map<String, Object> config(StubServer s) {
        List<Object> categories = new ArrayList<>(), rank = new ArrayList<>(), readMode = new ArrayList<>();
        for (String[] c : s.categories) categories.add(m("slug", c[0], "name", c[1], "types", List.of("new", "total", "isFinished")));
        for (Map<String, Object> r : pairs("all:人氣榜,favorite:收藏榜,finish:完本榜")) {
            r.put("types", List.of("month", "week", "day"));
            rank.add(r);
        }
        for (String hex : "#d8ccb6,#dadada,#bfd0c3,#dac1cb,#ded5c3,#d2d9eb,#f5f5f5".split(",")) readMode.add(m("hex", m("background", hex)));
        Map<String, Object> types = new LinkedHashMap<>();
        for (Map<String, Object> t : pairs("day:日排行,week:周排行,month:月排行,total:總排行,isFinished:完本,new:最新")) types.put((String) t.get("slug"), t);
        return m("novel_report", reports("色情內容,血腥暴力,詐欺廣告,政治敏感,宗教敏感,抄襲侵權"),
                "chapter_report", reports("翻譯問題,內容不符,內容空白,內容殘缺,順序錯誤,久未更新,文章亂碼,缺失章節,章節重複"),
                "comment_report", reports("色情低俗,賭博詐騙,人身攻擊,仇視言論,垃圾廣告,劇透,不實訊息,刻意引戰,其他"),
                "types", types, "categories", categories, "readMode", readMode,
                "search", m("status", pairs("all:全部,inProgress:連載中,finished:完結"), "sort", pairs("date:更新時間,default:關聯性")),
                "rank", rank);
    }

    static Map<String, Object> init(String host) {
        return m("device", "android", "maintain", m("title", "『伺服器維修公告』", "message", "抱歉！我現在在維修，等我一下！", "version", null, "state", false),
                "strongUpdate", m("title", "『偵測到新版本APP』", "message", "您使用的版本過舊，請更新到最新版本。", "version", 1, "state", false),
                "weakUpdate", m("title", "『有新版本推出囉』", "message", "建議您更新到最新、最穩定的版本", "version", 1, "state", false),
                "announce", m("title", "小說王子公告", "message", "本地測試伺服器上線了！\n書庫、收藏、書籤與評論都可以試用。", "version", 1, "state", true),
                "config", m("storeUrl", "https://play.google.com/store/apps/details?id=com.ixtetor.v1", "latestVersionName", "1.1.2",
                        "maxNotificationCount", 100, "emptyCommentMessage", "小說還沒有被評論，你的機會來了！",
                        "privacyUrl", host + "privacy", "tosUrl", host + "tos", "thirdUrl", host + "third"));
    }

    static Map<String, Object> ads() {
        return m("showBanner", false, "showInterstitial", false, "bannerPageBegin", 25, "bannerPageRange", 10, "interstitialSec", 1800,
                "bannerSec", 1800, "bannerAdCount", 0, "interstitialAdCount", 0,
                "bidding", m("banner", "YOUR_AD_UNIT_ID_1", "interstitial", "YOUR_AD_UNIT_ID_2"));
    }

    static List<Object> reports(String texts) {
        List<Object> l = new ArrayList<>();
        for (String t : texts.split(",")) l.add(m("type", String.valueOf(l.size()), "text", t));
        return l;
    }

    static List<Map<String, Object>> pairs(String slugNames) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String p : slugNames.split(",")) l.add(m("slug", p.split(":")[0], "name", p.split(":")[1]));
        return l;
    }
}
