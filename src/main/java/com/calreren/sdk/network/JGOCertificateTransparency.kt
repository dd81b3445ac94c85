package com.calreren.sdk.network

import android.content.Context
import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import okhttp3.Interceptor

/**
 * Certificate transparency check for the vendor's hosts, as an OkHttp network interceptor.
 */
object JGOCertificateTransparency {
    fun createVerifier(context: Context): Interceptor =
        certificateTransparencyInterceptor(CertificateVerifierConfigurer(context))
}
