// Stand-in for the shop's backend, which is not in this repo: a small HTTP server on 127.0.0.1 that
// serves the endpoints of the app's ApiService from a seed file (stubs/seed.json by default) and
// does their work on that data: paging, sorting, price trends, login tokens and each user's cart.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

/** The JDK server's default executor handles one exchange at a time, so the state needs no locks. */
class StubServer(seedFile: File, port: Int = 0) {

    class HttpError(val code: Int, message: String) : Exception(message)

    private class Line(val productId: Int, val skuId: Int, var qty: Int, var remark: String = "")

    private class Cart(
        val lines: MutableList<Line> = mutableListOf(),
        var address: String = "",
        var townshipId: Int = 0,
        var phone: String = "",
        var remark: String = "",
        var deliveryDate: String = ""
    )

    private class Order(
        val id: Int,
        val userId: Int,
        val created: Date,
        val items: List<Map<String, Any>>,
        val delivery: Map<String, Any?>,
        val netAmt: Double,
        val payments: MutableList<Map<String, Any>>,
        var statusId: Int = 1,
        var isDeleted: Boolean = false,
        var posted: Boolean = false
    )

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private fun list(name: String) = seed.getAsJsonArray(name).map { it.asJsonObject }
    private val products = list("products")
    private val users = list("users")
    private val tokens = HashMap<String, Int>()
    private val carts = HashMap<Int, Cart>()
    private val rewardCarts = HashMap<Int, Cart>()
    private val recentSearches = mutableListOf<String>()
    private val orders = mutableListOf<Order>()
    private var nextOrderId = 1
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url get() = "http://127.0.0.1:${http.address.port}/"

