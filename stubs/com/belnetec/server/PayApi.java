// Stand-in for the app's backend, which does not exist here: the wallet, payment and VIP endpoints (jobs 38-48).
package com.belnetec.server;

import com.belnetec.server.BackendServer.ApiError;
import com.belnetec.server.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import static com.belnetec.server.Store.text;

/**
 * Wallets (Wallet2 fields), goods lists from the seed, pay orders, records, withdrawals and super exposure.
 * Billing is a stand-in: an order stays unpaid until the payment provider reports it paid, which only
 * test code does ({@link Store#markOrderPaid}); its check then grants the goods once.
 */
final class PayApi {
    /** goodsType of the seed's goods: SVIP days, diamonds, VIP days (as the app's goods screens read them). */
    static final String SVIP = "1";
    static final String DIAMONDS = "2";
    static final String VIP = "3";
    /** Minus goods bought with diamonds: super exposure and one-click greetings. */
    static final String SUPER_EXPOSURE = "1";
    static final String ONE_CLICK = "2";
    /** Withdrawals: whole amounts of at least this much (the app says 请输入10以上的整数). */
    static final int WDRAW_MIN = 10;
    static final long SUPER_EXPOSURE_SECONDS = 30 * 60;
    static final long VIP_NOTICE_DELAY_MS = 3000;

    private PayApi() {
    }

    // ---- job 38: the wallet ----

    static Object wallet(Store store, Req req) {
        JsonObject w = store.wallet(text(req.user, "userId"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"userId", "ebNum", "addEbNum", "minusEbNum", "earnNum", "addEarnMoney",
                "minusEarnMoney", "auditEarnNum", "superExposureRemainingTimes", "oneClickRemainingTimes"}) {
            data.add(key, w.get(key));
        }
        return data;
    }

    // ---- goods lists (jobs 39, 44, 45, 46, 48) ----

    static Object ebGoods(Store store, Req req) {
        return goods(store, "eb", null);
    }

    /** vip_type 1 SVIP, 3 VIP; 0 or none gives both. */
    static Object vipGoods(Store store, Req req) {
        int type = req.integer("vip_type", 0);
        return goods(store, "vip", type == 0 ? null : String.valueOf(type));
    }

    static Object exchangeGoods(Store store, Req req) {
        return goods(store, "exchange", null);
    }

    static Object minusGoods(Store store, Req req) {
        String type = req.str("goods_type");
        return goods(store, "minus", type.isEmpty() ? null : type);
    }

