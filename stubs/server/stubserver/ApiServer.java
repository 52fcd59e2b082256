/*
 * Stand-in for the car dealer's REST API at ServiceGenerator.API_BASE_URL (http://api.cardealer.example:3000),
 * which can't be had. It listens on 127.0.0.1:3000 (stubs/server/hosts points the host name there) and
 * answers every endpoint of the Retrofit clients in rest/ from stubs/server/data.json, read at start. The
 * images, catalog (PDF) and video (MP4) the data points to are placeholders in stubs/server/img/, served
 * as /img/<name>.
 * Text written in the data as {"en": ..., "ar": ...} is answered in the language of the lang query.
 * Tests call ApiServer.start(). Started alone, from the project root:
 *   mvn -q -o test-compile exec:java -Dexec.mainClass=stubserver.ApiServer -Dexec.classpathScope=test
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiServer {

    public static final String BASE_URL = "http://api.cardealer.example:3000";
    private static final String DIR = "stubs/server/";
    // Robolectric loads test classes once per sandbox, so what is one per JVM (the flag that the
    // server runs, and what it stored) lives in system properties under this prefix, as JSON text.
    private static final String SHARED = "stubserver.";
    private static final String[] CAR_KEYS = {"id", "title", "subtitle", "brand", "image", "catalog", "link",
            "show_maintenance", "hidden_offers", "hidden_overview", "hidden_features", "hidden_specs"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static JsonObject data;

    public static void main(String[] args) {
        start();
        System.out.println("API stand-in serving " + BASE_URL + " on 127.0.0.1:3000");
    }

    /** Starts the server unless it already runs in this JVM. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(SHARED + "running") != null) return;
            try {
                data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DIR + "data.json")),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                HttpServer server = HttpServer.create(new InetSocketAddress(System.getProperty("stubserver.address", "127.0.0.1"), 3000), 0);
                server.createContext("/", ApiServer::handle);
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(SHARED + "running", "true");
        }
    }

    /** The accepted bodies posted to path ("pages/contact", "pages/service" or "buy"), oldest first. */
    public static List<JsonObject> received(String path) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shared("received." + path, new JsonArray())) list.add(e.getAsJsonObject());
        return list;
    }

    /** The FCM tokens posted to "customers", by mobile number ("" for a token sent without one). */
    public static Map<String, String> fcmTokens() {
        Map<String, String> tokens = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : shared("fcm", new JsonObject()).entrySet()) tokens.put(e.getKey(), e.getValue().getAsString());
        return tokens;
    }

    /** The numbers of the customers logged in now. */
    public static Set<String> loggedIn() {
        Set<String> numbers = new HashSet<>();
        for (JsonElement e : shared("sessions", new JsonArray())) numbers.add(e.getAsString());
        return numbers;
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonElement> T shared(String key, T empty) {
        String text = System.getProperty(SHARED + key);
        return text == null ? empty : (T) new JsonParser().parse(text);
    }

    private static void share(String key, JsonElement value) {
        System.setProperty(SHARED + key, value.toString());
    }

    // ---------------------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Req q = new Req(ex);
        try {
            if (q.path.matches("img/[\\w-]+\\.(png|pdf|mp4)")) {
                if (!Files.exists(Paths.get(DIR + q.path))) throw new Fail(404, "No such file");
                out = Files.readAllBytes(Paths.get(DIR + q.path));
                type = q.path.endsWith(".png") ? "image/png" : q.path.endsWith(".pdf") ? "application/pdf" : "video/mp4";
            } else {
                out = GSON.toJson(loc(route(q), q.lang)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(obj("success", false, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(obj("success", false, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (q.pages != null) ex.getResponseHeaders().set("x-pagination-page-count", String.valueOf(q.pages));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JsonElement route(Req q) {
        String[] p = q.path.split("/");
        if (q.method.equals("POST")) {
            JsonObject body = q.body();
            switch (q.path) {
                case "customerlogin": return login(body);
                case "customerlogout":
                    JsonArray sessions = shared("sessions", new JsonArray());
                    // The app sends the phone it logged in with (Utility.logout), or the number.
                    String number = str(body, "user_number");
                    for (JsonElement e : data.getAsJsonArray("customers"))
                        if (!str(body, "user_phone").isEmpty() && str(e.getAsJsonObject(), "phone").equals(str(body, "user_phone")))
                            number = str(e.getAsJsonObject(), "number");
                    boolean ended = sessions.remove(new JsonPrimitive(number));
                    share("sessions", sessions);
                    return result(ended);
                case "customerregister": return register(body);
                case "customers":
                    require(body, "gcm_id");
                    JsonObject tokens = shared("fcm", new JsonObject());
                    tokens.addProperty(str(body, "mobile_number"), str(body, "gcm_id"));
                    share("fcm", tokens);
                    return result(true);
                case "pages/contact": return store(q.path, body, "name", "email", "phone", "title", "message");
                case "pages/service":
                    return store(q.path, body, "name", "email", "phone", "car_type", "car_model", "plate_number", "date_of_visit");
                case "buy": return store(q.path, body, "fname", "lname", "email", "phone", "brand", "car_model", "city");
            }
        } else if (q.method.equals("GET")) {
            switch (q.path) {
                case "home": return obj("background_images", data.get("home_images"));
                case "version": return data.get("version");
                case "careers/list": return data.get("careers");
                case "advise": return data.get("advice");
                case "pages/contact": return data.get("contact");
                case "pages/our_story": return data.get("our_story");
                case "faqs/category": return pickAll(data.getAsJsonArray("faqs"), "id", "title");
                case "search": return search(q.param("query"), q.lang);
                case "news/latest": return page(q, news(false));
                case "news/featured": return page(q, news(true));
                case "offers": return page(q, list(data.getAsJsonArray("offers")));
                case "log": return notifications(null, q.param("download_date"));
                case "cars/lexus": case "cars/toyota": return styles(p[1]);
                case "cars/maintenance": return maintenanceCars(q.param("brand"));
                case "cars/compare": return compare(q.query.getOrDefault("ids[]", Collections.emptyList()));
                case "customerdashboard": return dashboard(customer(q.param("customer_id")));
                case "customerprofile": return profile(customer(q.param("customer_id")));
                case "customerpoints":
                    JsonObject c = customer(q.param("customer_id"));
                    return obj("state", true, "number_of_points", c.get("number_of_points"), "total_points", c.get("total_points"));
                case "customercoupons": return customer(q.param("customer_id")).get("coupons");
            }
            if (p.length == 3 && q.path.startsWith("faqs/category/"))
                return page(q, list(byId(data.getAsJsonArray("faqs"), p[2]).getAsJsonArray("faqs")));
            if (p.length == 2 && p[0].equals("notification")) return notifications(p[1], null);
            if (p.length == 2 && p[0].equals("news")) return byId(data.getAsJsonArray("news"), p[1]);
            if (p.length == 2 && p[0].equals("offer")) return offer(byId(data.getAsJsonArray("offers"), p[1]),
                    q.param("brand"), q.param("pkg_id"));
            if (p[0].equals("cars") && (p.length == 2 || p.length == 3)) {
                JsonObject car = byId(data.getAsJsonArray("cars"), p[1]);
                if (p.length == 2) return summary(car);
                switch (p[2]) {
                    case "overview": return overview(car);
                    case "specs": return specs(car);
                    case "features": case "gallery": case "views": case "offer": case "services": return car.get(p[2]);
                }
            }
        }
        throw new Fail(404, "No endpoint " + q.method + " /" + q.path);
    }

    // --- customers ---------------------------------------------------------------------------------

    private static JsonElement login(JsonObject user) {
        for (JsonElement e : data.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "number").equals(str(user, "user_number")) && str(c, "phone").equals(str(user, "user_phone"))) {
                JsonArray sessions = shared("sessions", new JsonArray());
                if (!sessions.contains(c.get("number"))) sessions.add(c.get("number"));
                share("sessions", sessions);
                return obj("success", true, "customer", pick(c, "id", "post_title"));
            }
        }
        // Answered as a refused login (200, success false), which the app shows as a wrong number.
        return obj("success", false, "message", "No customer with this number and phone");
    }

    private static synchronized JsonElement register(JsonObject user) {
        require(user, "user_number", "user_phone");
        JsonArray customers = data.getAsJsonArray("customers");
        int id = 0;
        for (JsonElement e : customers) {
            if (str(e.getAsJsonObject(), "number").equals(str(user, "user_number")))
                return obj("success", false, "message", "This number is already registered");
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject c = obj("id", id + 1, "number", str(user, "user_number"), "phone", str(user, "user_phone"),
                "post_title", str(user, "user_number"), "number_of_points", 0, "total_points", new JsonArray(),
                "coupons", obj("unused", new JsonArray(), "used", new JsonArray(), "expired", new JsonArray()));
        customers.add(c);
        return obj("success", true, "customer", pick(c, "id", "post_title"));
    }

    private static JsonObject customer(String id) {
        if (id == null) throw new Fail(400, "customer_id is required");
        return byId(data.getAsJsonArray("customers"), id);
    }

    private static JsonElement dashboard(JsonObject c) {
        JsonObject coupons = c.getAsJsonObject("coupons");
        int unused = coupons.getAsJsonArray("unused").size(), used = coupons.getAsJsonArray("used").size(),
                expired = coupons.getAsJsonArray("expired").size(), all = Math.max(1, unused + used + expired);
        return obj("unused_percentage", unused * 100 / all, "used_percentage", used * 100 / all,
                "expired_percentage", expired * 100 / all, "remaining_points", c.get("number_of_points"));
    }

    private static JsonElement profile(JsonObject c) {
        return obj("name", c.get("post_title"), "car_model", c.get("car_model"), "model_image", c.get("model_image"),
                "number_of_points", c.get("number_of_points"), "invitation_link", c.get("invitation_link"));
    }

    private static JsonElement store(String path, JsonObject body, String... required) {
        require(body, required);
        JsonArray bodies = shared("received." + path, new JsonArray());
        bodies.add(body);
        share("received." + path, bodies);
        return result(true);
    }

    // --- cars --------------------------------------------------------------------------------------

    private static String brandOf(JsonObject car) {
        return text(car.get("brand"), "en").toLowerCase();
    }

    private static JsonObject summary(JsonObject car) {
        JsonObject s = pick(car, CAR_KEYS);
        s.add("models", pickAll(car.getAsJsonArray("models"), "id", "name", "image"));
        return s;
    }

    private static JsonElement styles(String brand) {
        Map<String, JsonObject> styles = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (!brandOf(car).equals(brand)) continue;
            styles.computeIfAbsent(car.get("style").toString(), k -> obj("style_title", car.get("style"), "cars", new JsonArray()))
                    .getAsJsonArray("cars").add(summary(car));
        }
        return list(new ArrayList<>(styles.values()));
    }

    private static JsonElement maintenanceCars(String brand) {
        JsonArray cars = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("show_maintenance").getAsBoolean() && (brand == null || brandOf(car).equals(brand)))
                cars.add(summary(car));
        }
        return obj("cars", cars);
    }

    // The overview in the data, with the car's name, the other cars of its brand, and one copy per model.
    private static JsonElement overview(JsonObject car) {
        JsonObject o = car.getAsJsonObject("overview").deepCopy();
        o.add("name", car.get("title"));
        JsonArray models = new JsonArray();
        for (JsonElement m : car.getAsJsonArray("models")) {
            JsonObject copy = o.deepCopy();
            copy.add("name", m.getAsJsonObject().get("name"));
            models.add(copy);
        }
        JsonArray related = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cars"))
            if (e != car && brandOf(e.getAsJsonObject()).equals(brandOf(car))) related.add(summary(e.getAsJsonObject()));
        o.add("related_cars", related);
        o.add("models", models);
        return o;
    }

    // The first model's spec sections, every model's sections under "models", and its price under
    // "related_models".
    private static JsonElement specs(JsonObject car) {
        JsonArray models = car.getAsJsonArray("models");
        JsonObject s = models.get(0).getAsJsonObject().getAsJsonObject("specs").deepCopy();
        s.add("name", car.get("title"));
        s.add("image_dimensions", car.getAsJsonObject("image").get("url"));
        JsonArray specsOfModels = new JsonArray(), prices = new JsonArray();
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject(), ms = m.getAsJsonObject("specs").deepCopy();
            ms.add("name", m.get("name"));
            ms.add("image_dimensions", m.get("image"));
            specsOfModels.add(ms);
            prices.add(obj("title_name_model", m.get("name"), "price", m.get("price"), "priceTaxLabel",
                    data.get("price_tax_label"), "image_model", m.get("image"), "content_models", new JsonArray()));
        }
        s.add("models", specsOfModels);
        s.add("related_models", prices);
        return s;
    }

    // ids are "carId_modelId"; each section lists the first car's specs with one value per car.
    private static JsonElement compare(List<String> ids) {
        if (ids.isEmpty()) throw new Fail(400, "ids[] is required");
        JsonArray names = new JsonArray(), models = new JsonArray(), colors = new JsonArray(), sections = new JsonArray();
        List<JsonObject> specs = new ArrayList<>();
        for (String id : ids) {
            String[] carModel = id.split("_");
            JsonObject car = byId(data.getAsJsonArray("cars"), carModel[0]);
            JsonArray carModels = car.getAsJsonArray("models");
            names.add(car.get("title"));
            JsonArray modelNames = new JsonArray(), carColors = new JsonArray();
            for (JsonElement m : carModels) modelNames.add(m.getAsJsonObject().get("name"));
            for (JsonElement x : car.getAsJsonObject("overview").getAsJsonArray("exterior"))
                carColors.add(x.getAsJsonObject().get("image_color"));
            models.add(modelNames);
            colors.add(carColors);
            specs.add((carModel.length > 1 ? byId(carModels, carModel[1]) : carModels.get(0).getAsJsonObject())
                    .getAsJsonObject("specs"));
        }
        for (Map.Entry<String, JsonElement> section : data.getAsJsonObject("spec_sections").entrySet()) {
            JsonArray rows = new JsonArray();
            JsonArray first = specs.get(0).getAsJsonArray(section.getKey());
            if (first == null) continue;
            for (JsonElement item : first) {
                JsonElement name = item.getAsJsonObject().get("name");
                JsonArray values = new JsonArray();
                for (JsonObject s : specs) values.add(valueOf(s.getAsJsonArray(section.getKey()), name));
                rows.add(obj("name", name, "value", values));
            }
            sections.add(obj("section_name", section.getValue(), "specs", rows));
        }
        return obj("car_names", names, "models", models, "colors", colors, "specs_sections", sections);
    }

    private static JsonElement valueOf(JsonArray items, JsonElement name) {
        if (items != null)
            for (JsonElement item : items) if (item.getAsJsonObject().get("name").equals(name)) return item.getAsJsonObject().get("value");
        return new JsonPrimitive("-");
    }

    // --- news, offers, search, notifications -------------------------------------------------------

    private static List<JsonElement> news(boolean featured) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news"))
            if (!featured || data.getAsJsonArray("featured_news").contains(e.getAsJsonObject().get("id"))) items.add(e);
        items.sort((a, b) -> Long.compare(b.getAsJsonObject().get("date").getAsLong(), a.getAsJsonObject().get("date").getAsLong()));
        return items;
    }

    // Offers in package pkgId (every package without one) keep only the cars of brand, when it is given.
    private static JsonElement offer(JsonObject offer, String brand, String pkgId) {
        JsonObject o = offer.deepCopy();
        if (brand == null) return o;
        for (JsonElement e : o.getAsJsonArray("offer_packages")) {
            JsonObject pkg = e.getAsJsonObject();
            if (pkgId != null && !pkg.get("id").getAsString().equals(pkgId)) continue;
            JsonArray cars = new JsonArray();
            for (JsonElement c : pkg.getAsJsonArray("cars")) if (brandOf(c.getAsJsonObject()).equals(brand)) cars.add(c);
            pkg.add("cars", cars);
        }
        return o;
    }

    private static JsonElement search(String query, String lang) {
        JsonArray found = new JsonArray();
        if (query == null || query.trim().isEmpty()) return found;
        String needle = query.trim().toLowerCase();
        for (String type : new String[]{"cars", "news"})
            for (JsonElement e : data.getAsJsonArray(type)) {
                JsonObject item = e.getAsJsonObject();
                if (text(item.get("title"), lang).toLowerCase().contains(needle))
                    found.add(obj("id", item.get("id"), "title", item.get("title"), "type", type,
                            "image", item.getAsJsonObject("image").get("url")));
            }
        return found;
    }

    // The notifications sent to mobile, or, without one, those sent to everyone since downloadDate
    // (seconds); newest first.
    private static JsonElement notifications(String mobile, String downloadDate) {
        double since = downloadDate == null ? 0 : Double.parseDouble(downloadDate);
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            boolean match = mobile != null ? mobile.equals(str(n, "mobile")) : !n.has("mobile") && n.get("date").getAsLong() >= since;
            if (match) items.add(pick(n, "id", "message", "body", "image", "post_type", "date"));
        }
        items.sort((a, b) -> Long.compare(b.getAsJsonObject().get("date").getAsLong(), a.getAsJsonObject().get("date").getAsLong()));
        return obj("data", obj("notifications", list(items)), "message", items.isEmpty() ? data.get("no_notifications") : "");
    }

    // skip/limit select the page; the page count goes in the header the lists read.
    private static JsonElement page(Req q, List<JsonElement> items) {
        int skip = Math.max(0, q.intParam("skip", 0)), limit = q.intParam("limit", 0);
        if (limit <= 0) limit = Math.max(1, items.size());
        q.pages = Math.max(1, (items.size() + limit - 1) / limit);
        return list(items.subList(Math.min(skip, items.size()), Math.min(skip + limit, items.size())));
    }

    // --- JSON helpers ------------------------------------------------------------------------------

    // A copy of e with every {"en": ..., "ar": ...} replaced by the text of lang.
    private static JsonElement loc(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(loc(x, lang));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 2 && o.has("en") && o.has("ar")) return o.get(lang);
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) c.add(m.getKey(), loc(m.getValue(), lang));
        return c;
    }

    private static String text(JsonElement e, String lang) {
        return e == null || e.isJsonNull() ? "" : loc(e, lang).getAsString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static void require(JsonObject body, String... keys) {
        for (String k : keys) if (str(body, k).trim().isEmpty()) throw new Fail(422, k + " is required");
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "No item " + id);
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k));
        return c;
    }

    private static JsonArray pickAll(JsonArray items, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(pick(e.getAsJsonObject(), keys));
        return a;
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static JsonArray list(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonObject result(boolean success) {
        return obj("success", success);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Req {
        final String method, path, lang;
        final Map<String, List<String>> query = new HashMap<>();
        final String text;
        Integer pages;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    query.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>())
                            .add(i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            lang = "ar".equals(param("lang")) ? "ar" : "en";
            text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        JsonObject body() {
            try {
                return new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "A JSON object body is required");
            }
        }

        String param(String key) {
            List<String> v = query.get(key);
            return v == null ? null : v.get(0);
        }

        int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }
}
