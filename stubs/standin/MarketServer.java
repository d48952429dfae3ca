/* Stand-in (test/run time only) for the app market's server, which cannot be had here. */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in (test/run time only) for the app market's server. Serves the client's JSON endpoints
 * from the catalogue in {@code stubs/data/catalogue.json} (folder overridable by the system property
 * {@code standin.data}), plus generated icons, screenshots, APK files and patches. It is reached as
 * an HTTP proxy (the JVM's http.proxyHost/http.proxyPort), so it routes absolute-form requests by
 * path and query, and by host where one path means two things. Posted comments, feedback and used
 * gift codes are kept in memory.
 */
public class MarketServer implements HttpHandler {

	static final int PAGE_SIZE = 3;
	static final int COMMENT_PAGE_SIZE = 5;
	static final String[] GENERAL_FIELDS = { "id", "name", "pkgName", "versionCode", "versionName", "icon",
			"downloadUrl", "size", "downloadCount", "average", "adminDesc", "info", "official", "upDatedAt" };

	private final HttpServer server;
	private final ExecutorService executor;
	private final JSONObject catalogue;
	private final List<JSONObject> apps = new ArrayList<JSONObject>();
	private final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private final Map<String, List<JSONObject>> postedComments = new HashMap<String, List<JSONObject>>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private int commentCounter;

	private MarketServer(int port) throws IOException {
		catalogue = JSON.parseObject(new String(readAll(new FileInputStream(
				new File(System.getProperty("standin.data", "stubs/data"), "catalogue.json"))), "UTF-8"));
		for (Object app : catalogue.getJSONArray("apps")) {
			apps.add((JSONObject) app);
		}
		for (Object item : catalogue.getJSONArray("feedback")) {
			feedback.add((JSONObject) item);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
	}

	public static MarketServer start(int port) throws IOException {
		MarketServer marketServer = new MarketServer(port);
		marketServer.server.start();
		return marketServer;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		MarketServer marketServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println(marketServer.port());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String host = uri.getHost();
			if (host == null) {
				host = exchange.getRequestHeaders().getFirst("Host");
				host = host == null ? "" : host.replaceAll(":\\d+$", "");
			}
			String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/"
					: uri.getRawPath().replaceAll("^/+", "/");
			Map<String, String> query = parseQuery(uri.getRawQuery());
			JSONObject body = parseBody(readAll(exchange.getRequestBody()));
			if (path.matches("/app/\\d+")) {
				query.put("id", path.substring(5));
				path = "/app";
			}
			if (path.equals("/app") || path.equals("/patch")) {
				byte[] apk = download(path, query);
				if (apk == null) {
					exchange.sendResponseHeaders(404, -1);
				} else {
					sendFile(exchange, apk, "application/vnd.android.package-archive");
				}
			} else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
				byte[] png = files.get(path);
				if (png == null) {
					png = GeneratedFiles.png(path);
					files.put(path, png);
				}
				sendFile(exchange, png, "image/png");
			} else {
				sendJson(exchange, route(host, path, query, body));
			}
		} catch (Exception e) {
			JSONObject error = new JSONObject();
			error.put("status", -2);
			error.put("error", String.valueOf(e));
			sendJson(exchange, error);
		} finally {
			exchange.close();
		}
	}

	private synchronized JSONObject route(String host, String path, Map<String, String> query, JSONObject body) {
		if (path.equals("/getPhoneApps/getClient")) {
			return clientUpdate(body);
		}
		if (path.equals("/getPhoneApps/getApps")) {
			return updates(body);
		}
		String action = query.get("m") + "/" + query.get("a");
		JSONObject result = new JSONObject();
		if (action.equals("index/getparam")) {
			result.put("hostType", catalogue.getJSONObject("hostType"));
		} else if (action.equals("home/recommend")) {
			result = page(select("rec", "1"), query, "appInfo");
		} else if (action.equals("category/index")) {
			if (host.equals("market.example")) {
				result = page(select("must", "1"), query, "appInfo");
			} else {
				result = page(select("type", "2".equals(query.get("atypeId")) ? "game" : "soft"), query, "appInfo");
			}
		} else if (action.equals("category/position")) {
			List<JSONObject> rising = select(null, null);
			Collections.sort(rising, new Comparator<JSONObject>() {
				@Override
				public int compare(JSONObject a, JSONObject b) {
					return b.getIntValue("rise") - a.getIntValue("rise");
				}
			});
			result = page(rising, query, "appInfo");
		} else if (action.equals("search/apps")) {
			result = page(search(query.get("keyword")), query, "appInfo");
		} else if (action.equals("category/apps")) {
			result = page(select("cat", query.get("cid")), query, "appInfo");
		} else if (action.equals("tag/apps")) {
			result = page(select("tags", query.get("tid")), query, "appInfo");
		} else if (action.equals("subject/apps")) {
			result = page(select("subjects", query.get("sid")), query, "appInfo");
		} else if (action.equals("category/getallcategories")) {
			result.put("game", categories("game"));
			result.put("soft", categories("soft"));
		} else if (action.equals("home/tags")) {
			JSONArray tags = new JSONArray();
			for (Object item : catalogue.getJSONArray("tags")) {
				JSONObject tag = (JSONObject) item;
				tags.add(listEntry(tag.getString("name"), "tag", "tid", tag.getString("id")));
			}
			result.put("tags", tags);
		} else if (action.equals("clientTalk/feedbackList")) {
			result.put("list", new JSONArray(new ArrayList<Object>(feedback)));
		} else if (action.equals("clientTalk/feedback")) {
			String text = body.getString("feedbackInfo");
			boolean ok = text != null && text.trim().length() > 0;
			if (ok) {
				JSONObject item = new JSONObject();
				item.put("description", text);
				item.put("talkPeople", 0);
				feedback.add(item);
			}
			result.put("submitState", ok ? 1 : 0);
		} else if (action.equals("getPhoneApps/getInfoByPkgName")) {
			JSONArray found = new JSONArray();
			for (Object asked : array(body, "appInfo")) {
				JSONObject app = find("pkgName", ((JSONObject) asked).getString("pkgName"));
				if (app != null) {
					found.add(general(app));
				}
			}
			result.put("appInfo", found);
		} else if (action.equals("getPhoneApps/getInfoByParam")) {
			JSONObject app = find("id", query.get("appId"));
			result.put("appInfo", app == null ? new JSONArray() : new JSONArray(Collections.<Object>singletonList(general(app))));
		} else if (action.equals("show/index")) {
			result = detail(find("id", query.get("appId")));
		} else if (action.equals("show/commentList")) {
			result = page(comments(query.get("appId")), query, "list", COMMENT_PAGE_SIZE);
		} else if (action.equals("show/commentSubmit")) {
			result.put("submitState", submitComment(body) ? 1 : 0);
		} else if (action.equals("show/getGiftCode")) {
			result.put("getGift", giftCode(query.get("appId"), query.get("giftId")));
		} else {
			result.put("status", -2);
			result.put("error", "unknown request " + host + path);
		}
		return result;
	}

	private JSONObject clientUpdate(JSONObject body) {
		JSONObject client = catalogue.getJSONObject("client");
		JSONObject posted = body.getJSONObject("appInfo");
		JSONArray list = new JSONArray();
		if (posted != null && client.getString("pkgName").equals(posted.getString("pkgName"))
				&& client.getIntValue("versionCode") > posted.getIntValue("versionCode")) {
			list.add(update(client, client.getString("changeLog")));
		}
		JSONObject result = new JSONObject();
		result.put("appInfo", list);
		return result;
	}

	/** Newer catalogue versions of the posted apps; the patch only for the version it starts from. */
	private JSONObject updates(JSONObject body) {
		JSONArray list = new JSONArray();
		for (Object posted : array(body, "appInfo")) {
			JSONObject installed = (JSONObject) posted;
			JSONObject app = find("pkgName", installed.getString("pkgName"));
			if (app == null || app.getIntValue("offShelf") == 1
					|| app.getIntValue("versionCode") <= installed.getIntValue("versionCode")) {
				continue;
			}
			JSONObject update = update(app, app.getJSONObject("detail").getString("changeLog"));
			String patchUrl = app.getString("patchUrl");
			if (patchUrl != null && installed.getString("versionCode").equals(parseQuery(URI.create(patchUrl).getRawQuery()).get("from"))) {
				update.put("patchUrl", patchUrl);
				update.put("patchSize", file(patchUrl).length);
			}
			list.add(update);
		}
		JSONObject result = new JSONObject();
		result.put("update", list);
		return result;
	}

	/** AppGeneralDataUpdate: signMd5 is the app's signature MD5s; none given, the empty list, which the client takes as "same signature". */
	private JSONObject update(JSONObject app, String changeLog) {
		JSONObject update = general(app);
		update.put("changeLog", changeLog);
		update.put("signMd5", array(app, "signMd5"));
		return update;
	}

	private JSONObject detail(JSONObject app) {
		JSONObject result = new JSONObject();
		if (app == null || app.getIntValue("offShelf") == 1 || app.getJSONObject("detail") == null) {
			result.put("status", app != null && app.getIntValue("offShelf") == 1 ? -1 : -2);
			return result;
		}
		JSONObject detail = app.getJSONObject("detail");
		JSONObject info = new JSONObject();
		for (String key : new String[] { "coId", "desc", "changeLog", "ads", "permission" }) {
			info.put(key, detail.get(key));
		}
		info.put("commentCount", String.valueOf(comments(app.getString("id")).size()));
		JSONArray screens = new JSONArray();
		for (Object img : detail.getJSONArray("screen")) {
			JSONObject screen = new JSONObject();
			screen.put("img", img);
			screens.add(screen);
		}
		info.put("screen", screens);
		JSONArray gifts = new JSONArray();
		for (Object gift : array(app, "gifts")) {
			JSONObject item = new JSONObject(new HashMap<String, Object>((JSONObject) gift));
			item.remove("codes");
			item.put("giftState", giftReturnState(app, (JSONObject) gift) == 0 ? 1 : 0);
			gifts.add(item);
		}
		info.put("gifts", gifts);
		info.put("score", named(detail.getJSONArray("score"), "one", "two", "three", "four", "five"));
		info.put("security", named(detail.getJSONArray("security"), "qqState", "aqgjState", "qihuState", "jinshanState"));
		result.put("status", 0);
		result.put("appInfo", info);
		return result;
	}

	private JSONObject giftCode(String appId, String giftId) {
		JSONObject app = find("id", appId);
		JSONObject result = new JSONObject();
		result.put("giftId", giftId);
		result.put("returnState", -4);
		for (Object item : array(app, "gifts")) {
			JSONObject gift = (JSONObject) item;
			if (gift.getString("giftId").equals(giftId)) {
				int state = giftReturnState(app, gift);
				result.put("returnState", state);
				if (state == 0) {
					result.put("giftCode", gift.getJSONArray("codes").remove(0));
				}
			}
		}
		return result;
	}

	private int giftReturnState(JSONObject app, JSONObject gift) {
		if (app.getIntValue("offShelf") == 1) {
			return -2;
		}
		if (gift.getString("endTime").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) {
			return -3;
		}
		return gift.getJSONArray("codes").isEmpty() ? -1 : 0;
	}

	private boolean submitComment(JSONObject body) {
		JSONObject info = body.getJSONObject("commentInfo");
		if (info == null || info.getString("comment") == null || info.getString("comment").trim().isEmpty()
				|| find("id", info.getString("appId")) == null) {
			return false;
		}
		JSONObject phone = body.getJSONObject("phoneInfo");
		JSONObject comment = new JSONObject();
		comment.put("id", "p" + (++commentCounter));
		comment.put("pid", info.getString("pid") == null ? "0" : info.getString("pid"));
		comment.put("parentName", info.getString("parentName"));
		comment.put("nickName", phone != null && phone.getString("pm") != null ? phone.getString("pm") : "Android用户");
		comment.put("comment", info.getString("comment"));
		comment.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		comment.put("score", info.getFloatValue("score"));
		List<JSONObject> posted = postedComments.get(info.getString("appId"));
		if (posted == null) {
			posted = new ArrayList<JSONObject>();
			postedComments.put(info.getString("appId"), posted);
		}
		posted.add(0, comment);
		return true;
	}

	/** Posted comments (newest first), then the catalogue's, with the fields the catalogue leaves out. */
	private List<JSONObject> comments(String appId) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONObject app = find("id", appId);
		List<Object> all = new ArrayList<Object>(postedComments.containsKey(appId) ? postedComments.get(appId)
				: new ArrayList<JSONObject>());
		all.addAll(array(app, "comments"));
		for (Object comment : all) {
			JSONObject item = new JSONObject();
			item.put("pid", "0");
			item.put("parentName", "");
			item.put("count", "0");
			item.putAll((JSONObject) comment);
			item.put("avatar", "/avatar/" + item.getString("nickName").hashCode() + ".png");
			list.add(item);
		}
		return list;
	}

	private JSONArray categories(String type) {
		JSONArray list = new JSONArray();
		for (Object item : catalogue.getJSONArray("categories")) {
			JSONObject category = (JSONObject) item;
			if (type.equals(category.getString("type"))) {
				JSONObject entry = listEntry(category.getString("name"), "category", "cid", category.getString("id"));
				JSONArray icons = new JSONArray();
				for (JSONObject app : select("cat", category.getString("id"))) {
					if (icons.size() < 3) {
						icons.add(app.getString("icon"));
					}
				}
				entry.put("icon", icons);
				list.add(entry);
			}
		}
		return list;
	}

	/** A name and a list URL ending in a one-digit page, as the client pages it. */
	private JSONObject listEntry(String name, String module, String key, String id) {
		JSONObject entry = new JSONObject();
		entry.put("name", name);
		entry.put("url", "http://v5.market.example/?m=" + module + "&a=apps&" + key + "=" + id + "&page=1");
		return entry;
	}

	private List<JSONObject> search(String keyword) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		String word = keyword == null ? "" : keyword.trim().toLowerCase();
		for (JSONObject app : select(null, null)) {
			String text = (app.getString("name") + " " + app.getString("pkgName") + " " + app.getString("keywords"))
					.toLowerCase();
			if (word.length() > 0 && text.contains(word)) {
				list.add(app);
			}
		}
		return list;
	}

	/** Apps on shelf whose key equals (or, for an array, contains) the value; all when key is null. */
	private List<JSONObject> select(String key, String value) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject app : apps) {
			Object field = key == null ? null : app.get(key);
			boolean match = key == null || (field instanceof JSONArray ? ((JSONArray) field).contains(value)
					: field != null && String.valueOf(field).equals(value));
			if (match && app.getIntValue("offShelf") != 1) {
				list.add(app);
			}
		}
		return list;
	}

	private JSONObject find(String key, String value) {
		for (JSONObject app : apps) {
			if (app.getString(key).equals(value)) {
				return app;
			}
		}
		return null;
	}

	private JSONObject page(List<JSONObject> list, Map<String, String> query, String listName) {
		return page(list, query, listName, PAGE_SIZE);
	}

	private JSONObject page(List<JSONObject> list, Map<String, String> query, String listName, int size) {
		int page = query.containsKey("page") && query.get("page").matches("\\d+") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
			items.add(listName.equals("appInfo") ? general(list.get(i)) : list.get(i));
		}
		JSONObject result = new JSONObject();
		result.put(listName, items);
		result.put("totalPage", (list.size() + size - 1) / size);
		return result;
	}

	/** The AppGeneralData fields of a catalogue entry, with the size of the file it serves. */
	private JSONObject general(JSONObject app) {
		JSONObject data = new JSONObject();
		for (String key : GENERAL_FIELDS) {
			data.put(key, app.get(key));
		}
		data.put("size", file(app.getString("downloadUrl")).length);
		data.put("giftState", array(app, "gifts").isEmpty() ? 0 : 1);
		return data;
	}

	private static JSONArray array(JSONObject json, String key) {
		JSONArray array = json == null ? null : json.getJSONArray(key);
		return array == null ? new JSONArray() : array;
	}

	private byte[] file(String url) {
		try {
			URI uri = URI.create(url);
			return download(uri.getPath(), parseQuery(uri.getRawQuery()));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** {@code /app?id=..&vc=..} or {@code /app/<id>} (vc defaults to the catalogue's) or {@code /patch?id=..&from=..}. */
	private byte[] download(String path, Map<String, String> query) throws IOException {
		String id = query.get("id");
		JSONObject app = catalogue.getJSONObject("client").getString("id").equals(id) ? catalogue.getJSONObject("client")
				: find("id", id);
		if (app == null) {
			return null;
		}
		String pkgName = app.getString("pkgName");
		int versionCode = app.getIntValue("versionCode");
		String key = path + "?" + id + "&" + query.get("vc") + "&" + query.get("from");
		byte[] bytes = files.get(key);
		if (bytes == null) {
			if (path.equals("/patch")) {
				bytes = GeneratedFiles.bsdiff(GeneratedFiles.apk(pkgName, Integer.parseInt(query.get("from"))),
						GeneratedFiles.apk(pkgName, versionCode));
			} else {
				bytes = GeneratedFiles.apk(pkgName, query.get("vc") == null ? versionCode : Integer.parseInt(query.get("vc")));
			}
			files.put(key, bytes);
		}
		return bytes;
	}

	private static void sendFile(HttpExchange exchange, byte[] bytes, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		String range = exchange.getRequestHeaders().getFirst("Range");
		boolean partial = range != null && range.matches("bytes=\\d+-");
		int from = partial ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
		if (from >= bytes.length) {
			exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
			exchange.sendResponseHeaders(416, -1);
			return;
		}
		if (partial) {
			exchange.getResponseHeaders().set("Content-Range",
					"bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
		}
		exchange.sendResponseHeaders(partial ? 206 : 200, bytes.length - from);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes, from, bytes.length - from);
		out.close();
	}

	private static void sendJson(HttpExchange exchange, JSONObject json) throws IOException {
		byte[] bytes = JSON.toJSONString(json).getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static JSONObject named(JSONArray values, String... names) {
		JSONObject result = new JSONObject();
		for (int i = 0; i < names.length; i++) {
			result.put(names[i], values.getIntValue(i));
		}
		return result;
	}

	/** Request bodies are raw JSON whatever their Content-Type says; anything else reads as {}. */
	private static JSONObject parseBody(byte[] body) {
		try {
			JSONObject json = JSON.parseObject(new String(body, "UTF-8"));
			return json == null ? new JSONObject() : json;
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				try {
					query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
							eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				} catch (Exception e) {
					query.put(pair, "");
				}
			}
		}
		return query;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
