package com.calreren.sdk.persistent

import app.cache2.AbstractEntryCache
import app.store.sql.ActionBinder

private class InsertOrReplaceAllLambda<KeyT, EntryT>(
    private val cache: AbstractEntryCache<KeyT, EntryT>,
    private val entries: Map<KeyT, EntryT>
) : (ActionBinder.Binding) -> Unit {
    override fun invoke(binding: ActionBinder.Binding) {
        // The binding is unused; entries go straight into the cache in map order, and a repeated
        // key replaces the earlier entry.
        entries.forEach { (key, entry) -> cache.putEntry(key, entry) }
    }
}