    init {
        for (user in users) {
            val (cart, rewardCart) = listOf("cart", "rewardCart").map { name ->
                Cart(user.getAsJsonArray(name)?.map {
                    val line = it.asJsonObject
                    Line(line.int("productId"), line.int("skuId"), line.int("qty"))
                }.orEmpty().toMutableList())
            }
            user.getAsJsonObject("delivery")?.let { cart.deliverTo(it) }
            carts[user.int("id")] = cart
            rewardCarts[user.int("id")] = rewardCart
        }
        // the seed's orders, in the states it gives them
        for (seeded in list("orders")) {
            val lines = seeded.getAsJsonArray("lines").map { it.asJsonObject }.map { Line(it.int("productId"), it.int("skuId"), it.int("qty")) }
            val payments = seeded.getAsJsonArray("payments").map { it.asJsonObject }
                .map { payment(service(it.int("serviceId")), gateway(it.int("gatewayId")), it.int("statusId"), it.str("phoneNo"), it.str("slip"), "") }
            placeOrder(seeded.int("userId"), Cart(lines.toMutableList()).apply { deliverTo(seeded.getAsJsonObject("delivery")) }, seeded.int("id"), payments[0]).apply {
                this.payments.addAll(payments.drop(1))
                statusId = seeded.int("statusId")
                isDeleted = seeded.get("isDeleted")?.asBoolean == true
            }
        }
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            200 to gson.toJson(route(exchange))
        } catch (e: HttpError) {
            e.code to e.message.orEmpty()
        } catch (e: Exception) {
            400 to (e.message ?: e.toString())
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (code == 200) "application/json" else "text/plain; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any {
        val path = exchange.requestURI.path.trimEnd('/')
        // numbers in the path are ids: /api/orders/7/post is matched as /api/orders/*/post
        val id by lazy { Regex("/(\\d+)").find(path)!!.groupValues[1].toInt() }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val page = query["page"]?.toInt() ?: 1
        val size = query["size"]?.toInt() ?: Int.MAX_VALUE
        val body by lazy { JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject }
        val user by lazy { userOf(exchange) }
        return when (exchange.requestMethod + " " + path.replace(Regex("/\\d+"), "/*")) {
            "GET /api/gold-prices" -> list("goldPrices").map { goldPrice(it) }
            "GET /api/categories" -> list("categories")
            "GET /api/landing/categories" -> mapOf("mainCategory" to list("categories").paged(page, size).map { category ->
                category.deepCopy().also { c ->
                    c.add("productListBuyers", gson.toJsonTree(products.filter { it.int("categoryId") == category.int("id") }.map { card(it) }))
                }
            })
            "GET /api/products/popular" -> products.sortedByDescending { it.int("sold") }.paged(page, size).map { card(it) }
            "GET /api/products/promotion" -> products.filter { it.double("promotePrice") > 0 }.paged(page, size).map { card(it) }
            "GET /api/products/new" -> products.sortedByDescending { it.str("createdAt") }.paged(page, size).map { card(it) }
            "GET /api/brands" -> list("brands")
            "GET /api/brands/*/products" -> products.filter { it.int("brandId") == id }.paged(page, size).map { card(it) }
            "GET /api/banners" -> list("banners").filter { it.int("type") == query["type"]?.toInt() }
            "GET /api/search/recent" -> recentSearches.map { mapOf("content" to it) }
            "GET /api/search/suggest" -> products.filter { it.str("name").contains(query["name"].orEmpty().trim(), ignoreCase = true) }
                .map { mapOf("name" to it.str("name"), "imageUrl" to it.str("url")) }
            "GET /api/products/search" -> search(query).paged(page, size).map { card(it) }
            "POST /api/login" -> login(body.str("phoneNo"), body.str("password"))
            "GET /api/products/*" -> product(id).deepCopy().also { it.add("promotePercent", gson.toJsonTree(card(it)["promotePercent"])) }
            "GET /api/products/*/related-by-category" -> product(id).let { p -> products.filter { it.int("id") != id && it.int("categoryId") == p.int("categoryId") } }.map { card(it) }
            "GET /api/products/*/related-by-tag" -> product(id).let { p ->
                val tags = p.getAsJsonArray("tags").toSet()
                products.filter { it.int("id") != id && it.getAsJsonArray("tags").any { tag -> tag in tags } }
            }.map { card(it) }
            "POST /api/cart/items" -> addToCart(user, body.int("productId"), body.int("skuId"), body.int("qty"))
            "GET /api/cart" -> cartOf(user)
            "PUT /api/cart" -> saveCart(user, body)
            "GET /api/cities" -> list("cities")
            "GET /api/delivery-slots" -> deliverySlots(user)
            "GET /api/payment-gateways/*" -> gateway(id).let { mapOf("accountNo" to it.str("accountNo"), "holderName" to it.str("holderName")) }
            "POST /api/orders" -> mapOf("orderId" to createOrder(user, body, false).id)
            "GET /api/reward-cart" -> priced(rewardCarts.getValue(user))
            "POST /api/reward-orders" -> mapOf("orderId" to createOrder(user, body, true).id)
            "POST /api/orders/*/post" -> mapOf("orderId" to orderOf(user, id).also { it.posted = true }.id)
            "GET /api/orders/*" -> orderDetail(orderOf(user, id))
            "POST /api/orders/*/cancel" -> cancelOrder(orderOf(user, id))
            "POST /api/orders/pay-again" -> payAgain(user, body)
            else -> throw HttpError(404, "No such endpoint: ${exchange.requestMethod} $path")
        }
    }

