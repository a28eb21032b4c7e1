/*
 * Stand-in for the app's backend (api.readerservice.example and the login host auth.reader.example), which
 * can't be had: every endpoint of RemoteApi, all GET with the inputs in the query string, answering the envelope
 * the beans read (isDone ...). State is in memory, seeded by Seed; the user is whoever owns the session cookie
 * "sid" that ajax/login sets. Also serves the web pages init names and the thumbnails (plain PNGs).
 * Alone: javac -d target/server $(find stubs/server -name '*.java') && java -cp target/server stub.server.StubServer 8080
 * In a test: StubServer.start(0).port() gives the free port it bound on 127.0.0.1.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    static final int PAGE = 10;

    static class Novel {
        String id, title, author, cat, desc;
        boolean finished;
        long date;
        float score;
        int[] pv = new int[4], fav = new int[4]; // day, week, month, total (fav: the favourite count)
        List<String> volumes = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
    }

    static class Chapter {
        String id, name, content;
        int volume, index;
    }

    static class User {
        String id, type, token, name, email, nickname = "";
        long created = System.currentTimeMillis();
        LinkedHashMap<String, Long> favorites = new LinkedHashMap<>(), history = new LinkedHashMap<>(); // oldest first
        Set<String> subscriptions = new LinkedHashSet<>(), blocked = new HashSet<>();
        Map<String, Float> scores = new HashMap<>();
        Map<String, Map<String, Object>> lastRead = new HashMap<>();
        List<Map<String, Object>> bookmarks = new ArrayList<>(); // oldest first
    }

    static class Comment {
        String id, novelId, userId, nickname, message, replyId, replyMessage;
        long date;
        Set<String> likers = new HashSet<>();
    }

    final Map<String, Novel> novels = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>(), sessions = new HashMap<>();
    final List<Comment> comments = new ArrayList<>(); // oldest first
    final List<String[]> categories = new ArrayList<>(); // slug, name, gender
    final List<String> keywords = new ArrayList<>();
    /** Every request received, as path?query, for tests to check. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private int seq;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        Seed.into(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getRawPath().substring(1), raw = x.getRequestURI().getRawQuery();
        received.add(path + (raw == null ? "" : "?" + raw));
        Map<String, String> q = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String sid = null;
        for (String c : x.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : c.split(";"))
                if (part.trim().startsWith("sid=")) sid = part.trim().substring(4);
        String host = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
        Object body = route(path, q, sid, host, x);
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            type = "image/png";
        } else if (body instanceof String) {
            bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            StringBuilder b = new StringBuilder();
            json(b, body);
            bytes = b.toString().getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(bytes);
        }
    }

    Object route(String p, Map<String, String> q, String sid, String host, HttpExchange x) throws IOException {
        User u = sid == null ? null : sessions.get(sid);
        String id = q.getOrDefault("novelId", "");
        Novel n = novels.get(id);
        if (p.startsWith("thumbnail/")) return png(p);
        switch (p) {
            case "privacy": return page("隱私權政策");
            case "tos": return page("服務條款");
            case "third": return page("第三方服務");
            case "ajax/login": {
                String type = q.getOrDefault("type", ""), token = q.getOrDefault("accessToken", "");
                if (token.isEmpty() || !(type.equals("facebook") || type.equals("google"))) return fail(p, "登入失敗");
                User v = tokens.get(type + ":" + token);
                if (v == null) v = user(type, token, "Reader " + (seq + 1));
                sid = UUID.randomUUID().toString();
                sessions.put(sid, v);
                x.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/; Max-Age=31536000; HttpOnly");
                return ok(login(v, host));
            }
            case "ajax/logout":
                if (u == null) return fail(p, "未登入");
                sessions.remove(sid);
                x.getResponseHeaders().add("Set-Cookie", "sid=; Path=/; Max-Age=0; HttpOnly");
                return ok(login(u, host));
            case "init": return ok(Seed.init(host));
            case "config": return ok(Seed.config(this));
            case "ads": return ok(Seed.ads());
            case "search/keywords": return ok(keywords);
            case "category/list": {
                List<Object> l = new ArrayList<>();
                for (String[] c : categories)
                    if (c[2].equals(q.get("gender")) && novels.values().stream().anyMatch(v -> v.cat.equals(c[0])))
                        l.add(m("slug", c[0], "name", c[1], "types", List.of("new", "total", "isFinished")));
                return ok(l);
            }
            case "main": {
                List<Novel> g = new ArrayList<>();
                for (Novel v : novels.values()) if (gender(v).equals(q.get("gender"))) g.add(v);
                g.sort(Comparator.comparingInt(v -> -v.pv[3]));
                List<Object> sections = new ArrayList<>();
                sections.add(m("type", "banner", "name", null, "slug", null, "items", novels(g.subList(0, Math.min(5, g.size())), host)));
                for (String[] c : categories) {
                    List<Novel> l = new ArrayList<>(g);
                    l.removeIf(v -> !v.cat.equals(c[0]));
                    if (!l.isEmpty()) sections.add(m("type", "category", "name", c[1], "slug", c[0], "items", novels(l, host)));
                }
                return ok(page(sections, q));
            }
            case "novel/list": {
                String type = q.getOrDefault("type", ""), cat = q.getOrDefault("category", "");
                boolean rank = List.of("all", "favorite", "finish").contains(cat);
                int k = List.of("day", "week", "month", "total").indexOf(type);
                List<Novel> l = new ArrayList<>(novels.values());
                l.removeIf(v -> !rank && !cat.isEmpty() && !v.cat.equals(cat) || (type.equals("isFinished") || cat.equals("finish")) && !v.finished);
                l.sort(k < 0 ? Comparator.comparingLong(v -> -v.date) : Comparator.comparingInt(v -> -(cat.equals("favorite") ? v.fav : v.pv)[k]));
                return ok(page(novels(l, host), q));
            }
            case "novel/author": {
                List<Novel> l = new ArrayList<>(novels.values());
                l.removeIf(v -> !v.author.equals(q.get("author")));
                return ok(page(novels(l, host), q));
            }
            case "novel/search": {
                String s = q.getOrDefault("search", "").toLowerCase(Locale.ROOT), cat = q.getOrDefault("category", "default");
                String status = q.getOrDefault("status", "");
                List<Novel> l = new ArrayList<>(novels.values());
                l.removeIf(v -> !s.isEmpty() && !s.equals("null") && !(v.title + "\n" + v.author + "\n" + v.desc).toLowerCase(Locale.ROOT).contains(s)
                        || !cat.equals("default") && !cat.isEmpty() && !v.cat.equals(cat)
                        || status.equals("finished") && !v.finished || status.equals("inProgress") && v.finished);
                if (q.getOrDefault("sort", "").equals("date")) l.sort(Comparator.comparingLong(v -> -v.date));
                else l.sort(Comparator.comparing(v -> !v.title.toLowerCase(Locale.ROOT).contains(s)));
                return ok(page(novels(l, host), q));
            }
            case "novel/detail": {
                if (n == null) return fail(p, "找不到小說");
                List<Object> volumes = new ArrayList<>();
                for (int i = 0; i < n.volumes.size(); i++) {
                    List<Object> l = new ArrayList<>();
                    for (Chapter c : n.chapters)
                        if (c.volume == i) l.add(m("chapterId", c.id, "chapterName", c.name, "novelId", n.id, "chapterNumber", c.index + 1));
                    volumes.add(l);
                }
                return ok(m("novel", novel(n, host), "volumes", volumes));
            }
            case "chapter/detail": {
                Chapter c = null;
                for (Chapter h : n == null ? List.<Chapter>of() : n.chapters)
                    if (h.id.equals(q.get("chapterId")) || c == null && q.getOrDefault("chapterId", "").isEmpty()) c = h;
                if (c == null) return fail(p, "找不到章節");
                return ok(m("chapterId", c.id, "chapterName", c.name, "chapterIndex", c.index, "content", c.content,
                        "nextChapterId", c.index + 1 < n.chapters.size() ? n.chapters.get(c.index + 1).id : null, "novelId", n.id,
                        "prevChapterId", c.index > 0 ? n.chapters.get(c.index - 1).id : null, "chapterNumber", c.index + 1));
            }
            case "novel/pageview":
                if (n == null) return fail(p, "找不到小說");
                for (int i = 0; i < 4; i++) n.pv[i]++;
                return ok(null);
            case "novel/comment/list": {
                List<Object> l = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    Comment c = comments.get(i);
                    if (c.novelId.equals(id))
                        l.add(m("id", c.id, "novelId", c.novelId, "userId", c.userId, "nickname", c.nickname, "message", c.message,
                                "state", u != null && u.blocked.contains(c.userId) ? "delete" : "normal", "date", c.date,
                                "like", c.likers.size(), "isLike", u != null && c.likers.contains(u.id), "replyId", c.replyId,
                                "replyMessage", c.replyMessage, "chapterId", null, "chapterName", null));
                }
                return ok(page(l, q));
            }
        }
        if (u == null) return fail(p, "請先登入");
        Comment c = null;
        for (Comment h : comments) if (h.id.equals(q.get("id"))) c = h;
        switch (p) {
            case "user/nickname/update":
                if (q.getOrDefault("nickname", "").isEmpty()) return fail(p, "暱稱不可為空");
                u.nickname = q.get("nickname");
                return ok(null);
            case "novel/score/set":
                if (n == null) return fail(p, "找不到小說");
                u.scores.put(id, Float.parseFloat(q.get("score")));
                return ok(null);
            case "novel/isScore":
                return ok(m("score", u.scores.get(id), "isScore", u.scores.containsKey(id)));
            case "novel/isFavorite":
                return ok(u.favorites.containsKey(id));
            case "user/favorite/set":
                if (n == null) return fail(p, "找不到小說");
                if (u.favorites.remove(id) == null) for (int i = 0; i < 4; i++) n.fav[i]++;
                u.favorites.put(id, now());
                return ok(null);
            case "user/favorite/remove":
                for (String i : ids(id))
                    if (u.favorites.remove(i) != null) for (int j = 0; j < 4; j++) novels.get(i).fav[j]--;
                return ok(null);
            case "user/favorite/get":
                return ok(page(novels(newestFirst(u.favorites), host), q));
            case "user/history/set":
                if (n == null) return fail(p, "找不到小說");
                u.history.remove(id);
                u.history.put(id, now());
                return ok(null);
            case "user/history/get":
                return ok(page(novels(newestFirst(u.history), host), q));
            case "user/history/remove":
                u.history.keySet().removeAll(ids(id));
                return ok(null);
            case "user/notification/set":
                if (n == null) return fail(p, "找不到小說");
                u.subscriptions.add(id);
                return ok(null);
            case "user/notification/remove":
                u.subscriptions.remove(id);
                return ok(null);
            case "user/notification/check":
                return ok(u.subscriptions.contains(id));
            case "user/notification/get": {
                List<Object> l = new ArrayList<>();
                for (String i : u.subscriptions) {
                    Novel v = novels.get(i);
                    l.add(m("novelId", v.id, "author", v.author, "title", v.title, "thumbnail", thumbnail(v, host), "isSubscribe", true));
                }
                return ok(l);
            }
            case "chapter/lastread/set":
                if (n == null) return fail(p, "找不到小說");
                u.lastRead.put(id, m("novelId", id, "chapterId", q.get("chapterId"), "scale", Float.parseFloat(q.get("scale")),
                        "chapterName", q.get("chapterName"), "date", now()));
                return ok(null);
            case "chapter/lastread/get":
                return ok(u.lastRead.containsKey(id) ? u.lastRead.get(id) : empty(p));
            case "novel/bookmark/set": {
                if (n == null) return fail(p, "找不到小說");
                int count = Integer.parseInt(q.get("paragraphCount"));
                u.bookmarks.removeIf(b -> b.get("novelId").equals(id) && b.get("chapterId").equals(q.get("chapterId")) && b.get("paragraphCount").equals(count));
                u.bookmarks.add(m("chapterId", q.get("chapterId"), "novelId", id, "paragraphCount", count, "chapterName", q.get("chapterName"),
                        "note", q.getOrDefault("note", ""), "paragraph", q.getOrDefault("paragraph", ""),
                        "chapterIndex", Integer.parseInt(q.get("chapterIndex")), "date", now()));
                return ok(null);
            }
            case "novel/bookmark/get": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> b : u.bookmarks) if (b.get("novelId").equals(id)) l.add(0, b);
                if (q.getOrDefault("sort", "").equals("chapter"))
                    l.sort(Comparator.comparingInt((Map<String, Object> b) -> (Integer) b.get("chapterIndex")).thenComparingInt(b -> (Integer) b.get("paragraphCount")));
                return ok(l);
            }
            case "novel/bookmark/delete":
                u.bookmarks.removeIf(b -> b.get("novelId").equals(id) && b.get("chapterId").equals(q.get("chapterId"))
                        && b.get("paragraphCount").equals(Integer.parseInt(q.get("paragraphCount"))));
                return ok(null);
            case "novel/comment/send": {
                String replyId = q.getOrDefault("replyId", "");
                Comment r = null;
                for (Comment h : comments) if (h.id.equals(replyId)) r = h;
                if (n == null || q.getOrDefault("message", "").isEmpty() || !replyId.isEmpty() && r == null) return fail(p, "送出失敗");
                comment(id, u, q.get("message"), r);
                return ok(null);
            }
        }
        if (c == null) return fail(p, "找不到評論");
        switch (p) {
            case "novel/comment/like": c.likers.add(u.id); return ok(null);
            case "novel/comment/dislike": c.likers.remove(u.id); return ok(null);
            case "novel/comment/ban": u.blocked.add(c.userId); return ok(null);
            case "novel/comment/unban": u.blocked.remove(c.userId); return ok(null);
            case "novel/comment/delete":
                if (!c.userId.equals(u.id)) return fail(p, "只能刪除自己的評論");
                comments.remove(c);
                return ok(null);
        }
        return null;
    }

    // ---- state helpers (Seed uses them too)

    User user(String type, String token, String name) {
        User u = new User();
        u.id = "u" + ++seq;
        u.type = type;
        u.token = token;
        u.name = name;
        u.email = u.id + "@reader.test";
        tokens.put(type + ":" + token, u);
        return u;
    }

    Comment comment(String novelId, User u, String message, Comment reply) {
        Comment c = new Comment();
        c.id = "m" + ++seq;
        c.novelId = novelId;
        c.userId = u.id;
        c.nickname = u.nickname.isEmpty() ? u.name : u.nickname;
        c.message = message;
        c.replyId = reply == null ? null : reply.id;
        c.replyMessage = reply == null ? null : reply.message;
        c.date = now();
        comments.add(c);
        return c;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static List<String> ids(String id) {
        if (!id.startsWith("[")) return List.of(id);
        List<String> l = new ArrayList<>();
        for (String s : id.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!s.isEmpty()) l.add(s);
        return l;
    }

    List<Novel> newestFirst(LinkedHashMap<String, Long> m) {
        List<Novel> l = new ArrayList<>();
        for (String i : m.keySet()) l.add(0, novels.get(i));
        return l;
    }

    String gender(Novel n) {
        for (String[] c : categories) if (c[0].equals(n.cat)) return c[2];
        return "";
    }

    // ---- JSON shapes

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return m("isDone", true, "hasError", false, "hasMessage", false, "errors", List.of(), "messages", List.of(),
                "messageFields", List.of(), "data", data);
    }

    static Map<String, Object> fail(String path, String why) {
        Map<String, Object> m = ok(empty(path));
        m.putAll(m("isDone", false, "hasError", true, "hasMessage", true, "messages", List.of(why)));
        return m;
    }

    /** The data a failed call answers, in the shape its bean expects. */
    static Object empty(String p) {
        switch (p) {
            case "novel/isFavorite": case "user/notification/check": return false;
            case "user/notification/get": case "novel/bookmark/get": return List.of();
            case "novel/isScore": return m("score", null, "isScore", false);
            case "chapter/lastread/get": return m("novelId", null, "chapterId", null, "scale", 0, "chapterName", null, "date", 0);
            case "novel/detail": return m("novel", null, "volumes", List.of());
            case "user/favorite/get": case "user/history/get": return page(List.of(), Map.of());
            default: return null;
        }
    }

    /** One page of items with the paging block of CommonInsideBean (page size PAGE). */
    static Map<String, Object> page(List<?> all, Map<String, String> q) {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))), n = all.size(), pages = (n + PAGE - 1) / PAGE;
        int next = Math.min(page + 1, pages), before = Math.max(page - 1, 1);
        return m("items", all.subList(Math.min(n, (page - 1) * PAGE), Math.min(n, page * PAGE)), "current", page, "last", pages,
                "next", next, "before", before, "limit", PAGE, "total_items", n, "total_pages", pages, "tab_before", before,
                "tab_current", page, "tab_end", pages, "tab_limit", PAGE, "tab_next", next, "tab_start", 1);
    }

    List<Object> novels(List<Novel> l, String host) {
        List<Object> out = new ArrayList<>();
        for (Novel n : l) out.add(novel(n, host));
        return out;
    }

    Map<String, Object> novel(Novel n, String host) {
        Chapter last = n.chapters.get(n.chapters.size() - 1);
        List<Object> volumes = new ArrayList<>();
        for (int i = 0; i < n.volumes.size(); i++) volumes.add(m("index", i, "name", n.volumes.get(i)));
        float score = n.score;
        int votes = 1;
        for (User u : new HashSet<>(tokens.values())) if (u.scores.containsKey(n.id)) { score += u.scores.get(n.id); votes++; }
        return m("novelId", n.id, "title", n.title, "author", n.author, "thumbnail", thumbnail(n, host), "description", n.desc,
                "isFinished", n.finished, "date", n.date, "updatedAt", n.date,
                "newestChapter", m("chapterName", last.name, "novelId", n.id, "chapterId", last.id),
                "pageview", m("day", n.pv[0], "week", n.pv[1], "month", n.pv[2], "total", n.pv[3]), "count", m("favorite", n.fav[3]),
                "favorite", m("day", n.fav[0], "week", n.fav[1], "month", n.fav[2]), "categories", List.of(n.cat),
                "state", n.finished ? "finished" : "inProgress", "volumes", volumes, "note", null, "score", score / votes,
                "totalChapterCount", n.chapters.size());
    }

    static String thumbnail(Novel n, String host) {
        return host + "thumbnail/" + n.id + ".png";
    }

    static Map<String, Object> login(User u, String host) {
        return m("_id", u.id, "createdAt", m("$date", m("$numberLong", String.valueOf(u.created))), "externalId", m(u.type, u.token),
                "image", host + "thumbnail/" + u.id + ".png", "isAvailable", true, "name", u.name, "others", m("email", u.email),
                "role", "user", "type", u.type);
    }

    static String page(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本地測試伺服器的示範頁面。</p></body></html>";
    }

    /** A plain one-colour cover, the colour taken from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((java.awt.image.DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.4f, 0.8f));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    static void json(StringBuilder b, Object o) {
        if (o instanceof String) {
            b.append('"');
            for (char ch : ((String) o).toCharArray()) {
                if (ch == '"' || ch == '\\') b.append('\\').append(ch);
                else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
                else b.append(ch);
            }
            b.append('"');
        } else if (o instanceof Map) {
            String sep = "{";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                b.append(sep);
                json(b, e.getKey());
                b.append(':');
                json(b, e.getValue());
                sep = ",";
            }
            b.append(sep.equals("{") ? "{}" : "}");
        } else if (o instanceof Collection) {
            String sep = "[";
            for (Object e : (Collection<?>) o) {
                b.append(sep);
                json(b, e);
                sep = ",";
            }
            b.append(sep.equals("[") ? "[]" : "]");
        } else if (o instanceof Float && !Float.isFinite((Float) o)) {
            b.append(0);
        } else {
            b.append(o); // null, numbers, booleans
        }
    }
}
