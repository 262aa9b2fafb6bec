// Stand-in for the account server (sign-in service): codes, users and passwords in memory; a sent code is printed, not texted.
package stubserver

import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import kotlin.random.Random

object AccountApi {
    private class Failure(val msg: String)

    private val codes = HashMap<String, String>()
    private val passwords = HashMap<String, String>()
    private val users = HashMap<String, Map<String, Any>>()

    /** The code last sent to this phone and not used yet. */
    fun lastCode(phone: String): String? = synchronized(this) { codes[phone] }

    fun register(server: HttpServer) {
        answer(server, "/user/sendCode") { p ->
            val phone = p.getValue("phone")
            codes[phone] = "%06d".format(Random.nextInt(1_000_000))
            println("SMS to $phone: ${codes[phone]}")
            null
        }
        answer(server, "/user/register") { p ->
            val phone = p.getValue("phone")
            if (phone in users) return@answer Failure("该手机号已注册")
            if (p["confirmPassword"] != p["password"]) return@answer Failure("两次输入的密码不一致")
            passwords[phone] = p.getValue("password")
            mapOf("userId" to users.size + 1, "phone" to phone, "nickName" to p.getValue("nickName")).also { users[phone] = it }
        }
        answer(server, "/user/editPassword") { p ->
            val phone = p.getValue("phone")
            when {
                phone !in users -> Failure("该手机号未注册")
                codes[phone] != p.getValue("code") -> Failure("验证码错误")
                p["confirmPassword"] != p["password"] -> Failure("两次输入的密码不一致")
                else -> {
                    codes.remove(phone)
                    passwords[phone] = p.getValue("password")
                    users[phone]
                }
            }
        }
    }

    /** Serves a form POST at path: a Failure becomes code 400 with its message, anything else code 200 with it as data. */
    private fun answer(server: HttpServer, path: String, handle: (Map<String, String>) -> Any?) {
        server.createContext(path) { ex ->
            val form = ex.requestBody.reader().readText().split("&").filter { it.isNotEmpty() }.associate {
                val (k, v) = it.split("=", limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            val result = synchronized(this) { handle(form) }
            val body = if (result is Failure) mapOf("code" to 400, "msg" to result.msg)
            else mapOf("code" to 200, "msg" to "ok", "data" to result)
            StubServer.sendJson(ex, body)
        }
    }
}
