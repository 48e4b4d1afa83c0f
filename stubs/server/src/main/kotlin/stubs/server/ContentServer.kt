/*
 * Stand-in for the content server behind the app's WebService (data/remote/WebService.kt), which
 * can't be had here. It serves the same paths from its own in-memory state, seeded from seed.json,
 * and answers in the app's BaseResult shape: {"code": 200, "data": ..., "error": ""}, or another
 * code with a readable error. Signed-in requests carry the sign-in token in the Authorization
 * header. Run it with main(port); tests start it in-process with ContentServer().start().
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ContentServer(port: Int = 0) {

    class User(val id: Long, val idNumber: Int, var email: String, var password: String, var name: String?,
               var lang: String, var balance: Double, var alphaValue: Int, var hp: Int, var vc: Int) {
        var icon = ""
        var token: String? = null
        val followings = LinkedHashSet<Long>()
        val pushTokens = HashMap<String, String>()
    }

    class Article(val id: Long, val authorId: Long, val title: String, val docType: String, val lang: String,
                  val tag: Int, val price: Double, val wwwUrl: String, val createTime: Long, var ranking: Int,
                  val editorsChoice: Int, val contents: String, val html: String)

    class Event(val eid: Long, val cid: Long, val ts: Long, val flag: String, val ref_type: String, val ref: Any)

    private class Failure(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://localhost:$port/"

    /** The codes that password/forget and verify/email/request "mail", by address. */
    val outbox = ConcurrentHashMap<String, String>()

    private val tags: JsonArray
    private val users = ArrayList<User>()
    private val articles = LinkedHashMap<Long, Article>()
    private val events = ArrayList<Event>()
    private val mails = ArrayList<Map<String, Any?>>()
    private val payments = HashSet<Pair<Long, Long>>()
    private var clock = 0L

    init {
        val seed = JsonParser().parse(javaClass.getResource("/seed.json").readText()).asJsonObject
        tags = seed["tags"].asJsonArray
        seed["users"].asJsonArray.map { it.asJsonObject }.forEach {
            users += User(it["id"].asLong, it["id_number"].asInt, it["email"].asString, it["password"].asString,
                it["name"].asString, it["lang"].asString, it["balance"].asDouble, it["alpha_value"].asInt, it["hp"].asInt, 1)
        }
        val start = System.currentTimeMillis() / 1000
        seed["articles"].asJsonArray.map { it.asJsonObject }.forEach {
            val article = Article(it["id"].asLong, it["author_id"].asLong, it["title"].asString, it["doc_type"].asString,
                it["lang"].asString, it["tag"].asInt, it["price"].asDouble, it["www_url"].asString,
                start - it["age_hours"].asLong * 3600, it["ranking_value"].asInt, it["editorschoice"].asInt,
                it["contents"].toString(), it["html"].asString)
            articles[article.id] = article
        }
        articles.values.sortedBy { it.createTime }.forEach { event(it.id, "N/A", mapOf("id" to it.id), it.createTime) }
        // System notices come from sender id 0 (the app's kSystemID), as mails to their receiver.
        seed["notices"].asJsonArray.map { it.asJsonObject }.forEach {
            val sender = mapOf("name" to it["sender_name"].asString, "id" to 0L, "icon" to "")
            addMail(sender, who(user(it["receiver_id"].asLong)), it["message"].asString, "", 0)
        }
    }

    fun start(): ContentServer {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        if (exchange.requestMethod == "GET" && path.matches(Regex("/user_contents/contents/\\d+/html"))) {
            val article = synchronized(this) { articles[path.split("/")[3].toLong()] }
            return reply(exchange, if (article == null) 404 else 200, article?.html ?: "not found", "text/html")
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val result = try {
            val data = synchronized(this) {
                route(exchange.requestMethod, path, if (body.isBlank()) JsonObject() else JsonParser().parse(body).asJsonObject,
                    exchange.requestHeaders.getFirst("Authorization"))
            } ?: return reply(exchange, 404, "no such path: $path", "text/plain")
            mapOf("code" to 200, "data" to data, "error" to "")
        } catch (failure: Failure) {
            mapOf("code" to failure.code, "error" to failure.message)
        }
        reply(exchange, 200, gson.toJson(result), "application/json")
    }

    private fun reply(exchange: HttpExchange, status: Int, text: String, type: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The data of a successful answer, or null when no endpoint has this path. */
    private fun route(method: String, path: String, body: JsonObject, token: String?): Any? {
        val parts = path.trim('/').split("/")
        fun caller() = users.firstOrNull { token != null && it.token == token } ?: throw Failure(401, "Please sign in first")
        fun arg(i: Int) = parts[i].toLongOrNull() ?: throw Failure(400, "Bad id: ${parts[i]}")
        return when ("$method ${parts.joinToString("/") { if (it.matches(NUMBERS)) "#" else it }}") {
            "GET user_contents/tags" -> mapOf("tags" to tags)
            "POST user_contents/contents/find" -> find(body)
            "GET user_contents/content/lower_than/#" -> contents(articles.values.filter { it.createTime < arg(3) })
            "GET user_contents/content/greater_than/#" -> contents(articles.values.filter { it.createTime > arg(3) })
            "GET user_contents/content/batch/#" -> contents(parts[3].split("-").mapNotNull { articles[it.toLongOrNull()] }, sort = false)
            "GET user_contents/content/events/change2/#" -> changes(arg(4))
            "POST users/signup" -> signUp(body)
            "POST users/signin" -> signIn(body)
            "POST users/password/forget" -> mailCode(body.string("email"), users.firstOrNull { it.email == body.string("email") })
            "POST users/password/reset" -> resetPassword(body)
            "POST users/verify/email/request" -> mailCode(body.string("email"), caller())
            "POST users/verify/email/confirm" -> confirmEmail(caller(), body)
            "POST users/push_token/${parts.getOrNull(2)}/update" -> ok(caller().pushTokens.put(parts[2], body.string("token")))
            "GET users/profile" -> mapOf("profile" to personal(caller()), "banner" to emptyMap<String, Any>())
            "POST users/profile" -> caller().let { user ->
                body.optString("name")?.let { user.name = it }
                body.optString("icon")?.let { user.icon = it }
                ok()
            }
            "POST users/relation/follow/#" -> ok(caller().followings.add(user(arg(3)).id))
            "POST users/relation/unfollow/#" -> ok(caller().followings.remove(arg(3)))
            "GET users/relation/followings" -> mapOf("users" to caller().followings.map { row(user(it)) })
            "POST users/mailbox/#" -> sendMail(caller(), user(arg(2)), body)
            "GET users/mailbox/#/since" -> caller().let { me ->
                mapOf("mails" to mails.filter { (it["id"] as Long) > arg(2) && me.id in listOf(sender(it), receiver(it)) })
            }
            "POST user_contents/content/#/payment" -> pay(caller(), article(arg(2)))
            "POST user_contents/contents/#/defence" -> vote(caller(), article(arg(2)), body.long("amount"))
            "POST user_contents/contents/#/attack" -> vote(caller(), article(arg(2)), -body.long("amount"))
            "POST user_contents/contents/#/comment" -> comment(caller(), article(arg(2)), body)
            "POST user_contents/content/re" -> repost(caller(), body)
            else -> null
        }
    }

    private fun ok(@Suppress("UNUSED_PARAMETER") done: Any? = null) = emptyMap<String, Any>()

    private fun user(id: Long) = users.firstOrNull { it.id == id } ?: throw Failure(404, "No such user: $id")

    private fun article(id: Long) = articles[id] ?: throw Failure(404, "No such article: $id")

    private fun sender(mail: Map<String, Any?>) = (mail["sender"] as Map<*, *>)["id"]

    private fun receiver(mail: Map<String, Any?>) = (mail["reciever"] as Map<*, *>)["id"]

    private fun JsonObject.optString(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.string(name: String) = optString(name) ?: throw Failure(400, "Missing $name")

    private fun JsonObject.long(name: String) = get(name)?.asLong ?: throw Failure(400, "Missing $name")

    /** Title keyword, doc_type and tag narrow the list; an empty or "all" value narrows nothing. */
    private fun find(body: JsonObject): Any {
        fun wanted(name: String) = body.optString(name)?.takeUnless { it.isEmpty() || it == "all" }
        val title = wanted("title")
        val docType = wanted("doc_type")
        val tag = body.get("category_id")?.asInt ?: 0
        val size = (body.get("page_size")?.asInt ?: 30).coerceAtLeast(1)
        val page = (body.get("page_id")?.asInt ?: 1).coerceAtLeast(1)
        val found = articles.values.filter {
            (title == null || it.title.contains(title, ignoreCase = true)) &&
                (docType == null || it.docType == docType) && (tag <= 0 || it.tag == tag)
        }.sortedByDescending { it.createTime }
        return contents(found.drop((page - 1) * size).take(size), sort = false)
    }

    private fun contents(list: Collection<Article>, sort: Boolean = true) =
        mapOf("contents" to (if (sort) list.sortedByDescending { it.createTime } else list).map { json(it) })

    private fun json(a: Article) = mapOf(
        "author" to (user(a.authorId).name ?: ""), "weight" to 0, "view_count" to 0, "on_publish" to 1, "price" to a.price,
        "is_original" to 1, "finished" to 1, "tag" to a.tag, "www_url" to a.wwwUrl, "ranking_value" to a.ranking,
        "free_percent" to (if (a.price == 0.0) 100 else 0), "id" to a.id, "contents" to a.contents, "lang" to a.lang,
        "doc_type" to a.docType, "title" to a.title, "auther_profile" to profile(user(a.authorId)),
        "create_time" to a.createTime.toDouble(), "author_id" to a.authorId, "thumbnail" to "", "resource_type" to "",
        "editorschoice" to a.editorsChoice)

    private fun personal(u: User) = row(u) + mapOf("lang" to u.lang, "token" to u.token)

    private fun profile(u: User) = row(u) + mapOf("lang" to u.lang, "hp" to u.hp, "id_num" to u.idNumber)

    private fun row(u: User) = mapOf(
        "id" to u.id, "donates" to 0, "name" to u.name, "uv" to 0, "email" to u.email, "alpha_value" to u.alphaValue,
        "vc" to u.vc, "regist_date" to 0, "follower_count" to users.count { u.id in it.followings },
        "balance" to u.balance, "icon" to u.icon)

    /** Events at or after ts, oldest first, in pages that never split the events of one ts. */
    private fun changes(ts: Long): Any {
        val due = events.filter { it.ts >= ts }.sortedWith(compareBy({ it.ts }, { it.eid }))
        val page = ArrayList<Event>()
        for (event in due) {
            if (page.size >= PAGE_SIZE && event.ts != page.last().ts) break
            page += event
        }
        return mapOf("events" to page, "has_next" to (page.size < due.size), "current_ts" to clock)
    }

    private fun event(cid: Long, type: String, ref: Any, ts: Long = maxOf(System.currentTimeMillis() / 1000, clock + 1)) {
        clock = maxOf(clock, ts)
        events += Event(events.size + 1L, cid, ts, "u", type, ref)
    }

    private fun signUp(body: JsonObject): Any {
        val email = body.optString("email").orEmpty()
        val password = body.string("password")
        if (password.length < 6) throw Failure(400, "The password needs at least 6 characters")
        if (email.isNotEmpty() && users.any { it.email == email }) throw Failure(409, "This email is taken")
        val id = users.maxOf { it.id } + 1
        val idNumber = users.maxOf { it.idNumber } + 1
        users += User(id, idNumber, email.ifEmpty { "$idNumber@tmp.mail.example" }, password, null, "en", 0.0, 0, 10,
            if (email.isEmpty()) 0 else 1)
        return mapOf("id_number" to idNumber)
    }

    private fun signIn(body: JsonObject): Any {
        val login = body.string("email")
        val user = users.firstOrNull { it.email == login || it.idNumber.toString() == login }
        if (user == null || user.password != body.string("password")) throw Failure(403, "Wrong account or password")
        user.token = UUID.randomUUID().toString()
        return personal(user)
    }

    private fun mailCode(address: String, user: User?): Any {
        if (user == null) throw Failure(404, "No account has this email")
        val code = (100000 + Math.floorMod(UUID.randomUUID().hashCode(), 900000)).toString()
        outbox[address] = code
        println("mail to $address: code $code")
        return ok()
    }

    private fun takeCode(address: String, code: String) {
        if (outbox[address] != code) throw Failure(400, "Wrong code")
        outbox.remove(address)
    }

    private fun resetPassword(body: JsonObject): Any {
        val email = body.string("email")
        takeCode(email, body.string("code"))
        users.first { it.email == email }.password = body.string("password")
        return ok()
    }

    private fun confirmEmail(user: User, body: JsonObject): Any {
        val email = body.string("email")
        takeCode(email, body.string("code"))
        user.email = email
        user.vc = 1
        return ok()
    }

    private fun who(u: User) = mapOf("name" to u.name, "id" to u.id, "icon" to u.icon)

    private fun sendMail(from: User, to: User, body: JsonObject): Any {
        addMail(who(from), who(to), body.string("message"), body.optString("ref").orEmpty(), body.get("content_type")?.asInt ?: 0)
        return ok()
    }

    private fun addMail(sender: Map<String, Any?>, receiver: Map<String, Any?>, message: String, ref: String, contentType: Int) {
        mails += mapOf("id" to mails.size + 1L, "sender" to sender, "reciever" to receiver, "message" to message,
            "ref" to ref, "content_type" to contentType, "post_time" to System.currentTimeMillis(), "read" to false, "hide" to false)
    }

    /** Charges the article's price to the caller once. */
    private fun pay(user: User, article: Article): Any {
        if (!payments.add(user.id to article.id)) return ok()
        if (user.balance < article.price) {
            payments.remove(user.id to article.id)
            throw Failure(402, "Your balance is too low for this article")
        }
        user.balance -= article.price
        user(article.authorId).balance += article.price
        return ok()
    }

    /** A defence (positive) or attack (negative) moves the article's ranking by the amount. */
    private fun vote(user: User, article: Article, amount: Long): Any {
        article.ranking += amount.toInt()
        val ts = maxOf(System.currentTimeMillis() / 1000, clock + 1)
        event(article.id, "ACTION", mapOf("action" to "energy", "user_id" to user.id, "target_id" to article.id,
            "amount" to amount, "chn" to 0, "ts" to ts), ts)
        event(article.id, "N/A", mapOf("id" to article.id), ts)
        return ok()
    }

    private fun comment(user: User, article: Article, body: JsonObject): Any {
        val id = events.count { it.ref_type == "COMMENT" } + 1L
        event(article.id, "COMMENT", mapOf("id" to id, "content" to body.string("txt"), "cid" to article.id,
            "create_time" to System.currentTimeMillis(), "content_type" to body.get("contentType")?.asInt,
            "choice" to body.optString("choice"), "poster" to profile(user)))
        return ok()
    }

    /** A repost becomes a new repo article of the caller. */
    private fun repost(user: User, body: JsonObject): Any {
        val url = body.string("www_url")
        if (url.isBlank()) throw Failure(400, "Missing www_url")
        val id = articles.keys.maxOf { it } + 1
        val tag = tags.map { it.asJsonObject }.firstOrNull { body.optString("tag") in listOf(it.optString("code"), it.optString("name")) }
        val content = body.optString("content").orEmpty()
        articles[id] = Article(id, user.id, body.optString("title").orEmpty().ifEmpty { url }, "repo",
            body.optString("lang").orEmpty().ifEmpty { user.lang }, tag?.get("id")?.asInt ?: 0, 0.0, url,
            System.currentTimeMillis() / 1000, 0, 0, gson.toJson(listOf(mapOf("content_type" to 1, "text" to content, "url" to url))),
            "<p>${content.ifEmpty { url }}</p>")
        event(id, "N/A", mapOf("id" to id))
        return ok()
    }

    companion object {
        const val PAGE_SIZE = 50
        private val NUMBERS = Regex("-?\\d+(-\\d+)*")
    }
}

fun main(args: Array<String>) {
    val server = ContentServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("content server stand-in on ${server.baseUrl}")
}
