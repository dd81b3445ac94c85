/*
 * Serves as a SQLDelight transaction body that writes a prepared map of entries into an
 * AbstractEntryCache, one store call per entry.
 */
package com.calreren.sdk.persistent

import app.cache2.AbstractEntryCache
import com.squareup.sqldelight.TransactionWithoutReturn

internal class InsertOrReplaceAllLambda<KeyT, EntryT>(
    private val cache: AbstractEntryCache<KeyT, EntryT>,
    private val entries: Map<KeyT, EntryT>
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(binding: TransactionWithoutReturn) {
        // The transaction handle is not used here; entries are stored in the map's iteration
        // order.
        entries.forEach { (key, entry) -> cache.store(key, entry) }
    }
}
