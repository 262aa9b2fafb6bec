// Stand-in for the app's servers (the video API and the account service at "http://api.example"):
// one HTTP server on 127.0.0.1 that the setting "api.base.url" points the app at.
package stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object StubServer {
    @JvmStatic
    fun start(port: Int = 0): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        VideoApi.register(server)
        AccountApi.register(server)
        server.start()
        return server
    }

    /** Answers 200 with [body] as JSON. */
    fun sendJson(ex: HttpExchange, body: Any) {
        val bytes = Gson().toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
