package com.calreren.sdk.jgosdk

import app.cache.SceneQueriesImpl
import com.squareup.sqldelight.Query

// Queries affected by deleteAll.
internal val SceneQueriesImpl.DELETE_ALL: () -> List<Query<*>>
    get() = {
        database.sceneQueries.getByIdQueries + database.sceneQueries.getIdAndLastModifiedQueries +
            database.sceneQueries.queries + database.sceneQueries.getLastFetchedQueries
    }
