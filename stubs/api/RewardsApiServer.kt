// Stand-in for the rewards API (https://api.rewards.example/api/v1/), which can't be reached here.
// It serves the endpoints that the app calls, over TLS on this machine, on state seeded from
// stubs/api/data.json. Every request's "key" is the JWT that JwtToken signs; it is verified with
// the key that the system property "stub.api.key" gives, and the user and values come from its
// claims. A refusal is a 4xx with {"status":false,"msg":"…"}; an unknown user, method or item is a
// 404. Settings (system properties): stub.api.data, stub.api.keystore (PKCS12, password
// "changeit"), stub.api.key, stub.api.port (443).
package stub.api

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class User {
    var id = ""
    var email = ""
    var password = ""
    var name = ""
    var profile = ""
    var balance = 0
    var lifeTimeEarning = 0
    var redeems = 0
    var upi = ""
    var referCode = ""
    var refers = 0
    var refersEarn = 0
    var blocked = false
    var blockMsg = ""
    var referredBy: String? = null
    var checkedDays = 0
    var lastCheckIn: String? = null
    var claimedRewards = mutableListOf<String>()
    var taskDone = mutableMapOf<String, Int>()
    var history = mutableListOf<Map<String, Any>>()
}

class Item {
    var id = ""
    var title = ""
    var coins = 0
    var rupee = ""
    var icon = ""
}

class Method {
    var id = ""
    var name = ""
    var description = ""
    var logo = ""
    var color1 = ""
    var color2 = ""
    var items = listOf<Item>()
}

class TaskRule {
    var title = ""
    var coins = 0
    var limit = 0
}

class ReferRule {
    var id = ""
    var title = ""
    var coins = 0
    var invites = 0
}

class Seed {
    var users = listOf<User>()
    var redeemMethods = listOf<Method>()
    var tasks = mapOf<String, TaskRule>()
    var checkInCoins = listOf<Int>()
    var referRewards = listOf<ReferRule>()
}

class Refusal(val code: Int, message: String) : Exception(message)

class RewardsApiServer(private val seed: Seed, private val key: String) {
    private val gson = Gson()
    private val today get() = LocalDate.now().toString()

