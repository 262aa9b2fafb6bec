// Stand-in for the video API server (not reachable here): answers VideoService's two calls from videos.tsv.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File

object VideoApi {
    /** Rows of course id, episode vid, episode title, play URL. */
    private val rows = File("stubs/stubserver/videos.tsv").readLines()
        .filter { !it.startsWith("#") }.map { it.split('\t') }

    fun register(server: HttpServer) {
        // GET video/list?pid=: the course's episodes [{vid, title}]
        server.createContext("/video/list") { ex ->
            val pid = param(ex, "pid")
            answer(ex, rows.filter { it[0] == pid }.map { mapOf("vid" to it[1], "title" to it[2]) })
        }
        // GET video/url?vid=: the episode's play URL as a JSON string
        server.createContext("/video/url") { ex ->
            val vid = param(ex, "vid")
            answer(ex, rows.firstOrNull { it[1] == vid }?.get(3))
        }
    }

    private fun param(ex: HttpExchange, name: String) =
        ex.requestURI.query?.split('&')?.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    /** 200 with [body] as JSON, or 404 when there is none. */
    private fun answer(ex: HttpExchange, body: Any?) {
        if (body == null) {
            ex.sendResponseHeaders(404, -1)
            ex.close()
        } else {
            StubServer.sendJson(ex, body)
        }
    }
}