    private static JsonArray goods(Store store, String list, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonObject("goods").getAsJsonArray(list)) {
            if (type == null || type.equals(text(e.getAsJsonObject(), "goodsType"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject findGoods(Store store, String list, String goodsId) {
        for (JsonElement e : store.seed.getAsJsonObject("goods").getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(1, "商品不存在");
    }

    // ---- job 40: pay orders (stay unpaid until the provider reports them paid) ----

    static Object payPlatforms(Store store, Req req) {
        return store.seed.getAsJsonArray("payPlatforms");
    }

    /** WechatOrder: the order and the signed request for the WeChat SDK. */
    static Object submitWechat(Store store, Req req) {
        JsonObject order = newOrder(store, req, 0);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "YOUR_WX_APP_ID");
        pay.addProperty("partnerid", "YOUR_WX_PARTNER_ID");
        pay.addProperty("prepayid", text(order, "prepayId"));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(now()));
        pay.addProperty("sign", "unsigned");
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo(order, false));
        data.add("wechatPay", pay);
        return data;
    }

    /** AliPayOrder: the order (as text) and the order string for the Alipay SDK. */
    static Object submitAlipay(Store store, Req req) {
        JsonObject order = newOrder(store, req, 2);
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo(order, true));
        data.addProperty("aliPay", "app_id=YOUR_ALI_PAY_APPID&out_trade_no=" + text(order, "orderNo")
                + "&total_amount=" + text(order, "payAmount"));
        return data;
    }

    /** H5PayOrder: pay_platform 1 is WeChat's H5 page, any other Alipay's. */
    static Object submitH5Order(Store store, Req req) {
        return orderInfo(newOrder(store, req, req.integer("pay_platform", 2) == 1 ? 1 : 3), false);
    }

    /** The H5 pay page of an order: it hands over to the payment app, which is not here. */
    static Object h5PayPage(Store store, Req req) {
        JsonObject order = store.orders.get(req.str("order_id"));
        if (order == null) {
            return new BackendServer.Html("<html><body><p>订单不存在</p></body></html>");
        }
        String target = order.get("platform").getAsInt() == 1
                ? "weixin://wap/pay?prepayid%3D" + text(order, "prepayId") + "%26package%3D" + text(order, "orderNo")
                : "alipays://platformapi/startapp?appId=20000067&orderNo=" + text(order, "orderNo");
        return new BackendServer.Html("<html><head><meta charset=\"utf-8\"></head><body>"
                + "<p>" + text(order, "goodsName") + " ￥" + text(order, "payAmount") + "</p>"
                + "<a id=\"pay\" href=\"" + target + "\">去支付</a>"
                + "<script>location.href=document.getElementById('pay').href;</script></body></html>");
    }

    /** The app asks whether the order is paid: a paid one is granted (once) and answered with success. */
    static Object checkPay(Store store, Req req) {
        JsonObject order = ownOrder(store, req);
        String status = text(order, "status");
        if (status.equals("cancelled")) {
            throw new ApiError(1, "订单已取消");
        }
        if (status.equals("unpaid")) {
            throw new ApiError(1, "订单未支付");
        }
        if (status.equals("paid")) {
            grant(store, order);
            order.addProperty("status", "granted");
        }
        return null;
    }

    static Object cancelOrder(Store store, Req req) {
        JsonObject order = ownOrder(store, req);
        if (text(order, "status").equals("unpaid")) {
            order.addProperty("status", "cancelled");
        }
        return null;
    }

    private static JsonObject newOrder(Store store, Req req, int platform) {
        String goodsId = req.str("goods_id");
        JsonObject goods = null;
        for (String list : new String[]{"eb", "vip"}) {
            for (JsonElement e : store.seed.getAsJsonObject("goods").getAsJsonArray(list)) {
                if (text(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                    goods = e.getAsJsonObject();
                }
            }
        }
        if (goods == null) {
            throw new ApiError(1, "商品不存在");
        }
        int id = store.nextOrderId++;
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("orderNo", "W8" + now() + id);
        order.addProperty("userId", text(req.user, "userId"));
        order.addProperty("platform", platform);
        order.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
        order.addProperty("goodsId", goodsId);
        order.addProperty("goodsName", text(goods, "goodsName"));
        order.addProperty("goodsType", text(goods, "goodsType"));
        order.addProperty("goodsNum", goods.get("goodsNum").getAsInt() + count(text(goods, "giftNum")));
        order.addProperty("payAmount", text(goods, "money"));
        order.addProperty("time", now());
        order.addProperty("status", "unpaid");
        store.orders.put(String.valueOf(id), order);
        return order;
    }

    /** The order fields of WechatOrder, H5PayOrder and (as text) AliPayOrder. */
    private static JsonObject orderInfo(JsonObject order, boolean asText) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"orderId", "orderNo", "userId", "payAmount", "time", "goodsNum", "goodsName"}) {
            if (asText) {
                info.addProperty(key, text(order, key));
            } else {
                info.add(key, order.get(key));
            }
        }
        info.addProperty("productId", text(order, "goodsId"));
        if (!asText) {
            info.addProperty("userId", order.get("userId").getAsInt());
        }
        return info;
    }

    private static JsonObject ownOrder(Store store, Req req) {
        JsonObject order = store.orders.get(req.str("order_id"));
        if (order == null || !text(order, "userId").equals(text(req.user, "userId"))) {
            throw new ApiError(1, "订单不存在");
        }
        return order;
    }

    /** What a paid order buys: diamonds, or VIP / SVIP days counted on from a running membership. */
    private static void grant(Store store, JsonObject order) {
        String userId = text(order, "userId");
        int num = order.get("goodsNum").getAsInt();
        if (DIAMONDS.equals(text(order, "goodsType"))) {
            addDiamonds(store, userId, num, "充值" + text(order, "goodsName"));
            return;
        }
        boolean svip = SVIP.equals(text(order, "goodsType"));
        addVipDays(store.users.get(userId), svip, num);
        JsonObject log = new JsonObject();
        log.addProperty("addTypeTxt", (svip ? "购买SVIP " : "购买VIP ") + text(order, "goodsName"));
        log.addProperty("addVipDay", String.valueOf(num));
        log.addProperty("time", now());
        store.wallet(userId).getAsJsonArray("vipLog").add(log);
        // The VIP notice (ShowVipDialogFragment): the days left and the expiry date. It goes out a moment after
        // the grant, as from a delivery job: by then the app has read its new wallet and closed the pay page,
        // which would take a notice shown over it away.
        long expiry = store.users.get(userId).get("vipExpireTime").getAsLong();
        JsonObject days = new JsonObject();
        days.addProperty("day", (expiry - now() + 86399) / 86400);
        days.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expiry * 1000)));
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (store) {
                    CertApi.notice(store, userId, "TMP_CODE_64", "VIP已开通", days.toString());
                }
            }
        }, VIP_NOTICE_DELAY_MS);
    }

    /** SVIP days are VIP days too. */
    private static void addVipDays(JsonObject user, boolean svip, int days) {
        if (svip) {
            long from = Math.max(now(), user.get("supVipExpireTime").getAsLong());
            user.addProperty("supVipStatus", 1);
            user.addProperty("supVipExpireTime", from + days * 86400L);
        }
        long from = Math.max(now(), user.get("vipExpireTime").getAsLong());
        user.addProperty("vipStatus", 1);
        user.addProperty("vipExpireTime", from + days * 86400L);
    }

    // ---- jobs 41, 48: diamonds in and out ----

    static void addDiamonds(Store store, String userId, int count, String why) {
        JsonObject w = store.wallet(userId);
        w.addProperty("ebNum", String.valueOf(Integer.parseInt(text(w, "ebNum")) + count));
        w.addProperty("addEbNum", String.valueOf(Integer.parseInt(text(w, "addEbNum")) + count));
        JsonObject log = new JsonObject();
        log.addProperty("time", now());
        log.addProperty("addTypeTxt", why);
        log.addProperty("addEbNum", String.valueOf(count));
        w.getAsJsonArray("ebAdd").add(log);
    }

    /** Takes count diamonds; code 2 (the app then offers a recharge) when the wallet holds fewer. */
    static void spendDiamonds(Store store, String userId, int count, String why) {
        JsonObject w = store.wallet(userId);
        int held = Integer.parseInt(text(w, "ebNum"));
        if (held < count) {
            throw new ApiError(2, "钻石余额不足");
        }
        w.addProperty("ebNum", String.valueOf(held - count));
        w.addProperty("minusEbNum", String.valueOf(Integer.parseInt(text(w, "minusEbNum")) + count));
        JsonObject log = new JsonObject();
        log.addProperty("time", now());
        log.addProperty("minusTypeTxt", why);
        log.addProperty("minusEbNum", String.valueOf(count));
        w.getAsJsonArray("ebMinus").add(log);
    }

    static Object ebAddLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("ebAdd"), req, null);
    }

    static Object ebMinusLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("ebMinus"), req, null);
    }

    /** Buys a minus goods (goods_id) with diamonds: super exposure or one-click greeting times. */
    static Object ebBuyMinusGoods(Store store, Req req) {
        JsonObject goods = findGoods(store, "minus", req.str("goods_id"));
        String userId = text(req.user, "userId");
        spendDiamonds(store, userId, count(text(goods, "goodsPrice")), "购买" + text(goods, "goodsName"));
        JsonObject w = store.wallet(userId);
        String times = ONE_CLICK.equals(text(goods, "goodsType")) ? "oneClickRemainingTimes" : "superExposureRemainingTimes";
        w.addProperty(times, w.get(times).getAsInt() + count(text(goods, "goodsNum")));
        return null;
    }

    // ---- job 48: super exposure ----

    /** SuperExposureStatus: 1 while an exposure runs (endTime in seconds), else 0. */
    static Object superExposureStatus(Store store, Req req) {
        long end = store.wallet(text(req.user, "userId")).get("supEndTime").getAsLong();
        JsonObject data = new JsonObject();
        data.addProperty("supStatus", end > now() ? 1 : 0);
        data.addProperty("endTime", end);
        data.addProperty("cdSecond", 0);
        return data;
    }

    static Object openSuperExposure(Store store, Req req) {
        JsonObject w = store.wallet(text(req.user, "userId"));
        if (w.get("supEndTime").getAsLong() > now()) {
            throw new ApiError(1, "超级曝光进行中");
        }
        int times = w.get("superExposureRemainingTimes").getAsInt();
        if (times <= 0) {
            throw new ApiError(1, "次数不足，请先购买服务次数");
        }
        w.addProperty("superExposureRemainingTimes", times - 1);
        w.addProperty("supEndTime", now() + SUPER_EXPOSURE_SECONDS);
        return null;
    }

    // ---- jobs 42-44: earnings, withdrawals, exchanges ----

    /** Earnings added: audit_status 0 all, else only that status; time_zone "start,end" in seconds. */
    static Object earnAddLog(Store store, Req req) {
        String status = req.str("audit_status");
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("earnAdd"), req,
                status.isEmpty() || status.equals("0") ? null : status);
    }

    static Object earnMinusLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("earnMinus"), req, null);
    }

    /** The bound account; code 1 when none is bound (the withdraw screen then offers to bind one). */
    static Object aliAccount(Store store, Req req) {
        JsonElement account = store.wallet(text(req.user, "userId")).get("aliAccount");
        if (account.isJsonNull()) {
            throw new ApiError(1, "未绑定支付宝账号");
        }
        return account;
    }

    static Object bindAlipay(Store store, Req req) {
        String account = req.str("account");
        String name = req.str("name");
        if (account.isEmpty() || name.isEmpty()) {
            throw new ApiError(1, "请填写支付宝账号和姓名");
        }
        JsonObject ali = new JsonObject();
        ali.addProperty("alipayAccount", account);
        ali.addProperty("alipayName", name);
        store.wallet(text(req.user, "userId")).add("aliAccount", ali);
        return ali;
    }

    /** WdrawConfirm of wdraw_money, after the same checks as the withdrawal itself. */
    static Object withdrawDesc(Store store, Req req) {
        JsonObject w = store.wallet(text(req.user, "userId"));
        BigDecimal money = checkWithdraw(w, req.str("wdraw_money"));
        JsonObject ali = w.getAsJsonObject("aliAccount");
        JsonObject data = new JsonObject();
        data.addProperty("wdrawMoney", money.toPlainString());
        data.addProperty("wdrawAccountDesc", text(ali, "alipayAccount") + " " + text(ali, "alipayName"));
        data.addProperty("wdrawPoundage", "0");
        data.addProperty("receiveMoney", money.toPlainString());
        return data;
    }

    /** Moves wdraw_money from the earnings to the audit, and keeps the request for the audit. */
    static Object submitWithdraw(Store store, Req req) {
        JsonObject w = store.wallet(text(req.user, "userId"));
        BigDecimal money = checkWithdraw(w, req.str("wdraw_money"));
        w.addProperty("earnNum", money(new BigDecimal(text(w, "earnNum")).subtract(money)));
        w.addProperty("auditEarnNum", money(new BigDecimal(text(w, "auditEarnNum")).add(money)));
        JsonObject request = new JsonObject();
        request.addProperty("userId", text(req.user, "userId"));
        request.addProperty("time", now());
        request.addProperty("wdrawMoney", money(money));
        request.addProperty("orderStatus", 0);
        request.addProperty("orderStatusTxt", "审核中");
        request.addProperty("remark", "");
        request.add("alipay", w.get("aliAccount").deepCopy());
        store.withdrawals.add(request);
        w.getAsJsonArray("wdraw").add(request);
        JsonObject log = new JsonObject();
        log.addProperty("time", now());
        log.addProperty("minusTypeTxt", "提现");
        log.addProperty("minusEarnNum", money(money));
        JsonObject wdrawOrder = new JsonObject();
        wdrawOrder.addProperty("orderStatus", 0);
        wdrawOrder.addProperty("remark", "");
        log.add("wdrawOrder", wdrawOrder);
        w.getAsJsonArray("earnMinus").add(log);
        return new JsonObject();
    }

    /** A bound account, a whole amount of at least WDRAW_MIN, no more than the earnings (code 1 otherwise). */
    private static BigDecimal checkWithdraw(JsonObject w, String amount) {
        if (w.get("aliAccount").isJsonNull()) {
            throw new ApiError(1, "请先绑定支付宝账号");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            throw new ApiError(1, "请输入10以上的整数");
        }
        if (money.stripTrailingZeros().scale() > 0 || money.compareTo(BigDecimal.valueOf(WDRAW_MIN)) < 0) {
            throw new ApiError(1, "请输入10以上的整数");
        }
        if (money.compareTo(new BigDecimal(text(w, "earnNum"))) > 0) {
            throw new ApiError(1, "输入金额超出可提现红包");
        }
        return money;
    }

    static Object withdrawLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("wdraw"), req, null);
    }

    /** Exchanges earnings for the exchange goods whose id ends in exchange_ + exchange_goods_id. */
    static Object exchange(Store store, Req req) {
        JsonObject goods = null;
        for (JsonElement e : store.seed.getAsJsonObject("goods").getAsJsonArray("exchange")) {
            if (text(e.getAsJsonObject(), "goodsId").endsWith("exchange_" + req.str("exchange_goods_id"))) {
                goods = e.getAsJsonObject();
            }
        }
        if (goods == null) {
            throw new ApiError(1, "商品不存在");
        }
        String userId = text(req.user, "userId");
        JsonObject w = store.wallet(userId);
        BigDecimal price = new BigDecimal(text(goods, "money"));
        BigDecimal earn = new BigDecimal(text(w, "earnNum"));
        if (earn.compareTo(price) < 0) {
            throw new ApiError(1, "账户余额不足");
        }
        w.addProperty("earnNum", money(earn.subtract(price)));
        w.addProperty("minusEarnMoney", money(new BigDecimal(text(w, "minusEarnMoney")).add(price)));
        int num = goods.get("goodsNum").getAsInt();
        String name = text(goods, "goodsName");
        if (DIAMONDS.equals(text(goods, "goodsType"))) {
            addDiamonds(store, userId, num, "兑换" + name);
        } else {
            boolean svip = SVIP.equals(text(goods, "goodsType"));
            addVipDays(req.user, svip, num);
            JsonObject log = new JsonObject();
            log.addProperty("addTypeTxt", (svip ? "兑换SVIP " : "兑换VIP ") + name);
            log.addProperty("addVipDay", String.valueOf(num));
            log.addProperty("time", now());
            w.getAsJsonArray("vipLog").add(log);
        }
        JsonObject record = new JsonObject();
        // The exchange records' list reads its time in milliseconds (the other record lists read seconds).
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("goodsName", name);
        record.addProperty("minusEarnNum", money(price));
        record.addProperty("orderType", text(goods, "goodsType"));
        w.getAsJsonArray("exchanges").add(record);
        JsonObject log = new JsonObject();
        log.addProperty("time", now());
        log.addProperty("minusTypeTxt", "兑换" + name);
        log.addProperty("minusEarnNum", money(price));
        w.getAsJsonArray("earnMinus").add(log);
        return null;
    }

    static Object exchangeLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("exchanges"), req, null);
    }

    // ---- jobs 45-47: VIP ----

    static Object vipLog(Store store, Req req) {
        return page(store.wallet(text(req.user, "userId")).getAsJsonArray("vipLog"), req, null);
    }

    /** NewcommerGiftBag: the stand-in makes no offers. */
    static Object vipPayGift(Store store, Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("time", now());
        return data;
    }

    // ---- helpers ----

    /** PageData of the records (latest first) within time_zone "start,end" and of auditStatus when given. */
    private static JsonObject page(JsonArray records, Req req, String auditStatus) {
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        String[] zone = req.str("time_zone").split(",");
        if (zone.length == 2) {
            try {
                from = Long.parseLong(zone[0].trim());
                to = Long.parseLong(zone[1].trim());
            } catch (NumberFormatException ignored) {
                // no range
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            long time = r.get("time").getAsLong();
            if (time >= from && time <= to && (auditStatus == null || auditStatus.equals(text(r, "auditStatus")))) {
                items.add(0, r);
            }
        }
        int limit = Math.max(1, req.integer("limit", 20));
        int page = Math.max(1, req.integer("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalCount", items.size());
        data.addProperty("limit", limit);
        return data;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int count(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