    fun start(port: Int, keystore: File): HttpsServer {
        val store = KeyStore.getInstance("PKCS12")
        FileInputStream(keystore).use { store.load(it, PASSWORD) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(store, PASSWORD)
        val tls = SSLContext.getInstance("TLS")
        tls.init(keys.keyManagers, null, null)
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.createContext("/api/v1/") { exchange -> respond(exchange) }
        server.start()
        return server
    }

    private fun respond(exchange: HttpExchange) {
        val (code, body) = try {
            200 to synchronized(this) { route(exchange) }
        } catch (e: Refusal) {
            e.code to mapOf("status" to false, "msg" to e.message)
        } catch (e: Exception) {
            400 to mapOf("status" to false, "msg" to (e.message ?: "Bad request"))
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Map<String, Any?> {
        val endpoint = exchange.requestURI.path.removePrefix("/api/v1/")
        if (exchange.requestMethod == "GET") {
            return when (endpoint) {
                "redeemmethod" -> redeemMethods()
                "redeemlist" -> redeemList(query(exchange)["redeemID"] ?: "")
                else -> throw Refusal(404, "Unknown endpoint")
            }
        }
        val claims = claims(exchange)
        if (endpoint == "login") return login(claims.string("email"), claims.string("password"))
        val user = seed.users.find { it.id == claims.string("userId") } ?: throw Refusal(404, "User not found")
        return when (endpoint) {
            "user" -> profile(user)
            "dailycheckin" -> checkIn(user)
            "taskcoins" -> task(user, claims.string("taskId"))
            "redeemcoins" -> redeem(user, claims.string("redeemID"), claims.string("paymentInfo"))
            "history" -> mapOf("status" to true, "msg" to "History", "historyData" to user.history.reversed())
            "profile" -> updateProfile(user, claims.string("referCode"), claims.string("paymentInfo"))
            "referrewardcoins" -> referReward(user, claims.string("referId"))
            else -> throw Refusal(404, "Unknown endpoint")
        }
    }

    private fun claims(exchange: HttpExchange): Claims {
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val token = gson.fromJson(body, Map::class.java)?.get("key") as String? ?: throw Refusal(401, "Missing key")
        return try {
            Jwts.parser().setSigningKey(key).parseClaimsJws(token).body
        } catch (e: Exception) {
            throw Refusal(401, "Invalid key")
        }
    }

    private fun Claims.string(name: String) = get(name)?.toString() ?: ""

    private fun query(exchange: HttpExchange) = (exchange.requestURI.rawQuery ?: "").split("&")
        .filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun login(email: String, password: String): Map<String, Any?> {
        val user = seed.users.find { it.email.equals(email, ignoreCase = true) } ?: throw Refusal(404, "User not found")
        if (user.password != password) throw Refusal(401, "Wrong password")
        return mapOf("status" to true, "msg" to "Welcome back, ${user.name}", "user_id" to user.id)
    }

    private fun checkInData(user: User): Map<String, Any> {
        val days = seed.checkInCoins.mapIndexed { i, coins ->
            "daily${i + 1}" to mapOf("checked" to (i < user.checkedDays), "value" to coins)
        }.toMap()
        val todayDay = if (user.lastCheckIn == today) user.checkedDays else user.checkedDays % seed.checkInCoins.size + 1
        return days + mapOf("allDays" to seed.checkInCoins.size, "todaytoday" to todayDay)
    }

    private fun profile(user: User) = mapOf(
        "status" to true, "msg" to "User profile",
        "data" to mapOf(
            "blockMsg" to user.blockMsg, "blockStatus" to user.blocked, "dailyCheckIn" to checkInData(user),
            "paymentInfo" to user.upi, "status" to 1, "updateStatus" to if (user.upi.isEmpty()) 0 else 1,
            "referData" to mapOf("referCode" to user.referCode, "refers" to user.refers, "refersEarn" to user.refersEarn),
            "userBalance" to user.balance, "lifeTimeEarning" to user.lifeTimeEarning, "redeems" to user.redeems,
            "userEmail" to user.email, "userName" to user.name, "userProfile" to user.profile, "userId" to user.id
        )
    )

    private fun earn(user: User, coins: Int, title: String) {
        user.balance += coins
        user.lifeTimeEarning += coins
        record(user, title, coins, "Credited")
    }

    private fun record(user: User, title: String, coins: Int, state: String) {
        val time = SimpleDateFormat("dd-MM-yyyy hh:mm a").format(Date())
        user.history.add(mapOf("itemTitle" to title, "itemDuration" to time, "itemRewards" to coins, "itemState" to state))
    }

    private fun checkIn(user: User): Map<String, Any?> {
        if (user.lastCheckIn == today) throw Refusal(400, "You have already checked in today")
        if (user.checkedDays == seed.checkInCoins.size) user.checkedDays = 0
        val coins = seed.checkInCoins[user.checkedDays]
        user.checkedDays++
        user.lastCheckIn = today
        earn(user, coins, "Daily check-in day ${user.checkedDays}")
        return mapOf(
            "status" to true, "msg" to "You got $coins coins", "coins" to coins, "days" to user.checkedDays,
            "dailyCheckInData" to checkInData(user), "taskLimit" to 1
        )
    }

    private fun task(user: User, taskId: String): Map<String, Any?> {
        val rule = seed.tasks[taskId] ?: throw Refusal(404, "Task not found")
        val doneKey = "$today/$taskId"
        val done = user.taskDone[doneKey] ?: 0
        if (done >= rule.limit) throw Refusal(400, "Daily limit reached for ${rule.title}")
        user.taskDone[doneKey] = done + 1
        earn(user, rule.coins, rule.title)
        return mapOf(
            "status" to true, "msg" to "You got ${rule.coins} coins", "coins" to rule.coins.toString(),
            "taskLimit" to (rule.limit - done - 1).toString(), "task" to taskId
        )
    }

    private fun redeemMethods() = mapOf("status" to true, "msg" to "Redeem methods", "dataRedeemMethod" to seed.redeemMethods.map {
        mapOf(
            "itemColor1" to it.color1, "itemColor2" to it.color2, "itemDescription" to it.description,
            "itemLogoUrl" to it.logo, "itemName" to it.name, "itemRedeemId" to it.id
        )
    })

    private fun redeemList(methodId: String): Map<String, Any?> {
        val method = seed.redeemMethods.find { it.id == methodId } ?: throw Refusal(404, "Redeem method not found")
        return mapOf("status" to true, "msg" to method.name, "dataRedeemList" to method.items.map {
            mapOf(
                "itemCoins" to it.coins, "itemIconUrl" to it.icon, "itemRedeemId" to method.id,
                "itemId" to it.id, "itemRupee" to it.rupee, "itemTitle" to it.title
            )
        })
    }

    private fun redeem(user: User, itemId: String, paymentInfo: String): Map<String, Any?> {
        val item = seed.redeemMethods.flatMap { it.items }.find { it.id == itemId } ?: throw Refusal(404, "Item not found")
        if (paymentInfo.isBlank()) throw Refusal(400, "Enter your payment info")
        if (user.balance < item.coins) throw Refusal(400, "Not enough coins: ${item.coins} needed, you have ${user.balance}")
        user.balance -= item.coins
        user.redeems++
        record(user, item.title, item.coins, "Pending")
        return mapOf("status" to true, "msg" to "Your ${item.title} request was received")
    }

    private fun updateProfile(user: User, referCode: String, paymentInfo: String): Map<String, Any?> {
        if (referCode.isNotEmpty()) {
            if (referCode.equals(user.referCode, ignoreCase = true)) throw Refusal(400, "You can't use your own refer code")
            if (user.referredBy != null) throw Refusal(400, "A refer code is already applied")
            val referrer = seed.users.find { it.referCode.equals(referCode, ignoreCase = true) }
                ?: throw Refusal(404, "Refer code not found")
            referrer.refers++
            user.referredBy = referrer.id
        }
        if (paymentInfo.isNotEmpty()) user.upi = paymentInfo
        return mapOf("status" to true, "msg" to "Profile updated")
    }

    private fun referReward(user: User, referId: String): Map<String, Any?> {
        val rule = seed.referRewards.find { it.id == referId } ?: throw Refusal(404, "Refer reward not found")
        if (referId in user.claimedRewards) throw Refusal(400, "Reward already claimed")
        if (user.refers < rule.invites) throw Refusal(400, "Invite ${rule.invites} friends to claim this reward")
        user.claimedRewards.add(referId)
        user.refersEarn += rule.coins
        earn(user, rule.coins, rule.title)
        return mapOf("status" to true, "msg" to "You got ${rule.coins} coins")
    }

    companion object {
        private val PASSWORD = "changeit".toCharArray()
        private var instance: RewardsApiServer? = null
        private var running: HttpsServer? = null

        /** Starts the stand-in from the system properties named at the top, seeding it once per JVM. */
        @JvmStatic
        @Synchronized
        fun startFromSettings() {
            if (running != null) return
            val server = instance ?: RewardsApiServer(
                Gson().fromJson(File(System.getProperty("stub.api.data")).readText(), Seed::class.java),
                System.getProperty("stub.api.key")
            ).also { instance = it }
            running = server.start(System.getProperty("stub.api.port", "443").toInt(), File(System.getProperty("stub.api.keystore")))
        }

        /** Stops serving, keeping the state, so that the app meets a network failure. */
        @JvmStatic
        @Synchronized
        fun stop() {
            running?.stop(0)
            running = null
        }
    }
}