    private fun <T> List<T>.paged(page: Int, size: Int) = drop(((page - 1).toLong() * size).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(size)

    /** The price trend compares the latest price with the former one. */
    private fun goldPrice(price: JsonObject) = price.deepCopy().also {
        val change = price.double("latestPrice").compareTo(price.double("formerPrice"))
        it.addProperty("priceStatus", if (change > 0) "Up" else if (change < 0) "Down" else "Stable")
    }

    /** A product as the landing lists and search results show it; promotePercent is the discount. */
    private fun card(product: JsonObject): Map<String, Any> {
        val original = product.double("originalPrice")
        val promote = product.double("promotePrice")
        return mapOf(
            "id" to product.int("id"), "productId" to product.int("id"), "name" to product.str("name"),
            "url" to product.str("url"), "originalPrice" to original, "promotePrice" to promote,
            "promotePercent" to if (promote > 0) ((original - promote) * 100 / original).roundToInt() else 0
        )
    }

    /**
     * Products for a search type (1 text, 2 category, 3 tag, 4 new, 5 promotion, 7 popular, 10 main
     * category), narrowed to filterCategoryId and sorted by the price paid when sort is 1 or 2.
     * A text search is kept, newest first, as a recent search.
     */
    private fun search(query: Map<String, String>): List<JsonObject> {
        val name = query["name"].orEmpty().trim()
        val categoryId = query["categoryId"]?.toInt() ?: 0
        val tagged = { product: JsonObject -> product.getAsJsonArray("tags").any { it.asString.equals(name, ignoreCase = true) } }
        var found = when (val type = query["type"]?.toInt()) {
            1 -> {
                if (name.isNotEmpty()) {
                    recentSearches.remove(name)
                    recentSearches.add(0, name)
                    if (recentSearches.size > 10) recentSearches.removeAt(10)
                }
                products.filter { it.str("name").contains(name, ignoreCase = true) || tagged(it) }
            }
            2, 10 -> products.filter { categoryId == 0 || it.int("categoryId") == categoryId }
            3 -> products.filter(tagged)
            4 -> products.sortedByDescending { it.str("createdAt") }
            5 -> products.filter { it.double("promotePrice") > 0 }
            7 -> products.sortedByDescending { it.int("sold") }
            else -> throw HttpError(400, "Unknown search type $type.")
        }
        val filterCategoryId = query["filterCategoryId"]?.toInt() ?: 0
        if (filterCategoryId != 0) found = found.filter { it.int("categoryId") == filterCategoryId }
        val paid = { product: JsonObject -> product.double("promotePrice").takeIf { it > 0 } ?: product.double("originalPrice") }
        return when (query["sort"]) {
            "1" -> found.sortedBy(paid)
            "2" -> found.sortedByDescending(paid)
            else -> found
        }
    }

    private fun login(phone: String, password: String): Map<String, Any> {
        val user = users.firstOrNull { it.str("phoneNo") == phone }
        if (user == null || user.str("password") != password) throw HttpError(401, "Wrong phone number or password.")
        val token = UUID.randomUUID().toString()
        tokens[token] = user.int("id")
        val profile = user.deepCopy().apply { remove("password"); remove("cart"); remove("delivery") }
        return mapOf("token" to mapOf("accessToken" to token), "user" to profile)
    }

    private fun userOf(exchange: HttpExchange): Int =
        tokens[exchange.requestHeaders.getFirst("Authorization").orEmpty()] ?: throw HttpError(401, "Please log in again.")

    private fun product(id: Int) = products.firstOrNull { it.int("id") == id } ?: throw HttpError(404, "No product $id.")

    private fun township(id: Int): Pair<JsonObject, JsonObject>? {
        for (city in list("cities")) for (town in city.getAsJsonArray("townships")) {
            if (town.asJsonObject.int("id") == id) return city to town.asJsonObject
        }
        return null
    }

    /**
     * The user's cart: each line priced from its product and SKU, lines whose qty passes the SKU's
     * stock listed again as issues, delivery priced by the township, and the payment services.
     */
    private fun cartOf(userId: Int): Map<String, Any> = priced(carts.getValue(userId))

    private fun priced(cart: Cart): Map<String, Any> {
        val info = cart.lines.map { line ->
            val product = product(line.productId)
            val sku = product.getAsJsonArray("skus").map { it.asJsonObject }.first { it.int("id") == line.skuId }
            mapOf(
                "availableQty" to sku.int("stock"), "name" to product.str("name"), "price" to product.double("originalPrice"),
                "productId" to line.productId, "productUrl" to product.str("url"), "promotePrice" to product.double("promotePrice"),
                "qty" to line.qty, "skuId" to line.skuId, "variation" to sku.str("variation"), "buyerRemark" to line.remark
            )
        }
        val issues = info.filter { (it["qty"] as Int) > (it["availableQty"] as Int) }
            .map { mapOf("availableQty" to it["availableQty"], "productId" to it["productId"], "skuId" to it["skuId"]) }
        val area = township(cart.townshipId)
        val fee = area?.second?.double("deliveryAmt") ?: 0.0
        val goods = info.sumOf { (if (it["promotePrice"] as Double > 0) it["promotePrice"] else it["price"]) as Double * (it["qty"] as Int) }
        return mapOf(
            "productInfo" to info, "productIssues" to issues, "deliveryFee" to fee, "totalAmt" to goods, "netAmt" to goods + fee,
            "deliveryInfo" to mapOf(
                "address" to cart.address, "areaInfo" to area?.let { "${it.second.str("name")}၊ ${it.first.str("name")}" },
                "deliveryAmt" to fee, "deliveryDate" to cart.deliveryDate, "phoNo" to cart.phone, "remark" to cart.remark,
                "fromEstDeliveryDay" to (area?.second?.int("fromEstDeliveryDay") ?: 0),
                "toEstDeliveryDay" to (area?.second?.int("toEstDeliveryDay") ?: 0), "townshipId" to cart.townshipId
            ),
            "newPaymentService" to list("paymentServices")
        )
    }

    /** Adds qty of a product's SKU to the user's cart; the line is capped at the SKU's stock. */
    private fun addToCart(userId: Int, productId: Int, skuId: Int, qty: Int): Map<String, Any> {
        val stock = product(productId).getAsJsonArray("skus").map { it.asJsonObject }.firstOrNull { it.int("id") == skuId }?.int("stock")
            ?: throw HttpError(404, "No SKU $skuId of product $productId.")
        if (qty < 1) throw HttpError(400, "Add at least one.")
        if (stock == 0) throw HttpError(400, "This item is out of stock.")
        val lines = carts.getValue(userId).lines
        val line = lines.firstOrNull { it.productId == productId && it.skuId == skuId } ?: Line(productId, skuId, 0).also { lines.add(it) }
        line.qty = minOf(line.qty + qty, stock)
        return cartOf(userId)
    }

    /** Keeps the sent lines (qty and remark) and delivery details as the user's cart. */
    private fun saveCart(userId: Int, body: JsonObject): Map<String, Any> {
        val cart = carts.getValue(userId)
        val lines = body.getAsJsonArray("productInfo")?.map { it.asJsonObject }.orEmpty().filter { it.int("qty") > 0 }
            .map { product(it.int("productId")); Line(it.int("productId"), it.int("skuId"), it.int("qty"), it.str("buyerRemark")) }
        val delivery = body.getAsJsonObject("deliveryInfo")
        val date = delivery?.str("deliveryDate") ?: cart.deliveryDate
        if (date != cart.deliveryDate && occupied().any { date == "${it.first} ${it.second}" }) {
            throw HttpError(409, "That delivery time is already taken.")
        }
        cart.lines.clear()
        cart.lines.addAll(lines)
        delivery?.let { cart.deliverTo(it) }
        return cartOf(userId)
    }

    /** The coming two weeks, from tomorrow, as "yyyy-MM-dd". */
    private fun days(): List<String> {
        val day = Calendar.getInstance()
        return (1..14).map { day.add(Calendar.DATE, 1); DAY.format(day.time) }
    }

    /** The seed's taken (day, time) slots, their days counted from today. */
    private fun occupied(): List<Pair<String, String>> {
        val times = list("deliveryTimes").associate { it.int("id") to it.str("time") }
        return list("occupiedSlots").map { days()[it.int("dayOffset") - 1] to times.getValue(it.int("deliveryServiceTimeId")) }
    }

    private fun deliverySlots(userId: Int): Map<String, Any> {
        val days = days()
        val chosen = carts.getValue(userId).deliveryDate
        return mapOf(
            "weekOne" to mapOf("days" to days.take(7)), "weekTwo" to mapOf("days" to days.drop(7)),
            "deliverySerivceTimeList" to list("deliveryTimes"),
            "occupiedList" to list("occupiedSlots").map {
                mapOf("date" to days[it.int("dayOffset") - 1], "deliveryServiceTimeId" to it.int("deliveryServiceTimeId"))
            },
            "selectedDate" to chosen.substringBefore(' '), "userSelectedDeliveryDate" to chosen
        )
    }

    private fun Cart.deliverTo(delivery: JsonObject) {
        address = delivery.str("address")
        townshipId = delivery.int("townshipId")
        phone = delivery.str("phoNo")
        remark = delivery.str("remark")
        deliveryDate = delivery.str("deliveryDate")
    }

    private fun gateway(id: Int) = list("paymentServices").flatMap { it.getAsJsonArray("paymentServiceGateWay").map { g -> g.asJsonObject } }
        .firstOrNull { it.int("id") == id } ?: throw HttpError(404, "No payment gateway $id.")

    private fun service(id: Int) = list("paymentServices").firstOrNull { it.int("id") == id } ?: throw HttpError(400, "Choose a payment service.")

    /**
     * The first payment of a new order, or a payment made again. Cash on delivery is paid on
     * arrival; any other service needs the payer's phone and slip, which wait to be checked.
     */
    private fun payment(serviceId: Int, gatewayId: Int, phone: String, slip: String, remark: String): Map<String, Any> {
        val service = service(serviceId)
        if (serviceId == COD) return payment(service, JsonObject(), PAID, phone, slip, remark)
        if (phone.isEmpty() || slip.isEmpty()) throw HttpError(400, "The payment needs a phone number and a slip.")
        return payment(service, gateway(gatewayId), CHECKING, phone, slip, remark)
    }

    /** Turns the user's cart (or reward cart) into an order paid by isChecked (cash on delivery) or a manual payment. */
    private fun createOrder(userId: Int, body: JsonObject, reward: Boolean): Order {
        val cod = body.get("isChecked")?.asBoolean == true
        val slip = body.getAsJsonObject("approvalImage")?.str("image").orEmpty()
        val first = payment(if (cod) COD else body.int("paymentServiceId"), body.int("paymentServiceGateWayId"), body.str("phoneNo"), slip, body.str("remark"))
        return placeOrder(userId, (if (reward) rewardCarts else carts).getValue(userId), nextOrderId++, first)
    }

    /**
     * Makes an order of the cart's lines, priced as the cart is, and empties the cart. A cart that
     * is empty or holds more than the stock is refused; the stock is taken.
     */
    @Suppress("UNCHECKED_CAST")
    private fun placeOrder(userId: Int, source: Cart, id: Int, firstPayment: Map<String, Any>): Order {
        val cart = priced(source)
        val info = cart["productInfo"] as List<Map<String, Any>>
        if (info.isEmpty()) throw HttpError(400, "The cart is empty.")
        if ((cart["productIssues"] as List<*>).isNotEmpty()) throw HttpError(400, "Some items are more than the stock.")
        for (line in info) {
            val sku = product(line["productId"] as Int).getAsJsonArray("skus").map { it.asJsonObject }.first { it.int("id") == line["skuId"] }
            sku.addProperty("stock", sku.int("stock") - line["qty"] as Int)
        }
        val delivery = cart["deliveryInfo"] as Map<String, Any?>
        val area = township(delivery["townshipId"] as Int)
        val order = Order(
            id, userId, Date(),
            info.mapIndexed { i, line ->
                val promote = line["promotePrice"] as Double
                val price = line["price"] as Double
                mapOf(
                    "id" to i + 1, "skuId" to line["skuId"]!!, "name" to line["name"]!!, "skuValue" to line["variation"]!!,
                    "qty" to line["qty"]!!, "buyerRemark" to line["buyerRemark"]!!, "originalPrice" to price, "promotePrice" to promote,
                    "promotePercent" to if (promote > 0) ((price - promote) * 100 / price).roundToInt() else 0, "url" to line["productUrl"]!!
                )
            },
            mapOf(
                "address" to delivery["address"], "cityName" to area?.first?.str("name").orEmpty(),
                "townshipName" to area?.second?.str("name").orEmpty(), "phNo" to delivery["phoNo"], "remark" to delivery["remark"],
                "deliveryDate" to delivery["deliveryDate"], "deliveryService" to mapOf(
                    "fromEstDeliveryDay" to delivery["fromEstDeliveryDay"], "toEstDeliveryDay" to delivery["toEstDeliveryDay"],
                    "serviceAmount" to (cart["deliveryFee"] as Double).toLong()
                )
            ),
            cart["netAmt"] as Double, mutableListOf(firstPayment)
        )
        orders.add(order)
        source.lines.clear()
        return order
    }

    /** Only an order still at status 1 (ordered, not yet packaged) and not cancelled can be cancelled. */
    private fun cancelOrder(order: Order): Map<String, Any> {
        if (order.isDeleted) throw HttpError(400, "This order is already cancelled.")
        if (order.statusId > 1) throw HttpError(400, "This order can't be cancelled.")
        order.isDeleted = true
        return mapOf("orderId" to order.id)
    }

    /** A new payment for an order whose last payment failed. */
    private fun payAgain(userId: Int, body: JsonObject): Map<String, Any> {
        val order = orderOf(userId, body.int("order"))
        if (order.isDeleted || (order.payments.last()["paymentStatus"] as Map<*, *>)["id"] != FAILED) {
            throw HttpError(400, "This order has no failed payment to pay again.")
        }
        order.payments.add(payment(body.int("paymentSystemId"), body.int("bankAccountId"), body.str("phoneNo"),
            body.getAsJsonObject("approvalImage")?.str("image").orEmpty(), ""))
        return mapOf("orderId" to order.id)
    }

    /** A payment of an order; [gateway] names the bank a transfer went to. */
    private fun payment(service: JsonObject, gateway: JsonObject, status: Int, phone: String, slip: String, remark: String) = mapOf(
        "paymentService" to mapOf("name" to service.str("name"), "imgPath" to service.str("url")),
        "paymentStatus" to mapOf("id" to status, "name" to PAYMENT_STATUS.getValue(status)),
        "bankId" to gateway.int("bankId"), "bankName" to gateway.str("bankName"), "bankLogo" to gateway.str("bankLogo"), "phoneNo" to phone,
        "approveImg" to if (slip.isEmpty()) "" else "data:image/jpeg;base64,$slip", "remark" to remark,
        "transactionDate" to DATE.format(Date())
    )

    private fun orderOf(userId: Int, id: Int) = orders.firstOrNull { it.id == id && it.userId == userId }
        ?: throw HttpError(404, "No order $id.")

    private fun orderDetail(order: Order) =
        mapOf(
            "id" to order.id, "voucherNo" to "KKA-%05d".format(order.id), "orderDate" to DATE.format(order.created),
            "orderStatus" to mapOf("id" to order.statusId, "name" to ORDER_STATUS.getValue(order.statusId)),
            "isDeleted" to order.isDeleted, "netAmt" to order.netAmt, "deliveryInfo" to order.delivery,
            "orderItem" to order.items, "paymentInfo" to order.payments.toList(), "newPaymentService" to list("paymentServices")
        )

    private fun JsonObject.int(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.double(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    companion object {
        private const val COD = 7
        private const val CHECKING = 1
        private const val PAID = 2
        private const val FAILED = 3
        private val PAYMENT_STATUS = mapOf(1 to "စစ်ဆေးနေသည်", 2 to "အောင်မြင်သည်", 3 to "မအောင်မြင်ပါ")
        private val ORDER_STATUS = mapOf(1 to "Ordered", 2 to "Packaged", 3 to "Sending", 4 to "Sent")
        private val DAY = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        private val DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        /** stubs/seed.json and port 8080 unless given: StubServer [port] [seed file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(File(args.getOrElse(1) { "stubs/seed.json" }), args.getOrElse(0) { "8080" }.toInt()).start()
            println("stub server at ${server.url}")
        }
    }
}
