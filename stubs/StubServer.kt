// A stand-in for the restaurant's backend, which can't be had here. It serves every endpoint the
// waiter app calls, on 127.0.0.1 only, with JSON shaped by the app's DTOs
// (ru.bravevio.waiter.core.network), and keeps its state in memory, seeded from stubs/data.json.
// Sign-in is a plain stand-in: pairing codes from the data file, e-mail codes written to the log,
// random tokens. Money is in kopecks, as TextFormatter.formatRubles reads it.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import kotlin.random.Random

private const val HOST = "127.0.0.1"

class StubServer(port: Int = 0, data: String = File("stubs/data.json").readText()) {
    private class Fail(val status: Int, message: String) : Exception(message)
    private class Reply(val status: Int, val body: String, val etag: String? = null)
    private class Table(val id: String, val number: Int, val zone: String, val seats: Int)
    private class Line(
        val id: String,
        val dish: JsonObject,
        var quantity: Int,
        val mods: List<JsonObject>,
        val comment: String?,
        val createdAt: String
    ) {
        val unitPrice get() = dish.long("price") + mods.sumOf { it.long("price") }
    }
    private class Order(
        val id: String,
        val number: Int,
        var tableId: String,
        var waiterId: String,
        val createdAt: String
    ) {
        var updatedAt = createdAt
        var comment: String? = null
        var paid = false
        val lines = mutableListOf<Line>()
        val total get() = lines.sumOf { it.unitPrice * it.quantity }
    }
    private class Sale(val waiterId: String, val total: Long, val at: Instant)
    private class Print(val createdMs: Long) { var polled = false }
    private class Access(val waiterId: String, val expires: Instant)

    private val seed = Json.parseToJsonElement(data).jsonObject
    private val establishment = seed.obj("establishment")
    private val waiters = seed.arr("waiters")
    private val tables = seed.arr("zones").flatMap { z ->
        z.arr("tables").map { Table(it.str("id"), it.int("number"), z.str("zone"), it.int("seats", 0)) }
    }
    private val menu = buildJsonObject {
        putJsonArray("categories") {
            for (c in seed.arr("menu")) add(buildJsonObject {
                val discount = c.int("discountPercent", 0)
                put("id", c.str("id")); put("name", c.str("name")); put("discountPercent", discount)
                putJsonArray("dishes") {
                    for (d in c.arr("dishes")) add(
                        JsonObject(d + ("price" to JsonPrimitive(d.long("basePrice") * (100 - discount) / 100)))
                    )
                }
            })
        }
    }
    private val menuText = menu.toString()
    private val menuEtag = "\"" + MessageDigest.getInstance("SHA-256").digest(menuText.toByteArray())
        .take(8).joinToString("") { "%02x".format(it) } + "\""
    private val dishes = menu.arr("categories").flatMap { it.arr("dishes") }.associateBy { it.str("id") }
    private val methods = seed.arr("paymentMethods")
    private val tokenTtl = seed.long("accessTokenTtlSeconds", 900)

    private val devices = mutableMapOf<String, String>()
    private val access = mutableMapOf<String, Access>()
    private val refresh = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, String>()
    private val orders = linkedMapOf<String, Order>()
    private val sales = mutableListOf<Sale>()
    private val prints = mutableMapOf<String, Print>()
    private val answered = mutableMapOf<String, Reply>()
    private var nextNumber = seed.int("firstOrderNumber", 1)
    private var shiftOpen = seed["shiftOpen"]?.jsonPrimitive?.contentOrNull != "false"
    private var shiftOpenedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    private var methodsOn = true
    private var printsConfirmed = true

    private val lines = Collections.synchronizedList(mutableListOf<String>())
    val log: List<String> get() = synchronized(lines) { lines.toList() }
    private val server = HttpServer.create(InetSocketAddress(HOST, port), 0)
    val port: Int get() = server.address.port
    val url: String get() = "http://$HOST:$port"

