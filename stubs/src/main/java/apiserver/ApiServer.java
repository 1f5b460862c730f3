/*
 * Stands in for the app's remote API servers, which can't be had: the hosts behind the Retrofit
 * "Domain-Name" values weather, news, weimiinfo, time and jinritoutiao_retention. One local HTTP
 * server (loopback only, port given at start, 0 = a free port) serves every endpoint the app calls,
 * under the same paths and parameters, from a data folder, in the envelope and encoding the app's
 * own parsers read: BaseResponse {code, msg, data} with code 0 for success, weather blocks as
 * base64 of gzip (WeatherResponeUtils / GZipUtils), news answers as BaseNewsResponse {stat, ...}.
 * What the app sends (position, feedback text and images, voice text, retention notice) is stored
 * under <data>/uploads/. Dates in the data files are moved by whole days so that the dataset's
 * baseDate answers as today; paths "/files/..." in the data become URLs on this server.
 * Two paths are given by no code (their service interfaces are missing) and are declared here:
 * minute rain GET /rain/minutely?longitude&latitude, share content GET /share/content?areaCode.
 *
 * Standalone: java -cp <classes>:<gson.jar> apiserver.ApiServer <port> <data folder>
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class ApiServer {

    private static final int OK = 0;
    private static final int FAIL = -1;
    private static final Pattern DATE_PREFIX = Pattern.compile("^(\\d{4}-\\d{2}-\\d{2})");
    private static final Pattern AREA_CODE = Pattern.compile("\\d{6,12}");

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final Gson gson = new Gson();

    private ApiServer(HttpServer server, ExecutorService executor, File dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: apiserver.ApiServer <port> <data folder>");
            System.exit(2);
        }
        ApiServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("API server on http://127.0.0.1:" + s.getPort() + "/ serving " + s.dataDir.getAbsolutePath());
    }

    public static ApiServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        ApiServer api = new ApiServer(server, executor, dataDir);
        server.createContext("/", api::handle);
        server.setExecutor(executor);
        server.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                sendFile(ex, new File(dataDir, "files"), path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/uploads/")) {
                sendFile(ex, new File(dataDir, "uploads"), path.substring("/uploads/".length()));
                return;
            }
            if (path.startsWith("/switch/")) {
                switchState(r, path.substring("/switch/".length()));
                return;
            }
            switch (path) {
                case "/data/base": weatherBase(r); break;
                case "/realtime/getWeatherRealTime": areaContent(r, "realtime.json", null); break;
                case "/weatherRecordHour/seventyTwoHours": areaContent(r, "hours72.json", null); break;
                case "/weather/sixteenDay": areaContent(r, "days16.json", "living.json"); break;
                case "/weather/today": todayWeather(r); break;
                case "/forecastvideo/getForecastVideo": forecastVideo(r); break;
                case "/rain/minutely": minuteRain(r); break;
                case "/share/content": shareContent(r); break;
                case "/config/base": config(r); break;
                case "/version/getLastVersion": lastVersion(r); break;
                case "/video/getVideoInfo": videos(r); break;
                case "/appidfa_encryption/appidfa": newsEncrypt(r); break;
                case "/newskey/ts": newsTime(r); break;
                case "/newsapi/newspoolV2": newsPool(r); break;
                case "/position/upload": positionUpload(r); break;
                case "/speechSynthesisOpen/textToAudio": textToAudio(r); break;
                case "/feedback/save": feedback(r); break;
                case "/file/upload": fileUpload(r); break;
                case "/api/secondaryRetention/notify": retention(r); break;
                case "/v1/calendar/get/yjData": almanac(r); break;
                default: send(ex, 404, envelope(404, "no such path: " + path, JsonNull.INSTANCE));
            }
        } catch (Exception e) {
            send(ex, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    // ---- weather ----

    /** GET /data/base?areaCode[&longitude&latitude]: WeatherBean, every block base64 of gzip. */
    private void weatherBase(Request r) throws IOException {
        File area = areaDir(r.query("areaCode"));
        if (area == null) {
            r.reply(fail("no weather data for area " + r.query("areaCode")));
            return;
        }
        JsonObject bean = new JsonObject();
        putBlock(bean, "realTime", load(r, area, "realtime.json"), null);
        putBlock(bean, "seventyTwoHours", load(r, area, "hours72.json"), null);
        putBlock(bean, "sixteenDay", load(r, area, "days16.json"), load(r, area, "living.json"));
        JsonElement alerts = load(r, area, "alerts.json");
        if (alerts != null && alerts.isJsonArray() && alerts.getAsJsonArray().size() > 0) {
            putBlock(bean, "alertInfo", alerts, null);
        }
        r.reply(ok(bean));
    }

    private void putBlock(JsonObject bean, String name, JsonElement content, JsonElement living) throws IOException {
        if (content == null) {
            return;
        }
        JsonObject block = new JsonObject();
        block.addProperty("content", pack(content));
        if (living != null) {
            block.addProperty("living", pack(living));
        }
        bean.add(name, block);
    }

    /** WeatherResponseContent {areaCode, content[, living]} for one area file. */
    private void areaContent(Request r, String file, String livingFile) throws IOException {
        String code = r.query("areaCode");
        File area = areaDir(code);
        JsonElement content = area == null ? null : load(r, area, file);
        if (content == null) {
            r.reply(fail("no weather data for area " + code));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("areaCode", code);
        data.addProperty("content", pack(content));
        JsonElement living = livingFile == null ? null : load(r, area, livingFile);
        if (living != null) {
            data.addProperty("living", pack(living));
        }
        r.reply(ok(data));
    }

    /** GET /weather/today?areaCodesStr=a,b: per known area, today's entries of its 16-day lists. */
    private void todayWeather(Request r) throws IOException {
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        // The app URL-encodes the list itself before Retrofit encodes the query again: one more decode.
        String codes = r.query("areaCodesStr");
        codes = codes == null ? null : URLDecoder.decode(codes, "UTF-8");
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            File area = areaDir(code.trim());
            JsonElement days = area == null ? null : load(r, area, "days16.json");
            if (days == null) {
                continue;
            }
            JsonObject todays = new JsonObject();
            for (Map.Entry<String, JsonElement> series : days.getAsJsonObject().entrySet()) {
                JsonArray kept = new JsonArray();
                for (JsonElement item : series.getValue().getAsJsonArray()) {
                    if (today.equals(dateOf(item))) {
                        kept.add(item);
                    }
                }
                todays.add(series.getKey(), kept);
            }
            JsonObject content = new JsonObject();
            content.addProperty("areaCode", code.trim());
            content.addProperty("content", pack(todays));
            list.add(content);
        }
        r.reply(list.size() == 0 ? fail("no weather data for areas " + codes) : ok(list));
    }

    /** GET /forecastvideo/getForecastVideo?areaCode: picNo 0/1/2 from the edition's publish hour. */
    private void forecastVideo(Request r) throws IOException {
        File area = areaDir(r.query("areaCode"));
        JsonElement video = area == null ? null : load(r, area, "forecast_video.json");
        if (video == null) {
            r.reply(fail("no forecast video for area " + r.query("areaCode")));
            return;
        }
        JsonObject entity = video.getAsJsonObject();
        int hour = Integer.parseInt(entity.get("publishTime").getAsString().substring(11, 13));
        entity.addProperty("picNo", hour < 11 ? 0 : hour < 17 ? 1 : 2);
        r.reply(ok(entity));
    }

    /** GET /rain/minutely?longitude&latitude: the nearest area's minute rain (within 100 km), packed. */
    private void minuteRain(Request r) throws IOException {
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(r.query("longitude"));
            lat = Double.parseDouble(r.query("latitude"));
        } catch (NullPointerException | NumberFormatException e) {
            r.reply(fail("longitude and latitude required"));
            return;
        }
        File nearest = null;
        double best = 100.0;
        File[] areas = new File(dataDir, "areas").listFiles();
        for (File area : areas == null ? new File[0] : areas) {
            JsonElement info = load(r, area, "area.json");
            if (info == null) {
                continue;
            }
            double km = distanceKm(lat, lon, info.getAsJsonObject().get("latitude").getAsDouble(),
                    info.getAsJsonObject().get("longitude").getAsDouble());
            if (km <= best && new File(area, "minute_rain.json").isFile()) {
                best = km;
                nearest = area;
            }
        }
        if (nearest == null) {
            r.reply(fail("no minute rain data near " + lat + "," + lon));
            return;
        }
        JsonObject rain = load(r, nearest, "minute_rain.json").getAsJsonObject();
        rain.addProperty("areaCode", nearest.getName());
        r.reply(ok(new JsonPrimitive(pack(rain))));
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GET /share/content?areaCode: List<ShareBean> for today and tomorrow from the 16-day lists. */
    private void shareContent(Request r) throws IOException {
        File area = areaDir(r.query("areaCode"));
        JsonElement days = area == null ? null : load(r, area, "days16.json");
        JsonElement share = load(r, dataDir, "share.json");
        if (days == null || share == null) {
            r.reply(fail("no share content for area " + r.query("areaCode")));
            return;
        }
        JsonObject d = days.getAsJsonObject();
        JsonObject s = share.getAsJsonObject();
        JsonArray list = new JsonArray();
        for (int offset = 0; offset < 2; offset++) {
            String date = LocalDate.now().plusDays(offset).toString();
            JsonObject temperature = findByDate(d.getAsJsonArray("temperature"), date);
            JsonObject skycon = findByDate(d.getAsJsonArray("skycon"), date);
            JsonObject aqi = findByDate(d.getAsJsonArray("aqi"), date);
            if (temperature == null || skycon == null) {
                continue;
            }
            String sky = skycon.get("value").getAsString();
            String group = s.get("defaultGroup").getAsString();
            for (Map.Entry<String, JsonElement> g : s.getAsJsonObject("groups").entrySet()) {
                if (g.getValue().getAsJsonArray().contains(new JsonPrimitive(sky))) {
                    group = g.getKey();
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("weatherDate", temperature.get("date").getAsString());
            bean.addProperty("weatherType", sky);
            bean.addProperty("temperature", Math.round(temperature.get("min").getAsDouble()) + "°~"
                    + Math.round(temperature.get("max").getAsDouble()) + "°");
            bean.addProperty("aqi", aqi == null ? "0" : String.valueOf(Math.round(aqi.getAsJsonObject("avg").get("chn").getAsDouble())));
            bean.add("imgUrls", s.getAsJsonObject("images").get(group));
            bean.add("reminders", s.getAsJsonObject("reminders").get(group));
            list.add(bean);
        }
        r.reply(list.size() == 2 ? ok(list) : fail("no forecast for today and tomorrow in area " + r.query("areaCode")));
    }

    /** GET /v1/calendar/get/yjData?day=yyyy-MM-dd: GanZiBean {yi, ji, yjDate} by the day's earthly branch. */
    private void almanac(Request r) throws IOException {
        // The reference day is a fixed calendar fact, not a sample date: read the file as it stands.
        JsonElement almanac = readJson(new File(dataDir, "almanac.json"));
        LocalDate day;
        try {
            day = LocalDate.parse(r.query("day"));
        } catch (RuntimeException e) {
            r.reply(fail("day must be yyyy-MM-dd"));
            return;
        }
        JsonObject a = almanac.getAsJsonObject();
        long days = ChronoUnit.DAYS.between(LocalDate.parse(a.get("referenceDay").getAsString()), day);
        JsonArray branches = a.getAsJsonArray("branches");
        JsonObject entry = branches.get((int) Math.floorMod(days, (long) branches.size())).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.add("yi", entry.get("yi"));
        bean.add("ji", entry.get("ji"));
        bean.addProperty("yjDate", day.toString());
        r.reply(ok(bean));
    }

    // ---- config, version, switches ----

    /** POST /config/base {switcherName, screenWidth, screenHeight, imageDate}: ConfigBean, packed. */
    private void config(Request r) throws IOException {
        JsonObject config = load(r, dataDir, "config.json").getAsJsonObject();
        JsonElement imageDate = r.jsonBody().get("imageDate");
        if (imageDate != null && config.has("startConfig")) {
            JsonArray current = new JsonArray();
            for (JsonElement start : config.getAsJsonArray("startConfig")) {
                if (start.getAsJsonObject().get("imageShowDeadline").getAsString().compareTo(imageDate.getAsString()) >= 0) {
                    current.add(start);
                }
            }
            config.add("startConfig", current);
        }
        r.reply(ok(new JsonPrimitive(pack(config))));
    }

    /** GET /version/getLastVersion?deviceType&channelId&versionSerialNo&versionNo. */
    private void lastVersion(Request r) throws IOException {
        int client;
        try {
            client = Integer.parseInt(r.query("versionSerialNo"));
        } catch (NumberFormatException e) {
            r.reply(fail("versionSerialNo required"));
            return;
        }
        JsonObject latest = null;
        for (JsonElement v : load(r, dataDir, "version.json").getAsJsonObject().getAsJsonArray("versions")) {
            JsonObject version = v.getAsJsonObject();
            String channel = version.get("channelId").getAsString();
            if (version.get("deviceType").getAsString().equals(r.query("deviceType"))
                    && (channel.isEmpty() || channel.equals(r.query("channelId")))
                    && (latest == null || version.get("versionSerialNo").getAsInt() > latest.get("versionSerialNo").getAsInt())) {
                latest = version;
            }
        }
        if (latest != null && latest.get("versionSerialNo").getAsInt() > client) {
            r.reply(ok(latest));
        } else {
            r.reply(envelope(OK, "当前已是最新版本", JsonNull.INSTANCE));
        }
    }

    /** GET /switch/{name}: BaseResponse<Integer> from switch.json. */
    private void switchState(Request r, String name) throws IOException {
        JsonElement state = load(r, dataDir, "switch.json").getAsJsonObject().get(name);
        if (state == null) {
            r.send(404, envelope(404, "no such switch: " + name, JsonNull.INSTANCE));
        } else {
            r.reply(ok(state));
        }
    }

    // ---- news and videos ----

    /** POST /video/getVideoInfo {watchMode, lastId, deviceNo, pageNo, pageSize}: the page after lastId. */
    private void videos(Request r) throws IOException {
        JsonArray items = load(r, dataDir, "videos.json").getAsJsonObject().getAsJsonArray("items");
        JsonObject body = r.jsonBody();
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        int from = body.has("pageNo") ? (body.get("pageNo").getAsInt() - 1) * pageSize : 0;
        if (body.has("lastId")) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAsJsonObject().get("videoId").getAsString().equals(body.get("lastId").getAsString())) {
                    from = i + 1;
                }
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < items.size() && page.size() < pageSize; i++) {
            page.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        data.addProperty("total", items.size());
        r.reply(ok(data));
    }

    /** POST /appidfa_encryption/appidfa?appqid&ime: EncryptResponse {encrypt}, a token for the device. */
    private void newsEncrypt(Request r) throws IOException {
        String ime = r.query("ime");
        if (ime == null || ime.isEmpty()) {
            r.send(400, new JsonObject());
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("encrypt", md5Hex(r.query("appqid") + ":" + ime));
        r.send(200, response);
    }

    /** GET /newskey/ts: TimeResponse {ts}, the server time in seconds. */
    private void newsTime(Request r) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("ts", System.currentTimeMillis() / 1000);
        r.send(200, response);
    }

    /** POST /newsapi/newspoolV2?...&passback&newsnum: BaseNewsResponse, paged by passback.positivePgNum. */
    private void newsPool(Request r) throws IOException {
        JsonArray items = load(r, dataDir, "news.json").getAsJsonObject().getAsJsonArray("items");
        JsonObject response = new JsonObject();
        if (r.query("ime") == null || items.size() == 0) {
            response.addProperty("stat", 0);
            response.addProperty("info", "ime required");
            r.send(200, response);
            return;
        }
        int pageSize = r.query("newsnum") == null ? 10 : Integer.parseInt(r.query("newsnum"));
        int page = 0;
        if (r.query("passback") != null) {
            JsonElement pg = JsonParser.parseString(r.query("passback")).getAsJsonObject().get("positivePgNum");
            page = pg == null || pg.isJsonNull() ? 0 : pg.getAsInt();
        }
        int pages = (items.size() + pageSize - 1) / pageSize;
        int from = (page % pages) * pageSize;
        JsonArray data = new JsonArray();
        for (int i = from; i < items.size() && data.size() < pageSize; i++) {
            data.add(items.get(i));
        }
        JsonObject passback = new JsonObject();
        passback.addProperty("direction", 1);
        passback.addProperty("positivePgNum", page + 1);
        passback.addProperty("negativePgNum", 0);
        passback.add("newkey", data.get(0).getAsJsonObject().get("rowkey"));
        passback.add("endkey", data.get(data.size() - 1).getAsJsonObject().get("rowkey"));
        response.addProperty("stat", 1);
        response.addProperty("info", "success");
        response.add("data", data);
        response.add("passback", passback);
        r.send(200, response);
    }

    // ---- what the app sends ----

    /** POST /position/upload {uuid, latitude, longitude, areaCode, position}: kept per device. */
    private void positionUpload(Request r) throws IOException {
        JsonObject body = r.jsonBody();
        if (!body.has("uuid") || !body.has("areaCode")) {
            r.reply(fail("uuid and areaCode required"));
            return;
        }
        body.addProperty("receivedAt", LocalDateTime.now().toString());
        String name = body.get("uuid").getAsString().replaceAll("[^A-Za-z0-9._-]", "_") + ".json";
        store("positions", name, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        r.reply(ok(body.get("areaCode")));
    }

    /** POST /speechSynthesisOpen/textToAudio {text, areaCode, speechSynthesisCode}: the area's broadcast audio URL. */
    private void textToAudio(Request r) throws IOException {
        JsonObject body = r.jsonBody();
        String code = body.has("areaCode") ? body.get("areaCode").getAsString() : null;
        File audio = code != null && AREA_CODE.matcher(code).matches() ? new File(dataDir, "files/voice/" + code + ".wav") : null;
        if (audio == null || !audio.isFile() || !body.has("text")) {
            r.reply(fail("no broadcast audio for area " + code));
            return;
        }
        body.addProperty("receivedAt", LocalDateTime.now().toString());
        store("voice", code + "-" + System.currentTimeMillis() + ".json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        r.reply(ok(new JsonPrimitive(r.baseUrl() + "/files/voice/" + code + ".wav")));
    }

    /** POST /feedback/save FeedBackBean JSON. */
    private void feedback(Request r) throws IOException {
        JsonObject body = r.jsonBody();
        if (!body.has("content")) {
            r.reply(fail("content required"));
            return;
        }
        body.addProperty("receivedAt", LocalDateTime.now().toString());
        store("feedback", System.currentTimeMillis() + ".json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        r.reply(ok(JsonNull.INSTANCE));
    }

    /** POST /file/upload multipart "files" parts: the stored images' URLs. */
    private void fileUpload(Request r) throws IOException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(r.header("Content-Type")));
        if (!boundary.find()) {
            r.reply(fail("multipart body required"));
            return;
        }
        byte[] body = r.body();
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (filename.find()) {
                String name = System.currentTimeMillis() + "-" + new File(filename.group(1)).getName().replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                store("images", name, content);
                urls.add(r.baseUrl() + "/uploads/images/" + name);
            }
            start = next;
        }
        r.reply(urls.size() == 0 ? fail("no files in upload") : ok(urls));
    }

    /** POST /api/secondaryRetention/notify {imei, androidId, os, appCode}: "1" first notice of the device, "0" again. */
    private void retention(Request r) throws IOException {
        JsonObject body = r.jsonBody();
        String device = body.has("imei") && !body.get("imei").getAsString().isEmpty() ? body.get("imei").getAsString()
                : body.has("androidId") ? body.get("androidId").getAsString() : "";
        if (device.isEmpty()) {
            r.reply(fail("imei or androidId required"));
            return;
        }
        String name = md5Hex(device) + ".json";
        boolean known = new File(dataDir, "uploads/retention/" + name).isFile();
        body.addProperty("receivedAt", LocalDateTime.now().toString());
        store("retention", name, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        r.reply(ok(new JsonPrimitive(known ? "0" : "1")));
    }

    private synchronized void store(String folder, String name, byte[] content) throws IOException {
        File dir = new File(dataDir, "uploads/" + folder);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), content);
    }

    // ---- data folder ----

    private File areaDir(String code) {
        if (code == null || !AREA_CODE.matcher(code).matches()) {
            return null;
        }
        File dir = new File(dataDir, "areas/" + code);
        return dir.isDirectory() ? dir : null;
    }

    /** Reads a JSON file, moves its dates onto today and turns "/files/" paths into URLs; null when absent. */
    private JsonElement load(Request r, File dir, String name) throws IOException {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        return rewrite(readJson(file), dayShift(), r.baseUrl());
    }

    private long dayShift() throws IOException {
        File dataset = new File(dataDir, "dataset.json");
        JsonObject d = readJson(dataset).getAsJsonObject();
        return ChronoUnit.DAYS.between(LocalDate.parse(d.get("baseDate").getAsString()), LocalDate.now());
    }

    private static JsonElement readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static JsonElement rewrite(JsonElement e, long days, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), rewrite(entry.getValue(), days, baseUrl));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(rewrite(item, days, baseUrl));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = DATE_PREFIX.matcher(s);
            if (m.find()) {
                return new JsonPrimitive(LocalDate.parse(m.group(1)).plusDays(days) + s.substring(10));
            }
            if (s.startsWith("/files/")) {
                return new JsonPrimitive(baseUrl + s);
            }
        }
        return e;
    }

    private static String dateOf(JsonElement item) {
        JsonObject o = item.getAsJsonObject();
        JsonElement d = o.has("date") ? o.get("date") : o.get("datetime");
        return d == null ? null : d.getAsString().substring(0, 10);
    }

    private static JsonObject findByDate(JsonArray list, String date) {
        for (JsonElement item : list == null ? new JsonArray() : list) {
            if (date.equals(dateOf(item))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private void sendFile(HttpExchange ex, File root, String relative) throws IOException {
        File file = new File(root, relative);
        if (relative.contains("..") || !file.isFile()) {
            send(ex, 404, envelope(404, "no such file: " + relative, JsonNull.INSTANCE));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".wav") ? "audio/wav"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".json") ? "application/json; charset=utf-8"
                : "application/octet-stream";
        byte[] content = Files.readAllBytes(file.toPath());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }

    // ---- envelope and encoding ----

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    private static JsonObject fail(String msg) {
        return envelope(FAIL, msg, JsonNull.INSTANCE);
    }

    /** The weather protocol's payload form: base64 of the gzip of the UTF-8 JSON text. */
    private String pack(JsonElement json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String md5Hex(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] content = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }

    /** One request: its query parameters, body and the base URL the client used. */
    private static final class Request {
        private final HttpExchange ex;
        private final Map<String, String> query = new HashMap<>();
        private byte[] body;

        Request(HttpExchange ex) throws UnsupportedEncodingException {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String baseUrl() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        byte[] body() throws IOException {
            if (body == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = ex.getRequestBody()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                body = out.toByteArray();
            }
            return body;
        }

        JsonObject jsonBody() throws IOException {
            JsonElement json = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        void reply(JsonObject envelope) throws IOException {
            send(200, envelope);
        }

        void send(int status, JsonElement json) throws IOException {
            ApiServer.send(ex, status, json);
        }
    }
}
