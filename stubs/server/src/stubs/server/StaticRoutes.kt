// Stand-in for the shop's backend, for this machine only: placeholder pictures at ${server}/img/<name>.png and downloads at ${server}/download/<name>, so no such URL leaves the machine.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * GET img/{name}: a 64×64 PNG of one colour picked from the name, so the same name always gives
 * the same picture. The seed's picture URLs point here ("${server}/img/goods-1001-1.png").
 * GET download/{name}: a small zip archive (the form of an APK) holding one entry that names the
 * file, for the app update's apkFileUrl.
 */
object StaticRoutes : RouteModule {
    override fun register(routes: Routes) {
        routes.get("img/{name}") { req ->
            val name = req.param("name")
            MockResponse()
                .setHeader("Content-Type", "image/png")
                .setHeader("Cache-Control", "max-age=86400")
                .setBody(Buffer().write(png(name)))
        }
        routes.get("download/{name}") { req ->
            val zip = ByteArrayOutputStream()
            ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("README.txt")); it.write(req.param("name").toByteArray()) }
            MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(Buffer().write(zip.toByteArray()))
        }
    }

    private val cache = HashMap<String, ByteArray>()

    fun png(name: String): ByteArray = synchronized(cache) { cache.getOrPut(name) { solidPng(64, 64, colourOf(name)) } }

    private fun colourOf(name: String): Int {
        val h = name.hashCode()
        // light, friendly colours: each channel 128..255
        return (((h shr 16) and 0x7f) + 128 shl 16) or (((h shr 8) and 0x7f) + 128 shl 8) or ((h and 0x7f) + 128)
    }

    private fun solidPng(w: Int, h: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(h) {
            raw.write(0) // filter: none
            repeat(w) { raw.write(rgb shr 16 and 0xff); raw.write(rgb shr 8 and 0xff); raw.write(rgb and 0xff) }
        }
        val deflater = Deflater()
        deflater.setInput(raw.toByteArray()); deflater.finish()
        val z = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        deflater.end()

        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val ihdr = ByteArrayOutputStream().also { b ->
            DataOutputStream(b).apply { writeInt(w); writeInt(h); writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0) }
        }.toByteArray()
        chunk(out, "IHDR", ihdr)
        chunk(out, "IDAT", z.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val d = DataOutputStream(out)
        d.writeInt(data.size)
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        d.write(typeBytes); d.write(data)
        val crc = CRC32(); crc.update(typeBytes); crc.update(data)
        d.writeInt(crc.value.toInt())
    }
}
