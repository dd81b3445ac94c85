package app.downloads

import android.util.Base64
import b.b.a.c.d_2
import b.b.a.e.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.OkHttpClient
import okhttp3.Request

class CertLogListSource() : d_2<c_2> {
    private val client = OkHttpClient()

    override val n: CoroutineContext = EmptyCoroutineContext

    override suspend fun a(): c_2 {
        val resp = try {
            withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url("https://assets.example/static/loglist.sig-json").build()).execute().body?.string()
            }
        } catch (e: Throwable) {
            // Any failure while fetching is returned as an error value instead of being thrown.
            return LogListFetchError(e)
        } ?: return LogListNullResponseError()

        // The first line holds the Base64 signature, the rest is the signed JSON.
        val parts = resp.indexOf("\n")
        // Without a newline there is no signature line, so the response is rejected.
        if (parts < 0) return LogListFormatError()
        val signature = resp.substring(0, parts)
        val json = resp.substring(parts + 1)

        // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw IllegalArgumentException.
        return c_2.b_2(json, Base64.decode(signature, 0))
    }

    override suspend fun b(value: c_2) = Unit
}
