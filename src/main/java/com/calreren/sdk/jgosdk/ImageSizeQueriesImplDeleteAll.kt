package com.calreren.sdk.jgosdk

import app.cache.ImageSizeQueriesImpl
import com.squareup.sqldelight.Query

// Queries affected by deleteAll.
internal val ImageSizeQueriesImpl.DELETE_ALL: () -> List<Query<*>>
    get() = { database.imageSizeQueries.getByUrlQueries + database.imageSizeQueries.queries }
