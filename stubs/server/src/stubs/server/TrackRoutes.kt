// Stand-in for the shop's backend, for this machine only: the statistics host's endpoints (lib_track / lib_net TrackService), kept in state.trackReports.
package stubs.server

import okhttp3.mockwebserver.MockResponse

object TrackRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.post("app/statistic/wx/tracker/router") { req -> record(req, "router") }
        routes.post("app/statistic/wx/tracker/exception") { req -> record(req, "exception") }
    }

    /**
     * Keeps the TrackBody as sent, with the member of the bearer token when it is valid (a bad
     * token does not fail a report). Answers BaseResp<String> with the number of reports of that
     * kind so far. A body that is not a JSON object fails 400.
     */
    fun record(req: Req, kind: String): MockResponse {
        val body = req.json()
        val state = req.state
        state.trackReports += TrackReport(kind, state.now(), req.userOrNull?.int("id"), body)
        return ok(state.trackReports.count { it.kind == kind }.toString())
    }
}
