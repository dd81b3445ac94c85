package com.calreren.sdk.network

import android.content.Context
import app.downloads.DefaultLogSource
import app.observable.Logger
import shared.support.util.Coroutines

internal class CertificateVerifierConfigurer(val context: Context) : (b.b.a.b_2) -> Unit {
    override fun invoke(config: b.b.a.b_2) {
        // Registers the vendor domain, its subdomains and amazonaws.com hosts with the config.
        config.a("appvendor.example")
        config.a("*.appvendor.example")
        config.a("*.amazonaws.com")

        Logger.Diagnostics.applyToggle()

        config.f = b.b.a.a_2(false)

        config.h = b.b.a.a.a_2(context.applicationContext)

        val certTransformer = b.b.a.d.b.b.d_2()
        val defaultLogListBuilder = b.b.a.d.b.b_2()
        // use the disk cache for the log list when one is set
        val logListBuilder = config.h?.let { Coroutines.withCache(defaultLogListBuilder, it) } ?: defaultLogListBuilder

        config.b = logListBuilder
            .a(DefaultLogSource())
            .a { certTransformer.a(it) }
            .o()
    }
}
