/*
 * Sends the app's HTTP requests through OkHttp-backed Ktor clients. The constructor builds a plain
 * OkHttp client and two Ktor clients, one cached and one uncached, and all of them share the
 * certificate transparency network interceptor plus any debug interceptor. makeCalrerenRequest and
 * makeRawRequest both go through retry, which counts in-flight requests, retries on
 * ResponseException with a growing delay and turns failures into JGONetworkError.
 * makeCalrerenRequest then hands the first value of each response header, the body text and the
 * parsed result to its callbacks, and passes every error to onError before rethrowing it.
 */
package app.downloads

import app.actions.ActionInterceptorProvider
import app.core.AppContext
import app.observable.Logger
import app.observable.Observable
import com.calreren.sdk.network.JGOCertificateTransparency
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import io.ktor.client.HttpClient as KtorHttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.response.HttpResponse
import io.ktor.client.response.readText
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.util.toMap
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClient(
        appContext: AppContext,
        debugTools: ActionInterceptorProvider?,
) {
    val okHttpClient: OkHttpClient
    private val cachedClient: KtorHttpClient
    private val uncachedClient: KtorHttpClient
    private val networkInterceptor: Interceptor
    /**
     * Counter of requests in flight. It changes only inside retry, while mutex is held, and each
     * change is published to requestCount.
     */
    private val activeRequests = AtomicInteger(0)
    val cache: Cache
    // number of requests currently in flight
    private val requestCount = Observable<Int>()
    /**
     * Serializes each change and its emit, so emitted counts arrive in the same order as the
     * counter changes.
     */
    private val mutex = Mutex()

    init {
        // delete the volley cache directory
        File("${appContext.application.filesDir}/volley").deleteRecursively()

        val cacheDir = File("${appContext.application.cacheDir}/okhttp3")
        // The disk cache limit is 100L * 1024 * 1024 = 104,857,600 bytes.
        cache = Cache(cacheDir, 100L * 1024 * 1024)
        // Must be assigned before any buildClient call below, because buildClient reads
        // networkInterceptor; moving this later would make it read the field before it is set.
        networkInterceptor = JGOCertificateTransparency.createVerifier(appContext.application)

        // the cached client uses the okhttp cache, the uncached one does not
        okHttpClient = buildClient(null, debugTools)
        cachedClient = KtorHttpClient(OkHttp) {
            engine {
                preconfigured = buildClient(cache, debugTools)
            }
            install(JsonFeature) {
                serializer = KotlinxSerializer()
            }
        }
        uncachedClient = KtorHttpClient(OkHttp) {
            engine {
                preconfigured = buildClient(null, debugTools) // requests through this client are not cached
            }
            install(JsonFeature) {
                serializer = KotlinxSerializer()
            }
        }

        Logger.begin()
    }

    private fun buildClient(cache: Cache?, debugTools: ActionInterceptorProvider?): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()

        // When the argument is null, this client does no caching.
        clientBuilder.cache(cache)

        clientBuilder.followRedirects(true)

        clientBuilder.addNetworkInterceptor(networkInterceptor)

        // The debug interceptor is optional and is added after the verifier, so it runs after it
        // in the network chain.
        if (debugTools != null) {
            debugTools.createInterceptor()?.let {
                clientBuilder.addNetworkInterceptor(it)
            }
        }

        return clientBuilder.build()
    }

    suspend fun <T> makeCalrerenRequest(
            method: JGONetworkQueue.Method,
            url: String,
            headersFactory: () -> Map<String, String>,
            paramsFactory: () -> Map<String, String>,
            policy: JGONetworkQueue.Policy,
            parse: (String) -> T,
            onSecondaryHeadersChanged: (Map<String, String>) -> Unit,
            onSameDevice: () -> Unit,
            onError: (JGONetworkError) -> Unit,
            serverUnavailable: Boolean,
    ): T {
        Logger.begin()

        // Thrown before the try block, so onError is not called and the in-flight counter is never
        // touched.
        if (serverUnavailable) {
            throw JGONetworkError(IllegalStateException("Server is unreachable"), false, null, true, false)
        }

        try {
            // The request block runs again on every attempt, so headersFactory and paramsFactory
            // are called once per attempt, not once per call.
            val okhttpResponse = retry(policy) {
                cachedClient.request<HttpResponse> {
                    url(url)
                    this.method = when (method) {
                        JGONetworkQueue.Method.GET -> HttpMethod.Get
                        JGONetworkQueue.Method.POST -> HttpMethod.Post
                        JGONetworkQueue.Method.PUT -> HttpMethod.Put
                    }

                    for ((k, v) in headersFactory.invoke()) {
                        header(k, v)
                    }

                    // Parameters are sent as a URL-encoded form body whatever the method is, GET
                    // included.
                    body = FormDataContent(
                            Parameters.build {
                                paramsFactory.invoke().forEach {
                                    append(it.key, it.value)
                                }
                            },
                    )
                }
            }

            // Only the first value of each header is kept, and headers with no values are dropped.
            // For example, two Set-Cookie values become just the first one.
            val newHeaders = mutableMapOf<String, String>()
            val headers = okhttpResponse.headers.toMap()
            for (k in headers) {
                if (k.value.isNotEmpty()) {
                    val v = k.value.first()
                    newHeaders[k.key] = v
                }
            }

            onSecondaryHeadersChanged(newHeaders)

            val responseData = okhttpResponse.readText()
            // onSameDevice fires only after the whole body has been read and before parsing, so a parse
            // failure still follows onSameDevice.
            onSameDevice()
            Logger.step()

            val result = parse(responseData)
            Logger.step()
            return result
        } catch (t: JGONetworkError) {
            onError(t)
            throw t
        } catch (t: ResponseException) {
            // The status is checked when the body is read, after retry, so it is carried here too.
            val error = JGONetworkError(t, false, t.response.status.value, false, false)
            onError(error)
            throw error
        } catch (t: Throwable) {
            val error = JGONetworkError(t, false, null, false, false)
            onError(error)
            throw error
        }
    }

    private suspend fun <T> retry(
            policy: JGONetworkQueue.Policy,
            block: suspend () -> T,
    ): T {
        mutex.withLock {
            requestCount.emit(activeRequests.incrementAndGet())
        }

        try {
            // The delay grows 10% after each failed attempt and is truncated to whole
            // milliseconds: a timeout of 1000 gives waits of 1000, 1100 and 1210.
            var retryMs = policy.timeout

            val retryCount = policy.maxRetries
            // There are maxRetries + 1 attempts in total, and a value of 0 or less skips the loop.
            // Only ResponseException is retried; any other error goes straight to the outer catch.
            repeat(retryCount) { i ->
                try {
                    return block()
                } catch (e: ResponseException) {
                    delay(retryMs)
                    retryMs = (retryMs.toFloat() * 1.1F).toLong()
                }
            }
            // The final attempt is not guarded, so its ResponseException becomes a JGONetworkError
            // that carries the status code.
            return block()
        } catch (t: ResponseException) {
            throw JGONetworkError(t, false, t.response.status.value, false, false)
        } catch (t: Throwable) {
            // Both companion functions return false and do nothing else.
            reportError(t)
            reportFatal(t)

            // A transport failure (no response at all) is a connection error.
            throw JGONetworkError(t, t is IOException, null, false, t is IOException)
        } finally {
            // Runs after success, after failure and after the early return inside repeat, so every
            // increment is matched by one decrement.
            mutex.withLock {
                requestCount.emit(activeRequests.decrementAndGet())
            }
        }
    }

    /**
     * shouldCache chooses between the cached and the uncached client. Failures reach the caller as
     * JGONetworkError from retry, and no callbacks are involved.
     */
    suspend fun makeRawRequest(url: String, shouldCache: Boolean = true): ByteArray {
        val responseData = retry(JGONetworkQueue.Policy.BACKGROUND_NO_RETRY) {
            (if (shouldCache) cachedClient else uncachedClient).get<ByteArray>(url)
        }
        return responseData
    }

    companion object {
        /**
         * Both functions ignore their argument.
         */
        fun reportError(t: Throwable): Boolean = false

        fun reportFatal(t: Throwable): Boolean = false
    }
}
