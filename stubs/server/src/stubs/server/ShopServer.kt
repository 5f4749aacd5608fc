// Stand-in for the shop's backend, for this machine only: the server itself (MockWebServer + the routes of ROUTE_MODULES + State).
package stubs.server

import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import javax.net.ServerSocketFactory
import java.util.concurrent.TimeUnit

/**
 * Start it, point the app at it with the system property vallalix.server = url, stop it:
 *
 *     val server = ShopServer().start()
 *     System.setProperty("vallalix.server", server.url)
 *     …
 *     server.shutdown()
 *
 * It listens on 127.0.0.1 only. The state is made (from seed.json) when it starts, so
 * server.state is there from start() on.
 */
class ShopServer(private val seedText: String? = null) {
    private val server = MockWebServer().apply { serverSocketFactory = NoDelayServerSocketFactory }
    val routes = Routes().also { r -> ROUTE_MODULES.forEach { it.register(r) } }

    @Volatile
    private var stateOrNull: State? = null
    val state: State get() = stateOrNull ?: error("ShopServer not started")

    /** The base URL with its trailing slash, e.g. "http://127.0.0.1:8080/". */
    lateinit var url: String
        private set

    /** Starts on the port (0 = any free one) of 127.0.0.1 and seeds the state. */
    fun start(port: Int = 0): ShopServer {
        server.start(InetAddress.getByName(HOST), port)
        url = "http://$HOST:${server.port}/"
        reset()
        // MockWebServer queues every request for takeRequest(); nothing here reads them, so drop them.
        server.dispatcher = ShopDispatcher(routes, { state }) { while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit }
        state.log("shop server on $url (${routes.list().size} routes)")
        return this
    }

    /** Seeds the state afresh (closing the open websockets), as if the server had just started. */
    fun reset() {
        stateOrNull?.let { s -> synchronized(s) { s.sockets.values.toList() }.forEach { it.close(1001, "server reset") } }
        stateOrNull = if (seedText != null) State(url, seedText) else State(url)
    }

    val port: Int get() = server.port

    fun shutdown() {
        stateOrNull?.let { s -> synchronized(s) { s.sockets.values.toList() }.forEach { it.close(1001, "server shutting down") } }
        server.shutdown()
    }

    /** The last SMS code sent to a phone number (what its owner reads on the phone), or null. */
    fun lastSmsCode(mobile: String): String? = synchronized(state) { state.smsOutbox.lastOrNull { it.mobile == mobile }?.code }

    /** Sends a text message on the customer-service websocket of a user id; false when none is open. */
    fun pushToSocket(userId: String, text: String): Boolean =
        synchronized(state) { state.sockets[userId] }?.send(text) ?: false

    companion object {
        const val HOST = "127.0.0.1"
    }
}

/**
 * Server sockets whose connections send at once (TCP_NODELAY): MockWebServer writes headers and
 * body apart, which otherwise costs each keep-alive request ~40 ms of delayed ACK.
 */
private object NoDelayServerSocketFactory : ServerSocketFactory() {
    private class NoDelayServerSocket : ServerSocket() {
        override fun accept(): Socket = super.accept().also { it.tcpNoDelay = true }
    }

    override fun createServerSocket(): ServerSocket = NoDelayServerSocket()
    override fun createServerSocket(port: Int): ServerSocket = NoDelayServerSocket().also { it.bind(InetSocketAddress(port)) }
    override fun createServerSocket(port: Int, backlog: Int): ServerSocket =
        NoDelayServerSocket().also { it.bind(InetSocketAddress(port), backlog) }
    override fun createServerSocket(port: Int, backlog: Int, ifAddress: InetAddress?): ServerSocket =
        NoDelayServerSocket().also { it.bind(InetSocketAddress(ifAddress, port), backlog) }
}
