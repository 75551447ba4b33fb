/*
 * Maps each waiter endpoint to one call on ApiClient. Each method builds the path, usually with an
 * id placed inside it, wraps its arguments in a request body, and names the serializers for the
 * body and the reply. Sign-in calls go out with authorize = false, and the order calls that add,
 * remove, cancel, move or pay send the caller's Idempotency-Key header. The reads go through get.
 * The class keeps no state of its own, so every call depends only on its arguments and the client.
 */
package ru.bravevio.waiter.core.network

/**
 * Типизированные вызовы API официанта поверх [ApiClient].
 */
class WaiterApi(val client: ApiClient) {

    /**
     * Pairing, the code request and verifyCode are sent without authorization.
     */
    suspend fun pairDevice(code: String, deviceName: String): PairResponse =
        client.post(
            "/api/waiter/auth/pair",
            PairBody.serializer(),
            PairBody(code, deviceName),
            PairResponse.serializer(),
            authorize = false
        )

    suspend fun getTableOrder(tableId: String, silent: Boolean): TableOrderResponse {
        val path = "/api/waiter/tables/$tableId/order"
        // The silent flag is passed through from the caller, whereas printRequestStatus always
        // passes true.
        return client.get(path, TableOrderResponse.serializer(), silent = silent)
    }

    /**
     * Запросить код на почту.
     */
    suspend fun requestLoginCode(email: String): CodeRequestResponse =
        client.post(
            "/api/waiter/auth/request-code",
            EmailBody.serializer(),
            EmailBody(email),
            CodeRequestResponse.serializer(),
            authorize = false
        )

    /**
     * Sends the email together with the code the user typed, also without authorization, and
     * returns the LoginResponse to the caller unchanged.
     */
    suspend fun verifyLoginCode(email: String, code: String): LoginResponse =
        client.post(
            "/api/waiter/auth/verify",
            VerifyBody.serializer(),
            VerifyBody(email, code),
            LoginResponse.serializer(),
            authorize = false
        )

    suspend fun sendItems(tableId: String, lines: List<SendItemsBody.Item>, idempotencyKey: String): SendItemsResponse {
        val path = "/api/waiter/tables/$tableId/order/items"
        // The caller supplies the key. A retry of the same send has to reuse it, because a fresh
        // key makes the server see a new request.
        val headers = mapOf("Idempotency-Key" to idempotencyKey)
        // The headers map goes in as the positional argument after the response serializer, and
        // authorize is not passed, so the client's own default applies.
        return client.post(
            path,
            SendItemsBody.serializer(),
            SendItemsBody(lines),
            SendItemsResponse.serializer(),
            headers
        )
    }

    /**
     * Unlike sendItems, the caller builds the whole RemoveItemsBody; the order id goes in the path
     * and the key goes in the header.
     */
    suspend fun removeItems(orderId: String, body: RemoveItemsBody, idempotencyKey: String): RemovalResponse {
        val path = "/api/waiter/orders/$orderId/items/remove"
        val headers = mapOf("Idempotency-Key" to idempotencyKey)
        return client.post(path, RemoveItemsBody.serializer(), body, RemovalResponse.serializer(), headers)
    }

    /**
     * Same shape as removeItems, but it posts to the order's cancel path with a CancelOrderBody;
     * both calls answer with a RemovalResponse.
     */
    suspend fun cancelOrder(orderId: String, body: CancelOrderBody, idempotencyKey: String): RemovalResponse {
        val path = "/api/waiter/orders/$orderId/cancel"
        val headers = mapOf("Idempotency-Key" to idempotencyKey)
        return client.post(path, CancelOrderBody.serializer(), body, RemovalResponse.serializer(), headers)
    }

    /**
     * Posts an EmptyBody instance because post always takes a body and its serializer, even when
     * the endpoint needs no fields.
     */
    suspend fun precheckOrder(orderId: String): PrecheckResponse {
        val path = "/api/waiter/orders/$orderId/precheck"
        // precheck, changeWaiter and addComment send no Idempotency-Key, unlike sendItems,
        // removeItems, cancelOrder, moveOrder and payOrder.
        return client.post(path, EmptyBody.serializer(), EmptyBody(), PrecheckResponse.serializer())
    }

    /**
     * The order to move is named in the path, and the target table in the body.
     */
    suspend fun moveOrder(orderId: String, toTableId: String, idempotencyKey: String): OkResponse {
        val path = "/api/waiter/orders/$orderId/move"
        val headers = mapOf("Idempotency-Key" to idempotencyKey)
        return client.post(path, MoveBody.serializer(), MoveBody(toTableId), OkResponse.serializer(), headers)
    }

    /**
     * The new waiter's id goes in the body, and the reply is only an OkResponse.
     */
    suspend fun changeWaiter(orderId: String, waiterId: String): OkResponse {
        val path = "/api/waiter/orders/$orderId/waiter"
        return client.post(path, ChangeWaiterBody.serializer(), ChangeWaiterBody(waiterId), OkResponse.serializer())
    }

    suspend fun payOrder(orderId: String, paymentSort: String, idempotencyKey: String): PayResponse {
        val path = "/api/waiter/orders/$orderId/pay"
        // The same idempotencyKey goes into both the body and the header, so the two always carry
        // one value.
        val body = PayBody(paymentSort, idempotencyKey)
        val headers = mapOf("Idempotency-Key" to idempotencyKey)
        return client.post(path, PayBody.serializer(), body, PayResponse.serializer(), headers)
    }

    /**
     * Статус печатной заявки по id.
     */
    suspend fun printRequestStatus(requestId: String): PrintRequestStatus {
        val path = "/api/waiter/print-requests/$requestId"
        // With silent set, a failed connection raises no toast, as ApiClientTest's no-connection
        // case shows.
        return client.get(path, PrintRequestStatus.serializer(), silent = true)
    }

    suspend fun addComment(orderId: String, text: String): OkResponse {
        val path = "/api/waiter/orders/$orderId/comment"
        return client.post(path, CommentBody.serializer(), CommentBody(text), OkResponse.serializer())
    }

    suspend fun getSales(period: String): SalesResponse {
        // period is sent exactly as given.
        return client.get("/api/waiter/sales", SalesResponse.serializer(), mapOf("period" to period), true)
    }
}
