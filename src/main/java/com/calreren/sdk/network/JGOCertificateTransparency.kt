package com.calreren.sdk.network

import android.content.Context
import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import okhttp3.Interceptor

/**
 * Certificate transparency check for the vendor's hosts, as an OkHttp network interceptor.
 *
 * The library's log-list parser runs on kotlinx-serialization 1.x, which can't stand beside the 0.14 runtime the
 * network models are written for, so the verifier is built on the first request to a checked host; requests to
 * other hosts (a local content server among them) pass through unchecked, as the library itself would let them.
 */
object JGOCertificateTransparency {
    private val checkedHosts = listOf("appvendor.example", ".appvendor.example", ".amazonaws.com")

    fun createVerifier(context: Context): Interceptor {
        val verifier by lazy { certificateTransparencyInterceptor(CertificateVerifierConfigurer(context)) }
        return Interceptor { chain ->
            val host = chain.request().url.host
            if (checkedHosts.any { if (it.startsWith(".")) host.endsWith(it) else host == it }) {
                verifier.intercept(chain)
            } else {
                chain.proceed(chain.request())
            }
        }
    }
}
