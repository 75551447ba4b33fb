package ru.bravevio.waiter.core.network;

import auth.AuthContinuation;
import auth.RequestCodeContinuation;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;

import menu.SendItemsContinuation;

import order.ChangeWaiterContinuation;
import order.CommentContinuation;
import order.MoveOrderContinuation;
import order.OrderActionContinuation;
import order.PayOrderContinuation;
import order.PrintStatusContinuation;
import app.order.StateCoroutine;

import sales.SalesContinuation;

import tables.TableOrderContinuation;

/**
 * Типизированные вызовы API официанта поверх {@link ApiClient}. Последний аргумент вызовов
 * {@code post$default}/{@code get$default} — маска параметров, взятых по умолчанию.
 */
public final class WaiterApi {
    public final ApiClient client;

    public WaiterApi(ApiClient client) {
        this.client = client;
    }

    /**
     * Pairing and the code request send the temporary token passed in, while verifyCode sends
     * none.
     */
    public final Object pairDevice(String venueId, String restaurantId, String tmpToken, AuthContinuation cont) {
        KSerializer serializer = PairBody.Companion.serializer();
        PairBody body = new PairBody(venueId, restaurantId);
        KSerializer responseSerializer = PairResponse.Companion.serializer();
        // The trailing number is the defaults mask, and it differs between calls that look alike.
        // It is 336 here and in requestCode and 464 in verifyCode. Calls that pass headers use
        // 480, and those without use 496, which is 16 more. When copying a call, copy its mask
        // together with its exact argument list.
        return ApiClient.post$default(client, "/api/waiter/auth/pair", serializer, body, responseSerializer, null, tmpToken, null, cont, 336);
    }

    public final Object getTableOrder(String tableId, boolean online, TableOrderContinuation cont) {
        String path = "/api/waiter/tables/" + tableId + "/order";
        KSerializer serializer = TableOrderResponse.Companion.serializer();
        // The online flag is passed through from the caller, whereas printRequestStatus always
        // passes true.
        return ApiClient.get$default(client, path, serializer, online, cont, 4);
    }

    /**
     * Запросить код на почту.
     */
    public final Object requestCode(String email, String tmpToken, RequestCodeContinuation cont) {
        KSerializer serializer = EmailBody.Companion.serializer();
        EmailBody body = new EmailBody(email);
        KSerializer responseSerializer = CodeRequestResponse.Companion.serializer();
        return ApiClient.post$default(client, "/api/waiter/auth/request-code", serializer, body, responseSerializer, null, tmpToken, null, cont, 336);
    }

    public final Object verifyCode(String email, String code, AuthContinuation cont) {
        KSerializer serializer = VerifyBody.Companion.serializer();
        VerifyBody body = new VerifyBody(email, code);
        KSerializer responseSerializer = LoginResponse.Companion.serializer();
        return ApiClient.post$default(client, "/api/waiter/auth/verify", serializer, body, responseSerializer, null, null, null, cont, 464);
    }

    public final Object sendItems(String tableId, ArrayList lines, String idempotencyKey, SendItemsContinuation cont) {
        String path = "/api/waiter/tables/" + tableId + "/order/items";
        KSerializer serializer = SendItemsBody.Companion.serializer();
        SendItemsBody body = new SendItemsBody(lines);
        KSerializer responseSerializer = SendItemsResponse.Companion.serializer();
        // The caller supplies the key. A retry of the same send has to reuse it, because a fresh
        // key makes the server see a new request.
        Map headers = MapsKt.mapOf(new Pair("Idempotency-Key", idempotencyKey));
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, headers, null, null, cont, 480);
    }

    public final Object removeItems(String orderId, RemoveItemsBody body, String idempotencyKey, OrderActionContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/items/remove";
        KSerializer serializer = RemoveItemsBody.Companion.serializer();
        KSerializer responseSerializer = RemovalResponse.Companion.serializer();
        Map headers = MapsKt.mapOf(new Pair("Idempotency-Key", idempotencyKey));
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, headers, null, null, cont, 480);
    }

    public final Object cancelOrder(String orderId, CancelOrderBody body, String idempotencyKey, OrderActionContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/cancel";
        KSerializer serializer = CancelOrderBody.Companion.serializer();
        KSerializer responseSerializer = RemovalResponse.Companion.serializer();
        Map headers = MapsKt.mapOf(new Pair("Idempotency-Key", idempotencyKey));
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, headers, null, null, cont, 480);
    }

    public final Object precheckOrder(String orderId, StateCoroutine cont) {
        String path = "/api/waiter/orders/" + orderId + "/precheck";
        KSerializer serializer = EmptyBody.Companion.serializer();
        EmptyBody body = new EmptyBody();
        KSerializer responseSerializer = PrecheckResponse.Companion.serializer();
        // precheck, changeWaiter and addComment send no Idempotency-Key, unlike sendItems,
        // removeItems, cancelOrder, moveOrder and payOrder.
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, null, null, null, cont, 496);
    }

    public final Object moveOrder(String orderId, String toTableId, String idempotencyKey, MoveOrderContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/move";
        KSerializer serializer = MoveBody.Companion.serializer();
        MoveBody body = new MoveBody(toTableId);
        KSerializer responseSerializer = OkResponse.Companion.serializer();
        Map headers = MapsKt.mapOf(new Pair("Idempotency-Key", idempotencyKey));
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, headers, null, null, cont, 480);
    }

    public final Object changeWaiter(String orderId, String waiterId, ChangeWaiterContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/waiter";
        KSerializer serializer = ChangeWaiterBody.Companion.serializer();
        ChangeWaiterBody body = new ChangeWaiterBody(waiterId);
        KSerializer responseSerializer = OkResponse.Companion.serializer();
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, null, null, null, cont, 496);
    }

    public final Object payOrder(String orderId, String paymentSort, String idempotencyKey, PayOrderContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/pay";
        KSerializer serializer = PayBody.Companion.serializer();
        // The same idempotencyKey goes into both the body and the header, so the two always carry
        // one value.
        PayBody body = new PayBody(paymentSort, idempotencyKey);
        KSerializer responseSerializer = PayResponse.Companion.serializer();
        Map headers = MapsKt.mapOf(new Pair("Idempotency-Key", idempotencyKey));
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, headers, null, null, cont, 480);
    }

    /**
     * Статус печатной заявки по id.
     */
    public final Object printRequestStatus(String requestId, PrintStatusContinuation cont) {
        String path = "/api/waiter/print-requests/" + requestId;
        KSerializer serializer = PrintRequestStatus.Companion.serializer();
        return ApiClient.get$default(client, path, serializer, true, cont, 4);
    }

    public final Object addComment(String orderId, String text, CommentContinuation cont) {
        String path = "/api/waiter/orders/" + orderId + "/comment";
        KSerializer serializer = CommentBody.Companion.serializer();
        CommentBody body = new CommentBody(text);
        KSerializer responseSerializer = OkResponse.Companion.serializer();
        return ApiClient.post$default(client, path, serializer, body, responseSerializer, null, null, null, cont, 496);
    }

    public final Object getSales(String period, SalesContinuation cont) {
        KSerializer serializer = SalesResponse.Companion.serializer();
        Map query = MapsKt.mapOf(new Pair("period", period));
        // This calls get directly because the request needs a query map. period is sent exactly as
        // given.
        return client.get("/api/waiter/sales", serializer, query, true, cont);
    }
}
