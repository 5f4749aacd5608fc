// Stand-in for the shop's backend, for this machine only: module_customer's websocket (SocketUtil) at admin/kefu/webSocketServer/{userId}.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/**
 * The customer-service workbench opens ws(s)://…/admin/kefu/webSocketServer/<timUserID> and reloads
 * its lists on every text it receives. The server keeps the open socket in state.sockets under
 * that id, records what the app sends in state.socketMessages and sends nothing by itself: an
 * area that changes dialogues calls ShopServer.pushToSocket(id, text) (or state.sockets[id]).
 */
object CustomerRoutes : RouteModule {
    const val SOCKET_PATH = "admin/kefu/webSocketServer"

    override fun register(routes: Routes) {
        routes.get("$SOCKET_PATH/{userId}") { req ->
            val userId = req.param("userId")
            if (req.header("Upgrade")?.equals("websocket", ignoreCase = true) != true)
                throw ApiError(Errcode.BAD_REQUEST, "websocket upgrade expected")
            MockResponse().withWebSocketUpgrade(Listener(req.state, userId))
        }
    }

    private class Listener(val state: State, val userId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(state) {
                state.sockets.put(userId, webSocket)?.takeIf { it !== webSocket }?.close(1000, "replaced")
                state.log("websocket open: $userId")
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(state) { state.socketMessages += userId to text }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            forget(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = forget(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) = synchronized(state) {
            if (state.sockets[userId] === webSocket) {
                state.sockets.remove(userId)
                state.log("websocket closed: $userId")
            }
        }
    }
}
