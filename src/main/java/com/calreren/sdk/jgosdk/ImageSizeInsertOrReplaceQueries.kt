package com.calreren.sdk.jgosdk

import app.cache.ImageSizeQueriesImpl
import com.squareup.sqldelight.Query

// Queries affected by insertOrReplace.
internal fun ImageSizeQueriesImpl.getINSERT_OR_REPLACE() : () -> List<Query<*>> = 
    { database.imageSizeQueries.getByUrlQueries + database.imageSizeQueries.queries }
