// Stand-in for the shop's backend, for this machine only: HomeService's plaza list and the version check (shared with MemberService.appUpdate).
package stubs.server

import com.google.gson.JsonObject

object HomeRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("app/westore/wx/index/plazaList", ::plazaList)
        routes.get("app/westore/app/version/check", ::versionCheck)
    }

    /**
     * HomeService.getPlazaList(channel): List<PlazaBean>. The plazas whose seed "channels" hold the
     * channel ("index" by default); a blank channel (RegisterActivity sends "") lists them all.
     * Ordered by sortIndex.
     */
    fun plazaList(req: Req): okhttp3.mockwebserver.MockResponse {
        val channel = req.query("channel", "").trim()
        val list = req.state.plazas
            .where { channel.isEmpty() || it.strs("channels").contains(channel) }
            .sortedBy { it.int("sortIndex") }
            .map { it.pick("plazaCode", "plazaName") }
        return ok(list)
    }

    /**
     * HomeService.appUpdate / MemberService.appUpdate: AppUpdateBean. The seed's config
     * app.latest is the newest release and app.minVersion the oldest one still allowed. The
     * version name in XX-APPVERSION decides:
     *  - not older than latest → no update: appCode "" (the app then offers nothing; Settings says
     *    "已经是最新版本啦");
     *  - older → latest with its appCode, force = older than minVersion;
     *  - absent or not a version → latest with force false (the app compares appCode with its own
     *    versionCode itself).
     */
    fun versionCheck(req: Req): okhttp3.mockwebserver.MockResponse {
        val app = req.state.config("app")
        val latest = app.obj("latest") ?: JsonObject()
        val latestName = latest.str("appVersion")
        val client = req.appVersion?.takeIf { parseVersion(it) != null }
        val bean = latest.pick("appCode", "appVersion", "apkFileUrl", "contents", "fileSize", "force", "title")
        when {
            client == null -> bean.put("force", false)
            compareVersions(client, latestName) >= 0 -> return ok(
                jsonObj("appCode" to "", "appVersion" to latestName, "contents" to jsonArr(emptyList()), "force" to false, "title" to "当前已是最新版本")
            )
            else -> bean.put("force", compareVersions(client, app.str("minVersion", "0")) < 0)
        }
        return ok(bean)
    }

    /** "1.0.11" → [1, 0, 11]; null when a part is not a number. */
    fun parseVersion(v: String): List<Int>? = v.trim().removePrefix("v").split('.').map { it.toIntOrNull() ?: return null }

    /** Compares dotted version names part by part (missing parts count as 0). */
    fun compareVersions(a: String, b: String): Int {
        val x = parseVersion(a) ?: emptyList()
        val y = parseVersion(b) ?: emptyList()
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
