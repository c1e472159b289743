package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static backend.State.integer;

/**
 * Stand-in for the KICC EasyPay web payment (KiccService, the host named by KiccConstData.kiccDomain; base URL from
 * passorder.kiccBaseUrl), served beside the app's REST server, and that server's page the payment returns to
 * (KiccConstData.RETURN_URL, "v2/orders/verification"). As a billing stand-in it takes no payment: the web pay request
 * is registered and its authentication page is the return URL with the gateway's refusal, whose verification leaves
 * the order unpaid and answers the JSON the payment screen reads from the page (MsgResp, without "Verify Success").
 */
final class KiccApi {

    static final String NOT_PAID = "W002";

    private final State state;

    KiccApi(State state) {
        this.state = state;
    }

    void register(BackendServer server) {
        server.route("POST", "api/v2/trades/webpay", this::webPay);
        server.route("GET", "v2/orders/verification", this::verification);
    }

    private static String encode(String value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    // KiccService.postKiccOrder (PostKiccOrderResponse): the card authentication page for this order, which here
    // refuses at once and returns to the shop's return URL.
    private Object webPay(BackendServer.Request request) {
        String returnUrl = request.field("returnUrl");
        String orderNo = request.field("shopOrderNo");
        String mallId = request.field("mallId");
        if (returnUrl == null || orderNo == null || mallId == null || mallId.isBlank()) {
            throw BackendServer.ApiError.of(400, "INVALID_PARAMETER", "mallId, shopOrderNo and returnUrl are required");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("resCd", "0000");
        answer.addProperty("resMsg", "정상처리");
        answer.addProperty("authPageUrl", returnUrl + (returnUrl.contains("?") ? "&" : "?") + "shopOrderNo=" + encode(orderNo)
                + "&resCd=" + NOT_PAID + "&resMsg=" + encode("카드 인증이 완료되지 않았습니다"));
        return answer;
    }

    // The app server's return page: a refused authentication leaves the order unpaid (payment failed).
    private Object verification(BackendServer.Request request) {
        JsonObject order = state.orders.get(request.query("shopOrderNo"));
        if (order != null && integer(order, "status", OrderApi.BEFORE_PAYMENT) == OrderApi.BEFORE_PAYMENT) {
            order.addProperty("status", OrderApi.PAYMENT_FAIL);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", request.query("resCd"));
        answer.add("msg", JsonNull.INSTANCE);
        return answer;
    }
}
