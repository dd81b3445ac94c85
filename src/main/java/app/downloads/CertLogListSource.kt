/*
 * Supplies the certificate transparency log list by downloading a file with OkHttp on the IO
 * dispatcher and splitting it into signature and JSON. A thrown error, an empty body or a missing
 * newline each return their own error result instead of throwing. set does nothing, so nothing is
 * stored here.
 */
package app.downloads

import android.util.Base64
import com.appmattus.certificatetransparency.datasource.DataSource
import com.appmattus.certificatetransparency.loglist.RawLogListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class CertLogListSource() : DataSource<RawLogListResult> {
    private val client = OkHttpClient()

    override suspend fun get(): RawLogListResult {
        val resp = try {
            withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url("https://assets.example/static/loglist.sig-json").build()).execute().body?.string()
            }
        } catch (e: Throwable) {
            return LogListFetchError(e)
        } ?: return LogListNullResponseError()

        // The first line holds the Base64 signature, the rest is the signed JSON.
        val parts = resp.indexOf("\n")
        // Without a newline the signature cannot be separated from the JSON.
        if (parts < 0) return LogListFormatError()
        val signature = resp.substring(0, parts)
        val json = resp.substring(parts + 1)

        return RawLogListResult.Success(json.toByteArray(), Base64.decode(signature, 0))
    }

    override suspend fun set(value: RawLogListResult) = Unit
}