    init {
        server.createContext("/") { handle(it) }
    }

    fun start() = server.start()
    fun stop() = server.stop(0)

    /** Back to the state of the data file: no sessions, orders, sales, print requests or log lines. */
    @Synchronized fun reset() {
        listOf(devices, access, refresh, codes, orders, prints, answered).forEach { it.clear() }
        sales.clear()
        lines.clear()
        nextNumber = seed.int("firstOrderNumber", 1)
        shiftOpen = seed["shiftOpen"]?.jsonPrimitive?.contentOrNull != "false"
        methodsOn = true
        printsConfirmed = true
    }

    /** Off: every payment method switched off in the establishment's settings (an empty list). */
    @Synchronized fun setPaymentMethodsOn(on: Boolean) { methodsOn = on }

    /** Off: print requests stay "pending" for ever, as when the till's printer never answers. */
    @Synchronized fun setPrintsConfirmed(confirmed: Boolean) { printsConfirmed = confirmed }

    /** Every access token issued so far stops working; refresh tokens keep working. */
    @Synchronized fun expireAccessTokens() = access.clear()

    /** Every device key issued so far stops working. */
    @Synchronized fun unpairDevices() = devices.clear()

    @Synchronized fun setShiftOpen(open: Boolean) {
        if (open && !shiftOpen) shiftOpenedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        shiftOpen = open
    }

    /** The cashier closes table [tableId] at the till: its order (a paid one, say) leaves it, and the table is free. */
    @Synchronized fun closeTable(tableId: String) { orderAt(tableId)?.let { orders.remove(it.id) } }

