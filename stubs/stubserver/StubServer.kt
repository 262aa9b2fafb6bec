// Stand-in for the app's servers (the video API and the account service at "http://api.example"):
// one HTTP server on 127.0.0.1 that the setting "api.base.url" points the app at.
package stubserver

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
}
