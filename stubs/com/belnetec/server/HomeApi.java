// Stand-in for the app's backend, which does not exist here: the endpoints of home and discovery.
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import static com.belnetec.server.PeopleApi.card;
import static com.belnetec.server.PeopleApi.id;
import static com.belnetec.server.PeopleApi.opposite;
import static com.belnetec.server.PeopleApi.page;
import static com.belnetec.server.PeopleApi.visible;
import static com.belnetec.server.Store.oneCity;
import static com.belnetec.server.Store.text;

/**
 * Home tabs and lists (recommended, same city, new users, VIP users, top users), the saved home filter,
 * the city tables and the activity pop-ups. A list holds the users of the other
 * gender that the viewer may see ({@link PeopleApi#visible}), newest account first, narrowed by the
 * request's filter (CustomFilter JSON in "filter").
 */
final class HomeApi {

    private HomeApi() {
    }

    /** The users the viewer may see that pass the test, newest first, as cards. */
    private static List<JsonObject> users(Store store, JsonObject viewer, Predicate<JsonObject> test) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            if (visible(store, viewer, user) && opposite(viewer, user) && test.test(user)) {
                cards.add(0, card(store, viewer, user));
            }
        }
        return cards;
    }

    private static JsonObject filter(Req req) {
        String text = req.str("filter");
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The cities a filter names (comma separated); none for an empty one or "附近" (nearby). */
    private static List<String> cities(JsonObject filter) {
        String city = text(filter, "city_filter");
        return city.isEmpty() || city.equals("附近") ? Collections.emptyList() : Arrays.asList(city.split(","));
    }

    private static boolean inCity(JsonObject user, List<String> cities) {
        return cities.isEmpty() || cities.stream().anyMatch(c -> oneCity(c, text(user, "currentCity")) || oneCity(c, text(user, "rsdCity")));
    }

    /** CustomFilter: city, age range "min,max", certified only, online, with photos, new users / recently online / many photos. */
    private static boolean matches(Store store, JsonObject filter, JsonObject user) {
        if (!inCity(user, cities(filter))) {
            return false;
        }
        String[] ages = text(filter, "age_filter").split(",");
        if (ages.length == 2 && !text(user, "age").isEmpty()) {
            try {
                int age = Integer.parseInt(text(user, "age"));
                if (age < Integer.parseInt(ages[0].trim()) || age > Integer.parseInt(ages[1].trim())) {
                    return false;
                }
            } catch (NumberFormatException ignored) {
                // an age range that is not two numbers filters nothing
            }
        }
        if ("2".equals(text(filter, "cert_filter")) && user.get("userType").getAsInt() < 2) {
            return false;
        }
        boolean online = user.get("onlineStatus").getAsInt() == 1;
        if ("2".equals(text(filter, "online_filter")) && !online) {
            return false;
        }
        int photos = PeopleApi.resources(store, user, id(user)).size();
        if ("1".equals(text(filter, "photos_check")) && photos == 0) {
            return false;
        }
        for (String match : text(filter, "match_filter").split(",")) {
            if (match.equals("1") && user.get("newUserStatus").getAsInt() != 1
                    || match.equals("2") && !online || match.equals("3") && photos < 2) {
                return false;
            }
        }
        return true;
    }

    /** HomeTab list: recommended, same city, and new users (VIP men for a woman). */
    static Object tabs(Store store, Req req) {
        JsonArray tabs = store.seed.getAsJsonArray("homeTabs").deepCopy();
        if (req.user.get("gender").getAsInt() == 2) {
            tabs.get(tabs.size() - 1).getAsJsonObject().addProperty("url", "/api/getVipList");
        }
        return tabs;
    }

    /** The strip at the top of home: VIP and certified users first. */
    static Object topUsers(Store store, Req req) {
        List<JsonObject> cards = users(store, req.user, u -> true);
        cards.sort((a, b) -> Integer.compare(rank(b), rank(a)));
        return cards.subList(0, Math.min(10, cards.size()));
    }

    private static int rank(JsonObject card) {
        return card.get("vipStatus").getAsInt() + card.get("supVipStatus").getAsInt() + card.get("userType").getAsInt();
    }

    /** PageData of HomeRecommend: one user each (type 1), the pages of the home tab's recommend pager. */
    static Object recommend(Store store, Req req) {
        JsonObject filter = filter(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject card : users(store, req.user, u -> matches(store, filter, u))) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.add("data", card);
            items.add(item);
        }
        return page(items, req);
    }

    /** The users of the filter's first city, or of the viewer's current (else home) city. */
    static Object sameCity(Store store, Req req) {
        List<String> cities = cities(filter(req));
        String city = cities.isEmpty() ? text(req.user, "currentCity") : cities.get(0);
        String place = city.isEmpty() ? text(req.user, "rsdCity") : city;
        return page(users(store, req.user, u -> inCity(u, List.of(place))), req);
    }

    static Object newUsers(Store store, Req req) {
        JsonObject filter = filter(req);
        return page(users(store, req.user, u -> u.get("newUserStatus").getAsInt() == 1 && matches(store, filter, u)), req);
    }

    static Object vipUsers(Store store, Req req) {
        JsonObject filter = filter(req);
        return page(users(store, req.user, u -> Store.isVip(u, 1) && matches(store, filter, u)), req);
    }

    /** Another handful of users of a city ("city"), in a new order each time. */
    static Object refreshCityUsers(Store store, Req req) {
        String city = req.str("city").isEmpty() ? text(req.user, "currentCity") : req.str("city");
        List<JsonObject> cards = users(store, req.user, u -> inCity(u, List.of(city)));
        Collections.shuffle(cards, store.random);
        return cards.subList(0, Math.min(6, cards.size()));
    }

    /** The saved home filter, else the default: ages 18-70 in the viewer's city. */
    static Object getFilter(Store store, Req req) {
        JsonObject saved = store.indexFilters.get(id(req.user));
        if (saved != null) {
            return saved;
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("age_filter", "18,70");
        filter.addProperty("cert_filter", "");
        filter.addProperty("city_filter", text(req.user, "currentCity").isEmpty() ? text(req.user, "rsdCity") : text(req.user, "currentCity"));
        filter.addProperty("photos_check", 0);
        return filter;
    }

    /** Saves the fields sent over the current filter. */
    static Object saveFilter(Store store, Req req) {
        JsonObject filter = ((JsonObject) getFilter(store, req)).deepCopy();
        req.params.entrySet().forEach(e -> filter.add(e.getKey(), e.getValue()));
        store.indexFilters.put(id(req.user), filter);
        return null;
    }

    /** CityContainer: provinces with their cities and areas, and the hot cities. */
    static Object cityList(Store store, Req req) {
        return store.seed.get("cities");
    }

    static Object hotCities(Store store, Req req) {
        JsonObject hot = new JsonObject();
        hot.add("hotCity", store.seed.getAsJsonObject("cities").get("hotCity"));
        return hot;
    }

    /** HomeActivityInfo of the place use_type (2 the home logo, 3 the pop-up); code 1 when none is set. */
    static Object activityJump(Store store, Req req) {
        JsonElement activity = store.seed.getAsJsonObject("activityJumps").get(req.str("use_type"));
        if (activity == null) {
            throw new ApiError(1, "暂无活动");
        }
        return activity;
    }

    static Object reportActivity(Store store, Req req) {
        JsonObject event = new JsonObject();
        event.addProperty("userId", id(req.user));
        event.addProperty("event", "view_activity:" + req.str("jump_id"));
        event.addProperty("time", Store.now());
        store.events.add(event);
        return null;
    }
}
