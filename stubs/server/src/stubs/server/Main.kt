// Stand-in for the shop's backend, for this machine only: runs the server by itself (argument: the port, default 8080) and prints its base URL.
package stubs.server

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8080
    val server = ShopServer().start(port)
    println(server.url)
    println("run the app with -Dvallalix.server=${server.url}")
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    Thread.currentThread().join()
}