    internal fun say(line: String) {
        lines.add(line)
        println(line)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.readBytes().decodeToString()
            synchronized(this) { attempt { route(ex, body) } }
        } catch (e: Exception) {
            Reply(500, error(e.toString(), "server_error"))
        }
        say("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.etag?.let { ex.responseHeaders.add("ETag", it) }
        val bytes = reply.body.toByteArray()
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    /** Runs [block] and turns a refusal or bad input into the error body the app reads (ApiErrorBody). */
    private fun attempt(block: () -> Reply): Reply = try {
        block()
    } catch (e: Fail) {
        Reply(
            e.status,
            error(
                e.message!!,
                when (e.status) { 401 -> "unauthorized"; 404 -> "not_found"; 409 -> "conflict"; else -> "bad_request" }
            )
        )
    } catch (e: IllegalArgumentException) {
        Reply(400, error("Неверный запрос: ${e.message}", "bad_request"))
    }

    private fun error(text: String, code: String) = buildJsonObject { put("error", text); put("code", code) }.toString()

    private fun route(ex: HttpExchange, body: String): Reply {
        val method = ex.requestMethod
        val path = ex.requestURI.path.trimEnd('/')
        if (method == "GET" && path == "/api/public/instances") return ok(instances())
        if (method == "POST" && path.startsWith("/api/waiter/auth/")) return ok(
            auth(path.substringAfterLast('/'), json(body))
        )
        if (!path.startsWith("/api/waiter/")) throw Fail(404, "Не найдено")
        val me = caller(ex)
        val parts = path.removePrefix("/api/waiter/").split('/')
        val id = parts.getOrNull(1) ?: ""
        val shape = "$method " + parts.mapIndexed { i, p -> if (i == 1) "{id}" else p }.joinToString("/")
        val key = ex.requestHeaders.getFirst("Idempotency-Key")?.let { "$path|$it" }
        key?.let { answered[it] }?.let { return it }
        val reply = attempt {
            when (shape) {
                "GET me" -> ok(meJson(me))
                "GET menu" -> if (ex.requestHeaders.getFirst("If-None-Match") == menuEtag) Reply(
                    304,
                    "",
                    menuEtag
                ) else Reply(200, menuText, menuEtag)
                "GET tables" -> ok(buildJsonObject {
                    put("shiftOpen", shiftOpen)
                    putJsonArray("tables") {
                        tables.forEach { t -> add(tableJson(t, orderAt(t.id)?.let { summaryJson(it, me) })) }
                    }
                })
                "GET tables/{id}/order" -> ok(tableOrder(table(id), me))
                "POST tables/{id}/order/items" -> ok(sendItems(table(id), json(body), me))
                "POST orders/{id}/items/remove" -> ok(removeItems(order(id), json(body)))
                "POST orders/{id}/cancel" -> ok(cancel(order(id), json(body)))
                "POST orders/{id}/pay" -> ok(pay(order(id), json(body)))
                "POST orders/{id}/precheck" -> ok(
                    buildJsonObject { put("ok", true); put("requestId", newPrint(order(id))) }
                )
                "POST orders/{id}/move" -> ok(move(order(id), json(body)))
                "POST orders/{id}/waiter" -> ok(changeWaiter(order(id), json(body)))
                "POST orders/{id}/comment" -> ok(comment(order(id), json(body)))
                "GET print-requests/{id}" -> ok(printStatus(id))
                "GET waiters" -> ok(buildJsonObject {
                    putJsonArray("waiters") {
                        waiters.forEach { w ->
                            add(
                                buildJsonObject {
                                    put("id", w.str("id")); put("name", w.str("name")); put("isMe", w == me)
                                }
                            )
                        }
                    }
                })
                "GET payment-methods" -> ok(
                    buildJsonObject { put("methods", JsonArray(if (methodsOn) methods else emptyList())) }
                )
                "GET sales" -> ok(salesJson(ex.requestURI.rawQuery, me))
                else -> throw Fail(404, "Не найдено")
            }
        }
        // Only a done request is replayed; a refused one may be tried again with the same key.
        if (key != null && reply.status in 200..299) answered[key] = reply
        return reply
    }

    private fun ok(json: JsonElement) = Reply(200, json.toString())

    // --- sign-in ---

    private fun caller(ex: HttpExchange): JsonObject {
        ex.requestHeaders.getFirst("X-Device-Key")?.let { key ->
            return waiter(devices[key] ?: throw Fail(401, "Телефон отключён. Получите новый код у администратора."))
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            ?: throw Fail(401, "Нужно войти")
        val entry = access[token]?.takeIf { it.expires.isAfter(Instant.now()) }
            ?: throw Fail(401, "Сессия истекла, войдите ещё раз")
        return waiter(entry.waiterId)
    }

    private fun auth(step: String, body: JsonObject): JsonObject = when (step) {
        "pair" -> {
            val code = body.str("code").trim()
            val deviceName = body.str("deviceName")
            val w = waiters.find { it.str("pairCode").equals(code, ignoreCase = true) }
                ?: throw Fail(400, "Неверный код привязки")
            val key = "dk_" + random()
            devices[key] = w.str("id")
            say("paired \"$deviceName\" for ${w.str("name")}")
            buildJsonObject { put("device_key", key); put("user", userJson(w)); put("establishment", establishment) }
        }
        "request-code" -> {
            val email = body.str("email").trim().lowercase()
            if (!email.contains('@')) throw Fail(400, "Введите корректный email")
            waiters.find { it["email"]?.jsonPrimitive?.contentOrNull?.lowercase() == email }
                ?: throw Fail(404, "Официант с такой почтой не найден")
            val code = Random.nextInt(1_000_000).toString().padStart(6, '0')
            codes[email] = code
            say("login code for $email: $code")
            val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
            buildJsonObject {
                put("sentAt", now.toString());
                put("nextAt", now.plusSeconds(seed.long("codeResendSeconds", 30)).toString())
            }
        }
        "verify" -> {
            val email = body.str("email").trim().lowercase()
            if (codes[email] == null || codes[email] != body.str("code").trim()) throw Fail(400, "Неверный код")
            codes.remove(email)
            val w = waiters.first { it["email"]?.jsonPrimitive?.contentOrNull?.lowercase() == email }
            val pair = tokens(w.str("id"))
            JsonObject(pair + mapOf("user" to userJson(w), "establishment" to establishment))
        }
        "refresh" -> tokens(
            refresh.remove(body.str("refresh_token")) ?: throw Fail(401, "Сессия истекла, войдите ещё раз")
        )
        else -> throw Fail(404, "Не найдено")
    }

    private fun tokens(waiterId: String): JsonObject {
        val accessToken = "at_" + random()
        val refreshToken = "rt_" + random()
        access[accessToken] = Access(waiterId, Instant.now().plusSeconds(tokenTtl))
        refresh[refreshToken] = waiterId
        return buildJsonObject { put("access_token", accessToken); put("refresh_token", refreshToken) }
    }

    private fun random() = UUID.randomUUID().toString().replace("-", "")

    // --- lookups and JSON shapes ---

    private fun waiter(id: String) = waiters.find { it.str("id") == id } ?: throw Fail(401, "Нужно войти")
    private fun table(id: String) = tables.find { it.id == id } ?: throw Fail(404, "Стол не найден")
    private fun order(id: String) = orders[id] ?: throw Fail(404, "Заказ не найден или уже закрыт")
    private fun orderAt(tableId: String) = orders.values.find { it.tableId == tableId }
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun instances() = buildJsonObject {
        val instance = seed.obj("instance")
        put("current", instance.str("code"))
        putJsonArray("instances") {
            add(
                buildJsonObject {
                    put("code", instance.str("code"));
                    put("name", instance.str("name"));
                    put("apiUrl", instance.str("apiUrl"))
                }
            )
        }
    }

    private fun userJson(w: JsonObject) = buildJsonObject {
        put("id", w.str("id")); put("name", w.str("name")); w["email"]?.let { put("email", it) }
    }

    private fun meJson(me: JsonObject) = buildJsonObject {
        put("user", userJson(me))
        put("establishment", establishment)
        putJsonObject("shift") { put("isOpen", shiftOpen); if (shiftOpen) put("openedAt", shiftOpenedAt.toString()) }
        me["permissions"]?.let { put("permissions", it) }
    }

    private fun tableJson(t: Table, order: JsonObject? = null) = buildJsonObject {
        put("id", t.id); put("number", t.number); put("zone", t.zone); put("seats", t.seats)
        order?.let { put("order", it) }
    }

    private fun summaryJson(o: Order, me: JsonObject) = buildJsonObject {
        put("id", o.id); put("number", o.number); put("status", if (o.paid) "paid" else "open"); put("total", o.total)
        put("itemsCount", o.lines.sumOf { it.quantity })
        putJsonArray("preview") {
            o.lines.take(3).forEach { add(it.dish.str("name") + if (it.quantity > 1) " × ${it.quantity}" else "") }
        }
        put("isPaid", o.paid); put("waiterId", o.waiterId); put("waiterName", waiter(o.waiterId).str("name"))
        put("isMine", o.waiterId == me.str("id")); o.comment?.let { put("comment", it) }
        put("createdAt", o.createdAt); put("updatedAt", o.updatedAt)
    }

    private fun orderJson(o: Order, me: JsonObject) = buildJsonObject {
        put("id", o.id);
        put("number", o.number);
        put("status", if (o.paid) "paid" else "open");
        put("subtotal", o.total);
        put("total", o.total)
        put("isPaid", o.paid); o.comment?.let { put("comment", it) }
        putJsonObject("waiter") { put("id", o.waiterId); put("name", waiter(o.waiterId).str("name")) }
        put("isMine", o.waiterId == me.str("id")); put("createdAt", o.createdAt); put("updatedAt", o.updatedAt)
        putJsonArray("items") {
            for (l in o.lines) add(buildJsonObject {
                put("id", l.id);
                put("dishId", l.dish.str("id"));
                put("name", l.dish.str("name"));
                put("quantity", l.quantity)
                put("unitPrice", l.unitPrice); put("total", l.unitPrice * l.quantity)
                put("modifiers", JsonArray(l.mods));
                l.comment?.let { put("comment", it) };
                put("createdAt", l.createdAt)
            })
        }
    }

    private fun tableOrder(t: Table, me: JsonObject) = buildJsonObject {
        put("table", tableJson(t)); put("shiftOpen", shiftOpen)
        orderAt(t.id)?.let { put("order", orderJson(it, me)) }
    }

    // --- order work ---

    private fun sendItems(t: Table, body: JsonObject, me: JsonObject): JsonObject {
        val items = body.arr("items")
        if (items.isEmpty()) throw Fail(400, "Нет позиций")
        if (!shiftOpen) throw Fail(409, "Смена закрыта")
        val now = now()
        val lines = items.map { item ->
            val dish = dishes[item.str("dishId")] ?: throw Fail(400, "Нет такого блюда: ${item.str("dishId")}")
            val quantity = item.int("quantity").takeIf { it > 0 }
                ?: throw Fail(400, "Количество должно быть больше нуля")
            val offered = dish["modifiers"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            val mods = item["modifierIds"]?.jsonArray.orEmpty().map { m ->
                offered.find { it.str("id") == m.jsonPrimitive.content }
                    ?: throw Fail(400, "Нет такого модификатора: ${m.jsonPrimitive.content}")
            }
            Line("l_" + random().take(12), dish, quantity, mods, item["comment"]?.jsonPrimitive?.contentOrNull, now)
        }
        val existing = orderAt(t.id)
        if (existing?.paid == true) throw Fail(
            409,
            "Заказ оплачен. Новые позиции можно будет добавить, когда кассир закроет стол."
        )
        val o = existing ?: Order("o_" + random().take(12), nextNumber++, t.id, me.str("id"), now).also {
            orders[it.id] = it
        }
        o.lines += lines
        o.updatedAt = now
        return buildJsonObject { put("order", orderJson(o, me)); put("created", existing == null) }
    }

    private fun removeItems(o: Order, body: JsonObject): JsonObject {
        val items = body.arr("items")
        if (items.isEmpty()) throw Fail(400, "Нет позиций")
        for (item in items) {
            if (o.lines.none { it.id == item.str("id") }) throw Fail(400, "Нет такой позиции: ${item.str("id")}")
            if (item.int("quantity") <= 0) throw Fail(400, "Количество должно быть больше нуля")
        }
        for (item in items) {
            val line = o.lines.find { it.id == item.str("id") } ?: continue
            line.quantity -= item.int("quantity")
            if (line.quantity <= 0) o.lines.remove(line)
        }
        o.updatedAt = now()
        if (o.lines.isEmpty()) orders.remove(o.id)
        return buildJsonObject { put("ok", true); put("cancelled", o.lines.isEmpty()) }
    }

    private fun cancel(o: Order, body: JsonObject): JsonObject {
        say("order №${o.number} cancelled: ${body["reason"]?.jsonPrimitive?.contentOrNull}")
        orders.remove(o.id)
        return buildJsonObject { put("ok", true); put("cancelled", true) }
    }

    private fun pay(o: Order, body: JsonObject): JsonObject {
        val method = body.str("method")
        if (methods.none { it.str("method") == method }) throw Fail(400, "Нет такого способа оплаты: $method")
        if (o.paid) throw Fail(409, "Заказ уже оплачен")
        // A paid order stays on its table until the cashier closes the table (closeTable).
        o.paid = true
        sales += Sale(o.waiterId, o.total, Instant.now())
        say("order №${o.number} paid by $method: ${o.total}")
        return buildJsonObject { put("ok", true); put("receiptRequestId", newPrint(o)) }
    }

    private fun newPrint(o: Order): String {
        val id = "pr_" + random().take(12)
        prints[id] = Print(System.currentTimeMillis())
        say("print request $id for order №${o.number}")
        return id
    }

    private fun printStatus(id: String): JsonObject {
        val p = prints[id] ?: throw Fail(404, "Нет такой заявки на печать")
        val printed = printsConfirmed && (p.polled || System.currentTimeMillis() - p.createdMs >= 1000)
        p.polled = true
        return buildJsonObject { put("status", if (printed) "printed" else "pending") }
    }

    private fun move(o: Order, body: JsonObject): JsonObject {
        val target = table(body.str("tableId"))
        if (orderAt(target.id) != null) throw Fail(409, "Стол занят")
        o.tableId = target.id
        o.updatedAt = now()
        return buildJsonObject { put("ok", true) }
    }

    private fun changeWaiter(o: Order, body: JsonObject): JsonObject {
        val id = body.str("waiterId")
        if (waiters.none { it.str("id") == id }) throw Fail(400, "Нет такого официанта")
        o.waiterId = id
        o.updatedAt = now()
        return buildJsonObject { put("ok", true) }
    }

    private fun comment(o: Order, body: JsonObject): JsonObject {
        o.comment = body.str("comment").trim().ifEmpty { null }
        o.updatedAt = now()
        return buildJsonObject { put("ok", true) }
    }

    private fun salesJson(query: String?, me: JsonObject): JsonObject {
        val period = query.orEmpty().split('&').find { it.startsWith("period=") }?.substringAfter('=')
            ?: throw Fail(400, "Нужен period")
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val to = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val from = when (period) {
            "today" -> today.atStartOfDay(zone).toInstant()
            "yesterday" -> today.minusDays(1).atStartOfDay(zone).toInstant()
            "week" -> today.minusDays(6).atStartOfDay(zone).toInstant()
            "month" -> today.withDayOfMonth(1).atStartOfDay(zone).toInstant()
            "shift" -> shiftOpenedAt
            else -> throw Fail(400, "Неизвестный period: $period")
        }
        val end = if (period == "yesterday") today.atStartOfDay(zone).toInstant() else to
        val mine = sales.filter {
            it.waiterId == me.str("id") && !it.at.isBefore(from) && it.at.isBefore(end.plusSeconds(1))
        }
        val revenue = mine.sumOf { it.total }
        return buildJsonObject {
            put("period", period); put("from", from.toString()); put("to", end.toString())
            put("revenue", revenue);
            put("orders", mine.size);
            put("average", if (mine.isEmpty()) 0L else revenue / mine.size)
        }
    }
}

private fun json(body: String) = Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject
private fun JsonObject.field(key: String) = this[key]?.jsonPrimitive
    ?: throw IllegalArgumentException("$key is required")
private fun JsonObject.str(key: String) = field(key).contentOrNull ?: throw IllegalArgumentException("$key is required")
private fun JsonObject.int(key: String) = field(key).intOrNull
    ?: throw IllegalArgumentException("$key must be a number")
private fun JsonObject.int(key: String, default: Int) = this[key]?.jsonPrimitive?.intOrNull ?: default
private fun JsonObject.long(key: String) = field(key).longOrNull
    ?: throw IllegalArgumentException("$key must be a number")
private fun JsonObject.long(key: String, default: Long) = this[key]?.jsonPrimitive?.longOrNull ?: default
private fun JsonObject.obj(key: String) = this[key]?.jsonObject ?: throw IllegalArgumentException("$key is required")
private fun JsonObject.arr(key: String) = (
    this[key]?.jsonArray ?: throw IllegalArgumentException("$key is required")
).map { it.jsonObject }

fun main(args: Array<String>) {
    val stub = StubServer(args.getOrNull(0)?.toInt() ?: 0, File(args.getOrNull(1) ?: "stubs/data.json").readText())
    stub.start()
    stub.say("stub backend on ${stub.url}")
    Thread.currentThread().join()
}
