/*
 * Configures a certificate transparency interceptor builder. It limits checks to three host
 * patterns and sets a BasicAndroidCTLogger. It also installs a log-list cache that reads the
 * Android disk cache first. On a miss, the cache loads the list from CertLogListSource and stores
 * it.
 */
package com.calreren.sdk.network

import android.content.Context
import app.downloads.CertLogListSource
import app.observable.Logger
import com.appmattus.certificatetransparency.BasicAndroidCTLogger
import com.appmattus.certificatetransparency.CTInterceptorBuilder
import com.appmattus.certificatetransparency.cache.AndroidDiskCache
import com.appmattus.certificatetransparency.cache.DiskCache
import com.appmattus.certificatetransparency.loglist.RawLogListResult

internal class CertificateVerifierConfigurer(val context: Context) : (CTInterceptorBuilder) -> Unit {
    override fun invoke(config: CTInterceptorBuilder) {
        // Only hosts matching these patterns are checked, so the bare domain and its subdomains
        // are listed separately.
        config.includeHost("appvendor.example")
        config.includeHost("*.appvendor.example")
        config.includeHost("*.amazonaws.com")

        Logger.Diagnostics.applyToggle()

        config.logger = BasicAndroidCTLogger(false)

        // The application context is used so that the cache is not tied to a shorter-lived
        // context.
        val diskCache = AndroidDiskCache(context.applicationContext)
        val logSource = CertLogListSource()
        // use the disk cache for the log list, filled from the log source when it is empty
        config.diskCache = object : DiskCache {
            override suspend fun get(): RawLogListResult? =
                diskCache.get() ?: logSource.get().also { diskCache.set(it) }

            override suspend fun set(value: RawLogListResult) = diskCache.set(value)
        }
    }
}
